package app.guide;

/**
 * A server's answer to one request.
 */
public final class HttpResponse implements HttpResult {
    /**
     * The body is read later, through its readText.
     */
    public final ResponseContent content;

    public HttpResponse(ResponseContent content) {
        this.content = content;
    }

    public ResponseContent getContent() {
        return content;
    }
}
