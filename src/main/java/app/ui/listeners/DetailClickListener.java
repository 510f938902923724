/*
 * Handles the detail screen's buttons: MODE_READ starts BookReadActivity with the book's title and
 * url, and any other mode works from a comma-wrapped download_list in SharedPreferences. A listed
 * book prompts for deletion, and an unlisted book whose file already exists is added to the list
 * with a message. Otherwise a DownloadTask fetches the url.
 */
package app.ui.listeners;

import api.ApiClient;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.internal.DownloadTask;

import callbacks.CancelClickListener;
import callbacks.ConfirmClickListener;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.activities.BookReadActivity;
import com.google.android.gms.internal.measurement.E1_2;

import strings.BuilderFactory;

/**
 * Handlers da tela de detalhe (modo selecionado pela instancia):
 *  MODE_READ    -> abre o livro para leitura
 *  demais modos -> baixa o livro, registra o arquivo ja baixado ou confirma a exclusao
 */
public final class DetailClickListener implements View.OnClickListener {

    /**
     * The only named mode; every other value takes the download branch.
     */
    public static final int MODE_READ = 0;

    public final ActivityDetail activity;
    public final int mode;

    public DetailClickListener(ActivityDetail activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDetail activityDetail = this.activity;
        switch (mode) {
            case MODE_READ: {
                ActivityDetail activity = activityDetail;
                int i = ActivityDetail.DEFAULT_FLAG;
                // Throws NullPointerException if the activity is null, before the intent is built.
                activity.getClass();
                Intent intent = new Intent(activity, (Class<?>) BookReadActivity.class);
                intent.putExtra("title", activity.title);
                intent.putExtra("url", activity.url);
                activity.startActivity(intent);
                return;
            }
            default: {
                ActivityDetail activity2 = activityDetail;
                String string = ((SharedPreferences) activity2.prefs.prefs).getString("download_list", null);
                String str3 = ",";
                if (string != null) {
                    // An id counts as listed only when it is found between commas, as with ",7,"
                    // inside ",3,7,".
                    if (string.contains(str3 + activity2.bookIdText + str3)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                        builder.setTitle(activity2.getString(R.string.delete_book_title));
                        builder.setMessage(activity2.getString(R.string.delete_book_message));
                        // The confirm listener is given the list string read above together with
                        // the activity.
                        builder.setPositiveButton("Yes", new ConfirmClickListener(activity2, 1, string));
                        builder.setNegativeButton("No", new CancelClickListener(1));
                        builder.show();
                    } else if (activity2.downloadFile.exists()) {
                        // The list is read again from preferences here rather than reusing string.
                        String str22 = E1_2.j(BuilderFactory.create(((SharedPreferences) activity2.prefs.prefs).getString("download_list", null), str3), activity2.bookIdText, str3);
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity2.prefs.editor;
                        editor.putString("download_list", str22);
                        editor.apply();
                        ApiClient apiClient = activity2.apiClient;
                        String string2 = activity2.getString(R.string.book_added);
                        apiClient.getClass();
                        ApiClient.showMessage(activity2, string2);
                    } else {
                        // When the book is neither listed nor on disk, a DownloadTask is started
                        // with the book url as its only argument.
                        new DownloadTask(activity2, 1).execute(new String[]{activity2.url});
                    }
                } else if (activity2.downloadFile.exists()) {
                    String str5 = E1_2.j(BuilderFactory.create(((SharedPreferences) activity2.prefs.prefs).getString("download_list", null), str3), activity2.bookIdText, str3);
                    SharedPreferences.Editor editor2 = (SharedPreferences.Editor) activity2.prefs.editor;
                    editor2.putString("download_list", str5);
                    editor2.apply();
                    ApiClient apiClient2 = activity2.apiClient;
                    String string3 = activity2.getString(R.string.book_added);
                    apiClient2.getClass();
                    ApiClient.showMessage(activity2, string3);
                } else {
                    new DownloadTask(activity2, 1).execute(new String[]{activity2.url});
                }
                return;
            }
        }
    }
}
