// Stand-in for Glide's AssetUriLoader (second copy of the library).
package loaders;

import android.content.res.AssetManager;

public final class AssetPathLoader implements Loader {
    public final AssetManager assetManager;
    public final int kind;
    public final FetcherFactory factory;

    public AssetPathLoader(AssetManager assetManager, int kind, FetcherFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }
}
