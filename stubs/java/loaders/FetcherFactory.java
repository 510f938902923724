// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (second copy of the library).
package loaders;

import android.content.res.AssetManager;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(AssetManager assetManager, String path);
}
