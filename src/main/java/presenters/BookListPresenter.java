/*
 * loadBooks shows progress and then requests the books for the given comma list of ids
 * asynchronously, reporting the outcome to the view from Retrofit's callback.
 */
package presenters;

import api.ApiClient;

import com.landato.ebook.models.Book;

import contracts.BookListView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Loads books by a comma list of ids and reports progress, items or error to its view.
public final class BookListPresenter {
    public final BookListView view;

    public BookListPresenter(BookListView view) {
        this.view = view;
    }

    public final void loadBooks(String ids) {
        view.showProgress();
        ApiClient.getApiService().getBooksByIds("books_by_ids", "landato", ids).enqueue(new Callback<List<Book>>() {
            @Override
            public void onResponse(Call<List<Book>> call, Response<List<Book>> response) {
                // A non-2xx status or a null body ends in showError, the same as a transport
                // failure; an empty list still counts as success and reaches showItems.
                if (response.isSuccessful() && response.body() != null) {
                    // On every success, showLoading is called before showItems.
                    view.showLoading();
                    view.showItems(response.body());
                } else {
                    view.showError();
                }
            }

            @Override
            public void onFailure(Call<List<Book>> call, Throwable t) {
                view.showError();
            }
        });
    }
}
