package app.guide;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Implementations feed their identity into a digest; equals and hashCode must agree with what they
 * feed.
 */
public interface CacheKey {

    Charset UTF8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
