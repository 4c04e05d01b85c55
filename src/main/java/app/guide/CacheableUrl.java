package app.guide;

import java.net.URL;

/**
 * A URL as the model of an image request.
 */
public class CacheableUrl {
    public final URL url;

    public CacheableUrl(URL url) {
        this.url = url;
    }
}
