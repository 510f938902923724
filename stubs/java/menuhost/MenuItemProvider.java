// Stand-in for AndroidX MenuProvider (marker; the app casts it).
package menuhost;

public interface MenuItemProvider {
}
