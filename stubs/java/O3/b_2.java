// Stand-in for Gson's obfuscated JsonWriter.
package O3;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class b_2 extends JsonWriter {
    public b_2(Writer writer) {
        super(writer);
    }
}
