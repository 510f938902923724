// Stand-in for Glide's RequestListener: told when an image load ends.
package com.bumptech.glide.request;

public interface RequestListener {
    void hideLoader();

    void onResourceReady(Object resource);
}
