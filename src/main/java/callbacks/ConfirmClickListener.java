/*
 * On the dialog's confirm button, removes the activity's downloaded file, rewrites the download
 * list preference from the list captured when the dialog was built, and then shows a book-removed
 * message.
 */
package callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import api.ApiClient;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;

/**
 * "Yes" of the delete dialog: deletes the downloaded file and drops its id from download_list.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ActivityDetail activity;
    public final int kind;
    public final String list;

    public ConfirmClickListener(ActivityDetail activity, int kind, String list) {
        this.activity = activity;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.downloadFile.delete();
        // ",3,12,7," without 12 is ",3,7,".
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefs.editor;
        // The id must appear with a comma on each side to be removed; if it is absent, the stored
        // string is rewritten unchanged.
        editor.putString("download_list", list.replace("," + activity.bookIdText + ",", ","));
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
        ApiClient.showMessage(activity, activity.getString(R.string.book_removed));
    }
}
