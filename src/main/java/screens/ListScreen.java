package screens;

import java.util.List;

// A book list screen filled by AppDataCallback / ListResponseCallback (kinds 1 and 2).
public interface ListScreen {
    void hideLoading();

    void showResults(List books);

    void showError();
}
