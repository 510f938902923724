// Stand-in for Glide's ImageHeaderParser Reader interface.
package headers;

import java.io.IOException;

public interface ByteReader {
    short getByte() throws IOException;

    int getShort() throws IOException;

    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
