/*
 * Runs one of three background jobs on an AsyncTask, chosen by type, with target cast to the
 * matching owner. Type 0 waits briefly for the manager's signal collector, builds an ad request
 * URL off the main thread and then loads it into the manager's WebView in onPostExecute. Types 1
 * and 2 show progress in onPreExecute and stream the URL passed as the first parameter into the
 * activity's file, publishing whole-number percentages as they go; on completion they judge
 * success by whether that file exists. The activity's inputStream and outputStream fields hold the
 * open streams during the copy.
 */
package app.ads.internal;

import api.ApiClient;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.activities.BookReadActivity;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.Wy;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.measurement.E1_2;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import adrequest.AdRequestParams;
import logging.AdLogger;
import strings.BuilderFactory;

public final class DownloadTask extends AsyncTask {
   // 0: builds the ad URL for a WebAdManager, 1: book download for ActivityDetail, 2: book download for BookReadActivity
   public final int type;
   /**
    * The owner the task works for. Its required class depends on type, and a mismatch fails with a
    * ClassCastException at the first cast.
    */
   public final Object target;

   public DownloadTask(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch (this.type) {
         case 0: {
            WebAdManager manager = (WebAdManager)this.target;

            try {
               // Waits at most one second. On interruption, failure or timeout the error is logged
               // and the URL is built with whatever collector was already stored, which may be
               // none.
               manager.signalCollector = (W4_2)manager.signalCollectorFuture.get(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
               AdLogger.warn("", e);
            } catch (ExecutionException e) {
               AdLogger.warn("", e);
            } catch (TimeoutException e) {
               AdLogger.warn("", e);
            }

            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https://");
            builder.appendEncodedPath((String)Y7.d.s());
            AdRequestParams requestParams = manager.requestParams;
            // The fixed parameters come first, then each extra parameter in the TreeMap's sorted
            // key order, so the same inputs always give the same query string.
            builder.appendQueryParameter("query", requestParams.query);
            builder.appendQueryParameter("pubId", requestParams.publisherId);
            builder.appendQueryParameter("mappver", requestParams.appVersion);

            TreeMap parameters = requestParams.parameters;
            for (String key : (Set<String>)parameters.keySet()) {
               builder.appendQueryParameter(key, (String)parameters.get(key));
            }

            Uri uri = builder.build();
            W4_2 signalCollector = manager.signalCollector;
            if (signalCollector != null) {
               // With a collector present, the URI is replaced by the one W4_2.d returns; an X4_2
               // failure keeps the unmodified URI.
               try {
                  uri = W4_2.d(uri, signalCollector.b.e(manager.context));
               } catch (X4_2 e) {
                  AdLogger.warn("Unable to process ad data", e);
               }
            }

            // Only the encoded query of the built URI feeds the result, joined by E1_2.i with the
            // manager's base URL and '#'.
            return E1_2.i(manager.getBaseUrl(), "#", uri.getEncodedQuery());
         }
         case 1: {
            String[] urls = (String[])params;
            ActivityDetail activity = (ActivityDetail)this.target;
            try {
               URL url = new URL(urls[0]);
               URLConnection connection = url.openConnection();
               connection.setConnectTimeout(1000);
               connection.connect();
               // The length comes from this first connection and may be -1 when the server does
               // not report it; the bytes themselves are read from a second stream opened by
               // openStream.
               int contentLength = connection.getContentLength();
               activity.inputStream = new BufferedInputStream(url.openStream(), 1024);
               activity.outputStream = new FileOutputStream(activity.downloadFile);
               // Data is copied in chunks of up to 1024 bytes, and a progress value is published
               // for every chunk before that chunk is written.
               byte[] buffer = new byte[1024];
               long total = 0L;
               while (true) {
                  int read = activity.inputStream.read(buffer);
                  if (read == -1) {
                     break;
                  }

                  String[] progress = new String[1];
                  total += (long)read;
                  // Percent is bytes so far over the content length: 512 of 2048 bytes gives "25".
                  // An unknown length (-1) shows 0.
                  progress[0] = "" + (contentLength > 0 ? (int)(100L * total / contentLength) : 0);
                  publishProgress(progress);
                  activity.outputStream.write(buffer, 0, read);
               }

               activity.outputStream.flush();
               activity.outputStream.close();
               activity.inputStream.close();
               return null;
            } catch (Exception e) {
               // Any failure, including a malformed URL, removes a partly written file, dismisses
               // progress and shows an error message.
               activity.downloadFile.delete();
               ApiClient.dismissProgress();
               ApiClient.showMessage(activity, activity.getString(R.string.download_failed));
            }

            return null;
         }
         default: {
            String[] urls = (String[])params;
            BookReadActivity activity = (BookReadActivity)this.target;
            try {
               URL url = new URL(urls[0]);
               URLConnection connection = url.openConnection();
               // Uses a five-second connect timeout here, against one second for type 1.
               connection.setConnectTimeout(5000);
               // Asking for an uncompressed body makes the reported content length count the same
               // bytes the loop counts, so the percentage can reach 100.
               connection.setRequestProperty("Accept-Encoding", "identity");
               connection.connect();
               int contentLength = connection.getContentLength();
               activity.inputStream = new BufferedInputStream(url.openStream(), 1024);
               activity.outputStream = new FileOutputStream(activity.pdfFile);
               byte[] buffer = new byte[1024];
               long total = 0L;
               while (true) {
                  int read = activity.inputStream.read(buffer);
                  if (read == -1) {
                     break;
                  }

                  String[] progress = new String[1];
                  total += (long)read;
                  progress[0] = "" + (contentLength > 0 ? (int)(100L * total / contentLength) : 0);
                  publishProgress(progress);
                  activity.outputStream.write(buffer, 0, read);
               }

               activity.outputStream.flush();
               activity.outputStream.close();
               activity.inputStream.close();
               return null;
            } catch (Exception e) {
               ApiClient.dismissProgress();
               // A failed download removes a partly written file, marks the book as not
               // downloaded and closes the reader.
               activity.pdfFile.delete();
               activity.pdfReady = false;
               activity.finish();
            }

            return null;
         }
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch (this.type) {
         case 0: {
            String url = (String)result;
            WebView webView = ((WebAdManager)this.target).webView;
            // Nothing loads if the manager's WebView is gone or no URL was produced.
            if (webView != null && url != null) {
               webView.loadUrl(url);
            }

            return;
         }
         case 1: {
            ActivityDetail activity = (ActivityDetail)this.target;
            // Success is judged by the file existing, since the result is null either way; a
            // failed download has removed it.
            if (activity.downloadFile.exists()) {
               // The stored download_list, read with a null default, is combined with this book id
               // by E1_2.j using ',' and written back; apply saves it asynchronously.
               String downloadList = E1_2.j(BuilderFactory.create(((SharedPreferences)activity.prefs.prefs).getString("download_list", null), ","),
                     activity.bookId, ",");
               SharedPreferences.Editor editor = (SharedPreferences.Editor)activity.prefs.editor;
               editor.putString("download_list", downloadList);
               editor.apply();
               ApiClient.showMessage(activity, activity.getString(R.string.download_done));
               ApiClient.dismissProgress();
            } else {
               ApiClient.dismissProgress();
               ApiClient.showMessage(activity, activity.getString(R.string.download_failed));
            }

            return;
         }
         default: {
            String url = (String)result;
            BookReadActivity activity = (BookReadActivity)this.target;
            if (activity.pdfFile.exists()) {
               // pdfReady is set, and the progress dismissed, before loadBook runs.
               activity.pdfReady = true;
               ApiClient.dismissProgress();
               activity.loadBook();
            } else {
               // On failure the loading indicator is shown and the book is marked not ready. A Wy
               // built from this task and the result is then posted to the main thread one second
               // later.
               ApiClient.dismissProgress();
               ((AVLoadingIndicatorView)activity.binding.loadingIndicator).setVisibility(View.VISIBLE);
               activity.pdfReady = false;
               if (activity.pdfFile.exists()) {
                  activity.pdfFile.delete();
               }

               new Handler(Looper.getMainLooper()).postDelayed(new Wy(25, this, url, false), 1000L);
            }

            return;
         }
      }
   }

   @Override
   public void onPreExecute() {
      switch (this.type) {
         case 1: {
            // Runs on the main thread before doInBackground, so the progress display is up before
            // the first update arrives.
            super.onPreExecute();
            ApiClient.showProgress((ActivityDetail)this.target);
            return;
         }
         case 2: {
            super.onPreExecute();
            ApiClient.showProgress((BookReadActivity)this.target);
            return;
         }
         // Types other than 1 and 2 show no progress.
         default:
            super.onPreExecute();
      }
   }

   @Override
   public void onProgressUpdate(Object[] values) {
      switch (this.type) {
         case 1:
         case 2: {
            String[] progress = (String[])values;
            // The published string is parsed into both the label and the value: "25" gives the
            // label 25% and the percent 25.
            String label = Integer.parseInt(progress[0]) + "%";
            Integer percent = Integer.parseInt(progress[0]);
            ApiClient.updateProgress(label, percent);
            return;
         }
         // Type 0 publishes no progress, so it only ever reaches the default handling.
         default:
            super.onProgressUpdate(values);
      }
   }
}
