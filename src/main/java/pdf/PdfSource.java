/*
 * Serves several roles through its interfaces, chosen by whoever creates it; kind is stored, but
 * no method reads it. open streams the document from uri, a tab reselection is passed to
 * MainActivity's tabListener as a menu selection, and a closed ad placement is forwarded to a
 * CallbackAdapter of kind 6 built around target.
 */
package pdf;

import android.content.Context;
import android.net.Uri;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AdDismissCallback;
import com.roughike.bottombar.OnTabReselectListener;

import galranex.CallbackAdapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 7: the reader's document source (uri). 18: bottom bar reselect listener of MainActivity.
 * 22: after the interstitial, opens a category's books. 28: binding of a loading layout (content).
 */
public final class PdfSource implements DocumentSource, OnTabReselectListener, AdDismissCallback {
    public final int kind;
    public final Object target;
    public Object content;
    public Uri uri;

    /**
     * Leaves target and content null; the flag is not stored.
     */
    public PdfSource(int kind, boolean flag) {
        this.kind = kind;
        this.target = null;
    }

    public PdfSource(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = target;
    }

    @Override
    public InputStream open(Context context) throws IOException {
        return context.getContentResolver().openInputStream(uri);
    }

    @Override
    public void onTabReSelected(int tabId) {
        ((MainActivity) target).tabListener.onMenuSelected(tabId);
    }

    @Override
    public void onPlacementClosed(String s) {
        new CallbackAdapter(target, 6).onPlacementClosed(s);
    }
}
