/*
 * A TextView that shows the current time with a 24-hour or 12-hour pattern chosen from the system
 * setting. While attached, three things keep it current: a tick that reschedules itself for each
 * minute boundary, a receiver for date-change broadcasts, and an observer on system settings that
 * also reloads the pattern. onAttachedToWindow registers the receiver and observer and starts the
 * tick. onDetachedFromWindow unregisters them and sets detached, which turns updateTime into a
 * no-op, so the next pending tick ends the chain.
 */
package com.evrevan.player.rebrands.special_views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.Calendar;

@SuppressLint("AppCompatCustomView")
public class WDigitalClock extends TextView {
    /**
     * Created once in initialize and reused; updateTime resets it to the current time before each
     * format.
     */
    public Calendar calendar;
    public final BroadcastReceiver dateChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTime();
        }
    };
    /**
     * DateFormat pattern, set through initialize in both constructors, so it exists before any
     * attach.
     */
    public String format;
    public SettingsObserver observer;
    public boolean detached = false;
    public Runnable tickRunnable;
    public Handler handler;
    public Context context;


    public WDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WDigitalClock(Context context) {
        super(context);
        initialize(context);
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }

    public final void initialize(Context context) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        this.context = context;
        observer = new SettingsObserver();

        updateTimeFormat();
    }

    public void updateTimeFormat() {
        if (get24HourMode()) {
            format = "k:mm";
        } else {
            format = "h:mm aa";
        }
    }

    @Override
    public void onAttachedToWindow() {
        Log.d("Cho", "onAttachedToWindow");
        detached = false;
        super.onAttachedToWindow();
        // Registered while attached; unregistered in onDetachedFromWindow.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        // Registered on the stored context and unregistered from the same one in
        // onDetachedFromWindow. unregisterReceiver throws if the receiver is not registered on
        // that context.
        this.context.registerReceiver(dateChangeReceiver, filter);
        // The true flag also reports changes under descendant URIs, so any system setting change,
        // including the 24-hour switch, reaches SettingsObserver.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, observer);
        handler = new Handler();

        /**
         * updates the clock; updateTime schedules the next run on the next minute boundary
         */
        tickRunnable = new Runnable() {
            @Override
            public void run() {

                updateTime();
            }
        };
        // Runs the first update at once; updateTime then posts tickRunnable for the next minute
        // boundary.
        tickRunnable.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        context.unregisterReceiver(dateChangeReceiver);
        getContext().getContentResolver().unregisterContentObserver(observer);
        detached = true;
    }

    public void updateTime() {
        if (!detached) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            setText(DateFormat.format(format, calendar));
            invalidate();
            // postAtTime expects a time in the uptimeMillis base, so the wall-clock remainder is
            // added to that base as a delay.
            long now = SystemClock.uptimeMillis();
            // Waits until the next wall-clock minute: at 12:00:05 it waits 55000 ms. Exactly on a
            // boundary, it waits a full minute.
            long next = now + (60000 - calendar.getTimeInMillis() % 60000);
            if (handler != null)
                handler.postAtTime(tickRunnable, next);
        }
    }

    public class SettingsObserver extends ContentObserver {
        public SettingsObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            updateTimeFormat();
            updateTime();
        }
    }


}
