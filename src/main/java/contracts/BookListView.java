package contracts;

import java.util.List;

// What BookListPresenter drives: the favorites and downloads screens.
public interface BookListView {
    void showProgress();

    void showLoading();

    void showItems(List books);

    void showError();
}
