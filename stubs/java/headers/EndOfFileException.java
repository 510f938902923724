// Stand-in for Glide's Reader.EndOfFileException.
package headers;

import java.io.IOException;

public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
