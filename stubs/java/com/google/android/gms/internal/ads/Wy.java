// Stand-in for the ads SDK's obfuscated multi-kind Runnable; kind 25 closes the reader after a failed download.
package com.google.android.gms.internal.ads;

import app.ads.internal.DownloadTask;
import com.landato.ebook.activities.BookReadActivity;

public final class Wy implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean c;

    public Wy(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((BookReadActivity) ((DownloadTask) a).target).finish();
        }
    }
}
