/*
 * Runs one request on HttpURLConnection and blocks the calling thread. It applies the connect and
 * read timeouts, writes any form body, releases the Request's body and reads the status code. It
 * returns the status together with a Body that keeps the connection open until readText. A 4xx or
 * 5xx status does not throw; the caller checks statusCode. Only connection or I/O failures raise
 * IOException.
 */
package app.guide;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Runs a {@link Request} on HttpURLConnection, on the calling thread. HttpURLConnection has no
 * write timeout of its own, so writeTimeout is kept only as given.
 */
public final class HttpClient {
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    public HttpClient(Builder builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    /**
     * Sends the request and returns its response, whatever the status; the body of an error
     * status is read from the error stream.
     */
    public HttpResult execute(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        // The Builder's fields default to 0, and HttpURLConnection treats a timeout of 0 as no
        // timeout at all.
        connection.setConnectTimeout((int) connectTimeoutMillis);
        connection.setReadTimeout((int) readTimeoutMillis);
        connection.setRequestMethod(request.method);
        if (request.body != null) {
            // Content-Length must count bytes, not chars: "é" is one char but two UTF-8 bytes.
            byte[] bytes = request.body.content.getBytes("UTF-8");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.body.contentType);
            // Fixed-length streaming sends the body without buffering it all, but exactly
            // bytes.length bytes must then be written.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream os = connection.getOutputStream();
            os.write(bytes);
            os.close();
        }
        // After this the Request has no body, so executing the same Request object again sends
        // none.
        request.release();
        // This sends the request if it has not gone yet and blocks, within the timeouts, until the
        // status line arrives.
        int statusCode = connection.getResponseCode();
        // For error statuses getInputStream throws, so the error stream is used; it can be null
        // when there is no body, which gives a null Body.
        InputStream stream = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new HttpResponse(new ResponseContent(new ResponseContent.Status(statusCode),
                stream == null ? null : new ResponseContent.Body(connection, stream)));
    }

    public static final class Builder {
        public long connectTimeoutMillis;
        public long readTimeoutMillis;
        public long writeTimeoutMillis;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            // Each setter stores milliseconds, e.g. 30 SECONDS becomes 30000.
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }
    }
}
