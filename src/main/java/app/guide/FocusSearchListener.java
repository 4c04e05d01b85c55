/*
 * Hooks directional focus searches in a browse frame. A left move from either of two specific
 * views triggers the controller's left handling. A right move triggers moveRight when it starts
 * from one view, or when the rows view's focused child is another specific view. Returning null
 * leaves the choice of next focus to the frame's default search.
 */
package app.guide;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.mytv4.online.rebrands.R;

public class FocusSearchListener implements BrowseFrameLayout.OnFocusSearchListener {
    public final BrowseController browseController;

    public FocusSearchListener(BrowseController browseController) {
        this.browseController = browseController;
    }

    @Override
    public View onFocusSearch(View view, int direction) {
        if (view != null) {
            if (direction == View.FOCUS_LEFT) {
                if (view.getId() == R.id.id011f || view.getId() == R.id.id0378) {
                    BrowseController.handleLeft(this.browseController);
                }
            } else if (direction == View.FOCUS_RIGHT && ((this.browseController.rowsView.getFocusedChild() != null && this.browseController.rowsView.getFocusedChild().getId() == R.id.id0272) || view.getId() == R.id.id015a)) {
                this.browseController.moveRight();
            }
        }
        return null;
    }
}
