// Stand-in for Glide's AssetUriLoader.
package modelloading;

import android.content.res.AssetManager;

/**
 * Lacks Glide's handles and buildLoadData methods.
 */
public final class AssetLoader implements ModelLoaderBase {
    public final AssetManager assetManager;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }
}
