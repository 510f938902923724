// Stand-in for Gson's obfuscated Gson facade, wrapping a real com.google.gson.Gson.
package J3;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class l_2 {
    public final Gson gson = new Gson();
    // Lenient flag, false like Gson's default.
    public boolean j;

    public Adapter b(TypeToken token) {
        return new Adapter(gson.getAdapter(token));
    }

    // Like Gson.newJsonWriter.
    public O3.b_2 c(Writer writer) throws IOException {
        O3.b_2 jsonWriter = new O3.b_2(writer);
        jsonWriter.setSerializeNulls(false);
        jsonWriter.setLenient(j);
        return jsonWriter;
    }

    public void d(O3.b_2 writer) throws IOException {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    public void e(Object value, Type type, O3.b_2 writer) throws IOException {
        gson.toJson(value, type, writer);
    }

    public static final class Adapter {
        public final TypeAdapter adapter;

        public Adapter(TypeAdapter adapter) {
            this.adapter = adapter;
        }

        public Object a(O3.a_2 reader) throws IOException {
            reader.setLenient(reader.c);
            return adapter.read(reader);
        }
    }
}
