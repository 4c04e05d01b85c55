/*
 * Failure listener that ignores both the screen controller passed in and every reported exception.
 */
package app.guide;

import com.evrevan.player.rebrands.screens.ScreenController;

public class ExceptionCallback implements FailureListener {

    public ExceptionCallback(ScreenController screenController) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
