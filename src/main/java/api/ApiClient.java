/*
 * Gathers app-wide helpers around one static Retrofit service and one static progress dialog. The
 * instance methods act on the given context. The service is built lazily and shared by every
 * caller. start, release and isPremium forward to Billing. The progress helpers all work on
 * progressDialog: showProgress replaces it, updateProgress writes to it, and dismissProgress
 * closes it.
 */
package api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import billing.Billing;

import com.landato.ebook.R;
import com.landato.ebook.activities.MyApplication;
import com.landato.ebook.models.AdConfig;
import com.landato.ebook.utils.AppSettingsCallback;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App helper: the Retrofit service, the connectivity check, the premium flag, the feedback, share
 * and rate intents, and the shared alert, toast and download progress dialog.
 */
public final class ApiClient {
    /**
     * getApiService is the only method that sets this field, and it does so under the class lock.
     */
    public static ApiService apiService;
    /**
     * Holds the dialog from the latest showProgress call; the other progress helpers act only on
     * it.
     */
    public static ProgressDialog progressDialog;
    public Context context;
    public final int kind;

    public ApiClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * Built once, on first use, from the api_base_url resource. Callbacks run on the main thread
     * (set explicitly: Retrofit only does so itself on Dalvik).
     */
    public static synchronized ApiService getApiService() {
        // The check and the assignment both run under the synchronized lock, so concurrent first
        // calls build a single service.
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(MyApplication.instance.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build().create(ApiService.class);
        }
        return apiService;
    }

    public boolean isConnected() {
        // A missing active network and one that is not yet connected both count as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void start() {
        Billing.connect();
    }

    public void release() {
        Billing.disconnect();
    }

    public boolean isPremium() {
        return Billing.isPremium();
    }

    public void sendFeedback() {
        // The feedback address is the about-us email of the first stored settings entry.
        AdConfig config = (AdConfig) AppSettingsCallback.getInstance(context).loadAppSettings().get(0);
        // ACTION_SENDTO with a mailto URI is answered only by apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + config.getAboutUsEmail()));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        open(intent);
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The share text is the app name, then on a new line the store page URL built from this
        // package name.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        open(intent);
    }

    public void rateApp() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    private void open(Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. An
        // Activity context opens the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showAlert(Activity activity, String title, String message) {
        // The OK button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    /** Shown on the main thread, as a download's background step calls it too. */
    public static void showMessage(Activity activity, String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    public static void showProgress(Activity activity) {
        // Replaces the shared reference, so later updateProgress and dismissProgress calls act on
        // this new dialog.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A maximum of 100 makes each progress value a percentage.
        progressDialog.setMax(100);
        progressDialog.setMessage("Downloading...");
        // The dialog cannot be cancelled by the user, so only dismissProgress closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        // Does nothing when no dialog was shown or the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void updateProgress(String label, Integer percent) {
        if (progressDialog != null) {
            progressDialog.setMessage(label);
            // percent is unboxed to int here, so it must not be null.
            progressDialog.setProgress(percent);
        }
    }
}
