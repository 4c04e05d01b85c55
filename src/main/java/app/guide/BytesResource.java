/*
 * Wraps a non-null byte array as an image-loading resource whose size is the array length. recycle
 * does nothing, so the array is just left for garbage collection.
 */
package app.guide;

import com.bumptech.glide.load.engine.Resource;

public class BytesResource implements Resource<byte[]> {
    public final byte[] data;

    @Override
    public void recycle() {
    }

    public BytesResource(byte[] data) {
        Preconditions.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }
}
