// Stand-in for AndroidX SearchView: holds the query and reports changes/submits to its listener.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import widget.QueryListener;
import widget.WidgetCallback;

public class SearchView extends LinearLayout {
    private QueryListener queryListener;
    private WidgetCallback widgetCallback;
    private SearchableInfo searchable;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSearchableInfo(SearchableInfo searchable) {
        this.searchable = searchable;
    }

    public void setOnQueryTextListener(QueryListener listener) {
        queryListener = listener;
    }

    public void setOnQueryTextListener(WidgetCallback listener) {
        widgetCallback = listener;
    }

    /** Sets the text, reports the change, and on submit reports the submit. */
    public void setQuery(CharSequence text, boolean submit) {
        // No text is stored here. AndroidX puts it in the query field.
        String value = text == null ? "" : text.toString();
        if (queryListener != null) {
            queryListener.onQueryChange(value);
        }
        if (widgetCallback != null) {
            widgetCallback.onSearch(value);
        }
        // This submits even an empty query. AndroidX submits only non-empty text.
        if (submit) {
            if (queryListener != null) {
                queryListener.onQuerySubmit();
            }
            if (widgetCallback != null) {
                widgetCallback.clearFocus();
            }
        }
    }
}
