/*
 * Declares a pool that stores bitmaps and hands one back for a width, height and config, plus key
 * and size helpers.
 */
package app.guide;

import android.graphics.Bitmap;

/**
 * 图像池
 */
public interface BitmapPool {
    /**
     * 添加位图到缓存
     */
    void put(Bitmap bitmap);

    /**
     * 从缓存获取可用的位图
     */
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap takeAny();

    String getBitmapKey(Bitmap bitmap);

    String getKey(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
