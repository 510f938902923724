// Stand-in for Gson's obfuscated JsonSyntaxException.
package J3;

public final class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }

    public o_2(Throwable cause) {
        super(cause);
    }
}
