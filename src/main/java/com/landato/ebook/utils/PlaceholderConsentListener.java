package com.landato.ebook.utils;

import status.StatusListener;
import status.StatusReport;

/**
 * Listener that ignores the reported status.
 */
public final class PlaceholderConsentListener implements StatusListener {
    /**
     * Does nothing, so every status report, whatever its outcome, has no effect.
     */
    @Override
    public final void onStatus(StatusReport statusReport) {

    }
}
