package guide;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookup the generated view bindings call: ButterKnife's, which finds the view by id and
 * casts it to the field's type.
 */
public final class ViewUtils {
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
