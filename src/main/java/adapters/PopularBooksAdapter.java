package adapters;

import com.landato.ebook.R;

// Home's popular books strip as cards; AppDataCallback sets context, books and filteredBooks.
public final class PopularBooksAdapter extends ItemAdapter {
    @Override
    protected int bookLayout() {
        return R.layout.item_book;
    }
}
