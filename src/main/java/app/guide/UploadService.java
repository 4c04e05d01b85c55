/*
 * Gathers what an upload needs: prepare first checks that the task runner is not stopped, then
 * callers open an HTTP connection, gzip the payload, read the response body, and reach the runner
 * and its owner's logger.
 */
package app.guide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

/**
 * What an UploadTask uses: its connection, gzip, log and the runner that delivers its result.
 */
public class UploadService {
    public final TaskRunner runner;
    public final Compressor compressor = new Compressor();

    public UploadService(TaskRunner runner) {
        this.runner = runner;
    }

    public void prepare() {
        // Throws IllegalStateException once the runner is stopped, so an upload is refused before
        // any connection opens.
        runner.checkInitialized();
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    public Compressor getCompressor() {
        return compressor;
    }

    public LogFormat getLogger() {
        return runner.owner.getLogger();
    }

    public TaskRunner getTaskRunner() {
        return runner;
    }

    /**
     * Copies the whole response stream into memory 4096 bytes at a time until read returns -1; the
     * stream is closed even when a read fails.
     */
    public static byte[] readBody(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    public static final class Compressor {
        public byte[] compress(byte[] data) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The gzip stream is closed before toByteArray because closing writes the remaining
            // compressed data and the trailer; reading the buffer earlier would give truncated
            // output.
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data);
            }
            return out.toByteArray();
        }
    }
}
