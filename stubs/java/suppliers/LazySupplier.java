// Stand-in for a lazily evaluated supplier.
package suppliers;

public interface LazySupplier {
    Object get();
}
