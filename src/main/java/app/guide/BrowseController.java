package app.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BrowseFrameLayout;

/**
 * Moves a browse screen's focus between its header list (left) and its rows (right); the frame's
 * FocusSearchListener calls it.
 */
public class BrowseController {
    public final View headersView;
    public final ViewGroup rowsView;

    public BrowseController(BrowseFrameLayout frame, View headersView, ViewGroup rowsView) {
        this.headersView = headersView;
        this.rowsView = rowsView;
        frame.setOnFocusSearchListener(new FocusSearchListener(this));
    }

    /**
     * Static and taking the controller, while moveRight is an instance method. Each only requests
     * focus.
     */
    public static void handleLeft(BrowseController browseController) {
        // requestFocus reports failure through its boolean result, for example on an unfocusable
        // view; that result is ignored.
        browseController.headersView.requestFocus();
    }

    public void moveRight() {
        rowsView.requestFocus();
    }
}
