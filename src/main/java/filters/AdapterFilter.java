/*
 * Narrows an ItemAdapter's books list into its filteredBooks list by title and refreshes the
 * adapter. filter calls performFiltering and publishResults directly, and these same two methods
 * also serve Android's asynchronous Filter.filter path.
 */
package filters;

import android.widget.Filter;

import adapters.ItemAdapter;

import com.landato.ebook.models.Category;
import com.landato.ebook.models.Book;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Filter of an ItemAdapter; kind 2 keeps items whose title contains the query (any case), an empty query shows all.
public final class AdapterFilter extends Filter {
    public final ItemAdapter adapter;
    public final int kind;

    public AdapterFilter(ItemAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    // Filters at once on the caller's thread (Filter.filter(CharSequence) would post to a worker).
    public final void filter(String query) {
        if (adapter != null) {
            publishResults(query, performFiltering(query));
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Trimming and lowercasing with Locale.ROOT turn " NIGHT " into "night", which matches
        // "Night Train"; a null constraint counts as empty.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        // With an empty query the result is adapter.books itself rather than a copy, so
        // filteredBooks then shares that list.
        List matches = adapter.books;
        if (!query.isEmpty()) {
            matches = new ArrayList();
            for (Object item : adapter.books) {
                // Any item that is not a Category is cast to Book, so another type throws
                // ClassCastException; items with null titles never match.
                String title = item instanceof Category ? ((Category) item).getTitle() : ((Book) item).getTitle();
                if (title != null && title.toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredBooks = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
