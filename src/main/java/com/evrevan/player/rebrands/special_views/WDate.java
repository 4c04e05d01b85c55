package com.evrevan.player.rebrands.special_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView showing today's date, beside the guide's WDigitalClock; it is set when the view is
 * attached.
 */
@SuppressLint("AppCompatCustomView")
public class WDate extends TextView {

    public WDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set once per attach, so a view left attached past midnight shows the old date until it
        // is attached again. Example: "Mon, 3 Feb".
        setText(DateFormat.format("EEE, d MMM", System.currentTimeMillis()));
    }
}
