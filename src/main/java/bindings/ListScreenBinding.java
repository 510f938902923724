/*
 * Groups views of a list screen that the caller has already found: the empty layout, a PdfSource
 * holding the loading layout, the retry panel used for network errors, and the recycler; nothing
 * is looked up or checked here.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ProgressBinding;

import pdf.PdfSource;

// Binding of the list screens (screen_favorites, screen_save_pdf).
public final class ListScreenBinding {
    public final RelativeLayout root;
    public final LinearLayout emptyLayout;
    public final PdfSource loadingLayout;
    public final ProgressBinding networkError;
    public final RecyclerView recyclerView;

    public ListScreenBinding(RelativeLayout root, LinearLayout emptyLayout, PdfSource loadingLayout, ProgressBinding networkError, RecyclerView recyclerView) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.networkError = networkError;
        this.recyclerView = recyclerView;
    }
}
