/*
 * Template for reading a content uri. Subclasses supply openDescriptor, close and getDataType.
 * open stores the opened object so that cleanup can close it later.
 */
package app.guide;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads a content uri through a resolver: open keeps what openDescriptor returns, cleanup closes it.
 */
public abstract class ContentUriLoader {
    public final ContentResolver resolver;
    public final Uri uri;
    /**
     * Null until open succeeds, so cleanup before open, or after openDescriptor threw, closes
     * nothing.
     */
    public Object data;

    public ContentUriLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    public Object open() throws FileNotFoundException {
        data = openDescriptor(uri, resolver);
        return data;
    }

    public void cleanup() throws IOException {
        if (data != null) {
            close(data);
        }
    }

    public abstract Object openDescriptor(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    public abstract void close(Object data) throws IOException;

    /**
     * The class of the object that openDescriptor returns.
     */
    public abstract Class<?> getDataType();
}
