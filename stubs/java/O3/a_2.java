// Stand-in for Gson's obfuscated JsonReader: c is its lenient flag; V() is peek() as 1-based token number.
package O3;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class a_2 extends JsonReader {
    public boolean c;

    public a_2(Reader reader) {
        super(reader);
    }

    // END_DOCUMENT gives 10.
    public int V() throws IOException {
        setLenient(c);
        return peek().ordinal() + 1;
    }
}
