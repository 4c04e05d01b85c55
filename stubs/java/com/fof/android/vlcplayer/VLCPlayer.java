package com.fof.android.vlcplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fof.android.vlcplayer.utils.UtilMethodsVLC;

import java.util.Map;

/**
 * Stand-in for the video player library's view (the library is not served here). It keeps the
 * source, title, play state and controller state; no video is decoded. Playback starts only while
 * UtilMethodsVLC.runIfNotTempered is true.
 */
public class VLCPlayer extends FrameLayout {
    public final TextView mediaNameView;
    public Uri source;
    public Map<String, String> headers;
    public boolean isPrepared;
    public boolean isPlaying;
    public boolean controllerShown;
    public boolean liveContent;
    public boolean showBufferingText;
    public boolean initialized;

    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaNameView = new TextView(context);
        addView(mediaNameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void initPlayer() {
        initialized = true;
    }

    public void setShowBufferingText(boolean show) {
        showBufferingText = show;
    }

    public void setLiveContent(boolean live) {
        liveContent = live;
    }

    /** Keeps the source; it is prepared and playing only while playback is allowed. */
    public void setSource(Uri uri, Map<String, String> headers) {
        this.source = uri;
        this.headers = headers;
        isPrepared = UtilMethodsVLC.runIfNotTempered;
        isPlaying = isPrepared;
        controllerShown = isPrepared;
    }

    public TextView getMediaNameTextView() {
        return mediaNameView;
    }

    public boolean isControllerShown() {
        return controllerShown;
    }

    public void hideControl() {
        controllerShown = false;
    }

    public void start() {
        isPlaying = isPrepared && UtilMethodsVLC.runIfNotTempered;
    }

    public void pause() {
        isPlaying = false;
    }

    public void stop() {
        isPlaying = false;
        isPrepared = false;
    }

    public void release() {
        stop();
        source = null;
    }
}
