/*
 * Binds books and categories from filteredBooks into one recycler list. getItemViewType marks each
 * item as a category (1) or a book (0). onCreateViewHolder inflates item_category or the
 * subclass's bookLayout for that type. onBindViewHolder then fills the shared Holder and attaches
 * a ClickDispatcher that carries the item. Subclasses only name the book layout and may adjust the
 * holder after creation.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.landato.ebook.R;
import com.landato.ebook.models.Book;
import com.landato.ebook.models.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the book/category lists: books holds every item, filteredBooks the shown ones. A
 * Category shows a category card and opens its books (ClickDispatcher mode 2); a Book shows
 * cover, title and author and opens its detail (mode 1).
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public Activity context;
    public List books = new ArrayList();
    public List filteredBooks = new ArrayList();

    // The layout of a book item.
    protected abstract int bookLayout();

    @Override
    public int getItemCount() {
        // A null filteredBooks gives an empty list instead of failing.
        return filteredBooks == null ? 0 : filteredBooks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a Category counts as a book and is later cast to Book.
        return filteredBooks.get(position) instanceof Category ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_category : bookLayout();
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Items come from filteredBooks, so positions follow the shown list, not books.
        Object item = filteredBooks.get(position);
        String image;
        if (item instanceof Category) {
            holder.title.setText(((Category) item).getTitle());
            image = ((Category) item).getImage();
            // The category branch never touches author, so the category layout need not contain
            // item_author.
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 2, item));
        } else {
            Book book = (Book) item;
            holder.title.setText(book.getTitle());
            holder.author.setText(book.getAuthorName());
            image = book.getImage();
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 1, item));
        }
        // Without an image, a recycled holder's cover keeps the picture it showed before.
        if (image != null && !image.isEmpty()) {
            Glide.with(holder.itemView.getContext()).load(image).into(holder.cover);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView author;

        public Holder(View itemView) {
            super(itemView);
            // Each lookup returns null when the inflated layout lacks that id, because both item
            // layouts share this holder.
            cover = (ImageView) itemView.findViewById(R.id.item_cover);
            title = (TextView) itemView.findViewById(R.id.item_title);
            author = (TextView) itemView.findViewById(R.id.item_author);
        }
    }
}
