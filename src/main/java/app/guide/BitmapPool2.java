package app.guide;

import android.graphics.Bitmap;

/**
 * A pool of {@link android.graphics.Bitmap Bitmaps} that can be re-used.
 */
public interface BitmapPool2 {

    /**
     * Returns a Bitmap of the given dimensions and config from the pool.
     *
     * @param width  The width of the desired Bitmap.
     * @param height The height of the desired Bitmap.
     * @param config The {@link android.graphics.Bitmap.Config} of the desired Bitmap.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Returns a Bitmap of the given dimensions and config whose pixels may not be cleared.
     *
     * @param width  The width of the desired Bitmap.
     * @param height The height of the desired Bitmap.
     * @param config The {@link android.graphics.Bitmap.Config} of the desired Bitmap.
     */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Adds the given Bitmap to the pool.
     *
     * @param bitmap The Bitmap to add.
     */
    void put(Bitmap bitmap);

    /**
     * Clears the pool.
     */
    void clearMemory();

    /**
     * Reduces the size of the pool based on the given level.
     *
     * @param level The memory trim level.
     */
    void trimMemory(int level);
}
