// Stand-in for a pooled key/value holder (Glide-style pool entry).
package pooling;

public final class PoolEntry {
    public Object key;
    public Object value;
}
