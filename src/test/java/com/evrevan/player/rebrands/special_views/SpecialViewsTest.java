/*
 * Robolectric tests for a set of custom TV widgets: how a FlowLayout places tiles for a layout
 * type, how a FuncIcon reacts to focus and to being disabled, whether a LiveVerticalGridView wraps
 * its selection, how long a SearchEditTextView waits before calling its listener, and how a
 * WDigitalClock formats and schedules its text. Views that need layout or focus are attached
 * through setContentView on one shared activity. The main looper is idled by hand so that posted
 * layout passes, key handling and delayed callbacks run before each assertion.
 */
package com.evrevan.player.rebrands.special_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpecialViewsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity,
     * already taken through setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The layout type is set before any child is added. Children get 0×0 params, so their sizes
     * come only from FlowLayout. Measuring exactly 1000×600 and laying out at the origin makes
     * child edges comparable to those fixed numbers.
     */
    private FlowLayout flowWithTiles(int type, int tiles) {
        FlowLayout flow = new FlowLayout(activity);
        flow.setCurrentLayoutType(type);
        for (int i = 0; i < tiles; i++) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(0, 0));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        flow.layout(0, 0, 1000, 600);
        return flow;
    }

    @Test
    public void flowLayoutPlacesTilesForItsLayoutTypes() {
        // The spacing is read from the dimension resource, so the expected widths follow whatever
        // value it holds.
        int spacing = activity.getResources().getDimensionPixelSize(com.mytv4.online.rebrands.R.dimen.dimen05ca);
        // type 2: two rows of two tiles sharing the width
        FlowLayout grid = flowWithTiles(2, 4);
        // Two tiles share 1000 px, so each is 500 minus the spacing; a spacing of 10 would give
        // 490.
        assertEquals(500 - spacing, grid.getChildAt(0).getWidth());
        assertEquals(0, grid.getChildAt(0).getTop());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
        // The third tile starts the second row at the left edge.
        assertEquals(0, grid.getChildAt(2).getLeft());
        // type 4: one tall tile in the left column, two stacked in the right column
        FlowLayout columns = flowWithTiles(4, 3);
        View left = columns.getChildAt(0);
        // The left column takes 2 of 3.5 width units: 2000 / 3.5 = 571.43, cast to 571, then minus
        // the spacing.
        assertEquals((int) (1000 * 2 / 3.5) - spacing, left.getWidth());
        // This uses >= so that a spacing gap between the columns still passes.
        assertTrue(columns.getChildAt(1).getLeft() >= left.getRight());
        assertEquals(columns.getChildAt(1).getLeft(), columns.getChildAt(2).getLeft());
        assertTrue(columns.getChildAt(2).getTop() > columns.getChildAt(1).getTop());
    }

    @Test
    public void flowLayoutRedoesLayoutForANewTypeAndMeasuresEveryRow() {
        FlowLayout grid = flowWithTiles(4, 4);
        // Switching an already laid-out flow from type 4 to type 2 must request a new layout.
        grid.setCurrentLayoutType(2);
        assertTrue(grid.isLayoutRequested());
        // An AT_MOST height lets the measured height come from the rows. Four tiles of type 2 make
        // two rows, so the expected height is two tile heights plus one verticalSpacing.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertEquals(2 * grid.getChildAt(0).getMeasuredHeight() + grid.verticalSpacing, grid.getMeasuredHeight());
    }

    @Test
    public void funcIconShowsNameOnFocusUnlessDisabled() {
        FuncIcon icon = new FuncIcon(activity);
        // onFocusChange is called directly, so the icon needs no window or real focus.
        icon.onFocusChange(icon, true);
        assertEquals(View.VISIBLE, icon.nameView.getVisibility());
        assertTrue(icon.container.isSelected());
        icon.onFocusChange(icon, false);
        assertEquals(View.INVISIBLE, icon.nameView.getVisibility());

        // Once the name is always shown, losing focus no longer hides it.
        icon.setAlwaysShownFuncName(true);
        icon.onFocusChange(icon, false);
        assertEquals(View.VISIBLE, icon.nameView.getVisibility());

        FuncIcon disabled = new FuncIcon(activity);
        // Disabling makes the icon unfocusable, removes its focus listener and dims the icon to
        // 0.3 alpha, which is compared within 0.001 because it is a float.
        disabled.setBtnEnabled(false);
        assertFalse(disabled.isFocusable());
        assertEquals(null, disabled.getOnFocusChangeListener());
        assertEquals(0.3f, disabled.iconView.getAlpha(), 0.001f);
    }

    /**
     * Five focusable rows with a minimum height, so D-pad keys can move the selection between
     * them.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setMinHeight(40);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    /**
     * Only ACTION_DOWN is sent. Idling afterwards lets posted selection changes finish before the
     * caller asserts.
     */
    private static void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void liveGridWrapsAroundOnlyWhileLoopIsOn() {
        LiveVerticalGridView grid = new LiveVerticalGridView(activity);
        grid.setAdapter(new Rows());
        // Attaching the grid at 200×400 gives it a window and size; the idle runs the first layout
        // pass.
        activity.setContentView(grid, new FrameLayout.LayoutParams(200, 400));
        ShadowLooper.idleMainLooper();
        grid.setSelectedPosition(0);
        ShadowLooper.idleMainLooper();

        // UP from the first row wraps to the last one (index 4 of 5), and DOWN from there wraps
        // back to 0.
        press(grid, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(4, grid.getSelectedPosition());
        press(grid, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(0, grid.getSelectedPosition());

        // With loop off, the selection stays put at both ends.
        grid.setLoop(false);
        press(grid, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, grid.getSelectedPosition());
        grid.setSelectedPosition(4);
        ShadowLooper.idleMainLooper();
        press(grid, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(4, grid.getSelectedPosition());
    }

    @Test
    public void searchFieldTellsItsListenerOneSecondAfterAChange() {
        SearchEditTextView field = new SearchEditTextView(activity);
        List<String> heard = new ArrayList<>();
        field.setSearchListener(text -> heard.add(text.toString()));
        field.setText("news");
        // Nothing may arrive within 999 ms.
        ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(heard.isEmpty());
        // One more millisecond reaches the one-second mark, and the listener must have been called
        // exactly once with the text.
        ShadowLooper.idleMainLooper(Duration.ofMillis(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of("news"), heard);
    }

    @Test
    public void clockShowsTheCurrentTimeInThe12Or24HourFormat() {
        // The setting is written before the clock is built, and the expected text is formatted
        // from the current time with the matching pattern.
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "24");
        WDigitalClock clock24 = new WDigitalClock(activity);
        activity.setContentView(clock24);
        ShadowLooper.idleMainLooper();
        assertEquals(DateFormat.format("k:mm", Calendar.getInstance()).toString(), clock24.getText().toString());

        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "12");
        WDigitalClock clock12 = new WDigitalClock(activity);
        activity.setContentView(clock12);
        ShadowLooper.idleMainLooper();
        assertEquals(DateFormat.format("h:mm aa", Calendar.getInstance()).toString(), clock12.getText().toString());
    }

    @Test
    public void clockTicksOnTheWallClockMinuteAndListensOnlyWhileAttached() {
        // the uptime clock's minute is set half a minute away from the wall clock's
        ShadowLooper.idleMainLooper(Math.floorMod(System.currentTimeMillis() + 30000 - SystemClock.uptimeMillis(), 60000),
                TimeUnit.MILLISECONDS);
        // Because of the idle above, a tick timed on uptime minutes would land about 30 s away
        // from the wall clock's minute and fail the check below.
        WDigitalClock clock = new WDigitalClock(activity);
        ContentResolver resolver = activity.getContentResolver();
        // No observer on the settings URI exists before the clock is attached.
        assertTrue(shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        // The attach and detach cycle runs twice, to show that reattaching registers exactly one
        // observer again.
        for (int i = 0; i < 2; i++) {
            activity.setContentView(clock);
            ShadowLooper.idleMainLooper();
            assertEquals(1, shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).size());
            // This is the delay until the next posted task, which is taken to be the clock's next
            // tick.
            long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            // Adding one second and taking the remainder modulo 60000 accepts ticks within a
            // second on either side of the wall minute. A tick at 59,500 ms past gives 500, which
            // passes; a tick at 30,000 gives 31,000, which fails.
            long pastMinute = (System.currentTimeMillis() + delay + 1000) % 60000;
            assertTrue(pastMinute + " ms past the minute + 1 s", pastMinute < 2000);
            // Replacing the content view detaches the clock, which must remove its observer.
            activity.setContentView(new View(activity));
            assertTrue(shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
        }
    }
}
