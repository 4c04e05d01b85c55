package app.guide;

/**
 * A loaded value with its class and size; recycle frees it.
 */
public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int size();

    void recycle();
}
