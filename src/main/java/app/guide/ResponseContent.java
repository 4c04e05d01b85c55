/*
 * Pairs an HTTP status code with an optional body that is bound to its open connection. readText
 * drains the stream and decodes it with the charset from Content-Type. Whether reading succeeds or
 * fails, it then closes the stream and disconnects, so a body can be read only once.
 */
package app.guide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The status and body of a response. The body stays unread until readText().
 */
public final class ResponseContent {
    public final Status status;
    public final Body body;

    public ResponseContent(Status status, Body body) {
        this.status = status;
        this.body = body;
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    public static final class Body {
        public final HttpURLConnection connection;
        public final InputStream stream;

        public Body(HttpURLConnection connection, InputStream stream) {
            this.connection = connection;
            this.stream = stream;
        }

        /** Reads the whole body as text in the response's charset (UTF-8 if none), then disconnects. */
        public String readText() throws IOException {
            String type = connection.getContentType();
            // Lower-casing is only used to find the index; the charset name is cut from the
            // original string. The offset 8 is the length of "charset=".
            int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
            // "text/html; charset=\"ISO-8859-1\"; x=y" gives "\"ISO-8859-1\"; x=y", then
            // "ISO-8859-1; x=y" once the quotes go, then "ISO-8859-1"; a name the platform does
            // not know makes toString throw UnsupportedEncodingException.
            String charset = at < 0 ? "UTF-8" : type.substring(at + 8).replace("\"", "").split(";")[0].trim();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(charset);
            } finally {
                // This runs on read failures too, so the connection is released either way.
                stream.close();
                connection.disconnect();
            }
        }
    }
}
