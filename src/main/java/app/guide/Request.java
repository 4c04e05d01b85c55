package app.guide;

/**
 * One HTTP request: its URL, method and optional form body. release() drops the body once the
 * request is done with.
 */
public final class Request {
    public final String url;
    public final String method;
    /**
     * Not final, because release() clears it.
     */
    public FormBody body;

    public Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
    }

    public void release() {
        // After this, the request carries no body, and a later execute sends none.
        body = null;
    }

    public static final class Builder {
        public String url;
        /**
         * Without a call to method(), the request is a GET with no body.
         */
        public String method = "GET";
        public FormBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, FormBody body) {
            // A null body means nothing is sent after the headers, whatever the method.
            this.method = method;
            this.body = body;
            return this;
        }

        public Builder get() {
            return method("GET", null);
        }

        public Request build() {
            return new Request(this);
        }
    }
}
