// Stand-in for the compiler's string-concat helper: a StringBuilder holding a then b.
package strings;

public final class BuilderFactory {
    public static StringBuilder create(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
