// Stand-in for Glide's ModelLoader (second copy of the library).
package loaders;

public interface Loader {
}
