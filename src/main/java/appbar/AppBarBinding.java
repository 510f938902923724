package appbar;

import androidx.appcompat.widget.Toolbar;

/**
 * The main screen's app bar include.
 */
public final class AppBarBinding {
    public final Toolbar toolbar;

    public AppBarBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
