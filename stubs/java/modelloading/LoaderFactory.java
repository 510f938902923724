// Stand-in for Glide's ModelLoaderFactory.
package modelloading;

public interface LoaderFactory {
    ModelLoaderBase build(LoaderRegistry registry);
}
