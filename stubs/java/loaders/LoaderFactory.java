// Stand-in for Glide's ModelLoaderFactory (second copy of the library).
package loaders;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
