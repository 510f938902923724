// Stand-in for Glide's MultiModelLoaderFactory (second copy of the library).
package loaders;

public final class LoaderRegistry {
}
