package app.guide;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where a cache entry's bytes are written.
 */
public class Sink implements Closeable {
    /**
     * Owned by the sink: closing the sink closes this stream.
     */
    public final OutputStream out;

    public Sink(OutputStream out) {
        this.out = out;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
