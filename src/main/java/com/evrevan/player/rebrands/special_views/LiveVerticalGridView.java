/*
 * Leanback VerticalGridView with wrap-around navigation when looping is enabled: D-pad up on the
 * first item jumps to the last, and down on the last item jumps to the first. Other keys and
 * positions are handled by the parent class.
 */
package com.evrevan.player.rebrands.special_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

public class LiveVerticalGridView extends VerticalGridView {
    /**
     * page is a plain value kept for callers through getPage and setPage. loopEnabled, set by
     * setLoop, turns wrap-around on (the default) or off.
     */
    public int page = 0;
    public boolean loopEnabled = true;


    public LiveVerticalGridView(Context context) {
        super(context);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int selectedPosition = getSelectedPosition();
        // Only key-down events are examined; key-up events and all other keys go straight to
        // super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (selectedPosition != NO_POSITION && getAdapter() != null) {
                        int count = getAdapter().getItemCount();

                        // wrap around from the first item to the last one
                        if (selectedPosition == 0) {
                            if (loopEnabled) {
                                // With 10 items and the first selected, UP selects position 9.
                                // Returning true stops super from handling the key as well.
                                setSelectedPosition(count - 1);
                                return true;
                            }
                        }
                        // If the selection is not at the first item, or looping is off, the event
                        // goes to super for normal movement.
                        break;
                    }
                // With no selection or no adapter, the UP case skips its block and falls through
                // to here. The same checks fail again, so the event still reaches super.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (selectedPosition != NO_POSITION && getAdapter() != null) {
                        int count = getAdapter().getItemCount();

                        // wrap around from the last item to the first one
                        if (selectedPosition == count - 1) {
                            if (loopEnabled) {
                                // With 10 items, DOWN on position 9 selects 0. With a single item,
                                // position 0 is both ends, so either key keeps it selected and
                                // consumes the event.
                                setSelectedPosition(0);
                                return true;
                            }
                        }
                        break;
                    }
                default:
                    break;
            }
        }

        // Also handles every key-up event and every key other than up and down.
        return super.dispatchKeyEvent(event);
    }

    public int getPage() {
        return page;
    }

    public void setLoop(boolean loop) {
        loopEnabled = loop;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
