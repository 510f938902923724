// Stand-in for Gson's obfuscated MalformedJsonException.
package O3;

import java.io.IOException;

public final class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }
}
