// Stand-in for the ads SDK's request-log part that writes itself into a JsonWriter.
package adscore;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
