// Stand-in for Glide's MultiModelLoaderFactory.
package modelloading;

public final class LoaderRegistry {
}
