/*
 * Shows a book or category list through ItemAdapter's binding. It chooses only the book layout
 * and, for horizontal row lists, the item width. Both constructors start books and filteredBooks
 * on the same list.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.landato.ebook.R;

import java.util.List;

// Books (or categories) as cards (style 0) or rows (style 1); rows of a horizontal strip get a fixed width.
public final class BookListAdapter extends ItemAdapter {
    public final boolean horizontal;
    public final int style;

    public BookListAdapter(Activity context, List books) {
        // The short form gives a vertical row list: horizontal is false and style is 1.
        this(context, books, false, 1);
    }

    public BookListAdapter(Activity context, List books, boolean horizontal, int style) {
        this.context = context;
        this.books = books;
        // Both fields point to one list at first, so every item shows until filteredBooks is
        // replaced.
        this.filteredBooks = books;
        this.horizontal = horizontal;
        this.style = style;
    }

    @Override
    protected int bookLayout() {
        // Any style other than 1 falls back to the card layout.
        return style == 1 ? R.layout.item_book_row : R.layout.item_book;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = super.onCreateViewHolder(parent, viewType);
        if (horizontal && style == 1) {
            // 260 dp is converted to pixels, so at density 2.0 a row is 520 px wide. The test
            // ignores viewType, so category items in such an adapter get this width too.
            holder.itemView.getLayoutParams().width = (int) (260 * parent.getResources().getDisplayMetrics().density);
        }
        return holder;
    }
}
