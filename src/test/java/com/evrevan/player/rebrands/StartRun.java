/*
 * Walks the app's screens from StartActivity onward under Robolectric, one screen per loop pass.
 * Each pass builds the activity named by the current intent and drains the main looper. It then
 * prints a header with the class name, the text of any shown dialogs, the screen's visible text
 * and the latest toast, and follows the intent that screen started. The static print method walks
 * a view tree depth first and serves both the dialog and the screen output. Dialog and toast
 * records are reset after each pass, so each block lists only what its own screen produced.
 */
package com.evrevan.player.rebrands;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.evrevan.player.rebrands.screens.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README), not a test: runs the launcher under Robolectric with the remote
 * configuration file named by -Dremote.config, follows each screen it opens and prints each
 * screen reached with its visible text, dialogs and toasts. Run by name: -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void start() throws Exception {
        // AsyncTask work runs at once on the calling thread, so its results are already applied
        // when the screen is printed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
        while (intent != null) {
            // The class is loaded by reflection from the intent's component name; asSubclass
            // throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            // Runs work posted to the main looper during create, start and resume, so text set by
            // callbacks is in the views before they are printed.
            shadowOf(Looper.getMainLooper()).idle();
            // " (finished)" marks a screen that called finish while it was being set up, for
            // example a launcher that hands over to the next screen.
            System.out.println("== " + type.getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                print("dialog: ", dialog.getWindow().getDecorView());
            }
            print("", screen.getWindow().getDecorView());
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Both resets are needed because ShadowDialog and ShadowToast keep their records
            // across passes; without them the next screen would print this screen's dialogs or
            // toast again.
            ShadowDialog.reset();
            ShadowToast.reset();
            // A null result ends the walk; any other intent becomes the next screen.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /**
     * Depth-first walk that prints each visible TextView on its own indented line; a view that is
     * not VISIBLE is skipped together with all of its children.
     */
    static void print(String prefix, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint, and the hint over nothing: an empty field with the hint
            // Name prints as "[Name]", and one with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (view instanceof Checkable) {
                // Checkable views get a "[x] " or "[ ] " prefix, so an unlabelled check box still
                // prints a line.
                shown = (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + shown;
            }
            if (!shown.isEmpty()) {
                System.out.println("  " + prefix + shown.replace("\n", " | "));
            }
        }
        // Children are visited in index order, so the output follows the layout order of the view
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(prefix, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
