/*
 * Wraps a view's WindowId as a ViewKey, so two keys are equal exactly when their window ids are
 * equal; the hash comes from the id too.
 */
package app.guide;

import android.view.View;
import android.view.WindowId;

public class WindowIdKey implements ViewKey {
    public final WindowId windowId;

    public WindowIdKey(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowIdKey && ((WindowIdKey) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
