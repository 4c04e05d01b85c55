/*
 * Opens a read-only AssetFileDescriptor for a content URI through the ContentResolver and closes
 * it when done. It reports AssetFileDescriptor as its data type to the ContentUriLoader base,
 * which receives the resolver and URI.
 */
package app.guide;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends ContentUriLoader {

    public AssetFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public Object openDescriptor(Uri uri, ContentResolver resolver)
            throws FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing; turning that into
        // FileNotFoundException keeps callers from receiving a null handle.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }

    @Override
    public Class<AssetFileDescriptor> getDataType() {
        return AssetFileDescriptor.class;
    }

}
