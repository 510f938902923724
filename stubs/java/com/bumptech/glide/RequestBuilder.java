// Stand-in for Glide's RequestBuilder: fetches the URL off the main thread, decodes, shows it.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.InputStream;
import java.net.URL;

import x1.ImageRequestOptions;

public class RequestBuilder {
    private final String url;
    private RequestListener listener;
    private ImageRequestOptions options;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder apply(ImageRequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        // No cache and no cancelling: every call fetches again, and an earlier load into the same
        // view is still delivered.
        Glide.LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                byte[] bytes = in.readAllBytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null && options != null && options.transformation != null) {
                    bitmap = options.transformation.transform(bitmap);
                }
            } catch (Exception e) {
                bitmap = null; // null URL, network or decode failure
            }
            Bitmap result = bitmap;
            main.post(() -> deliver(view, result));
        });
    }

    private void deliver(ImageView view, Bitmap bitmap) {
        // A failure only calls hideLoader; no error image is set.
        if (bitmap == null) {
            if (listener != null) listener.hideLoader();
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        view.setImageDrawable(drawable);
        if (listener != null) listener.onResourceReady(drawable);
    }
}
