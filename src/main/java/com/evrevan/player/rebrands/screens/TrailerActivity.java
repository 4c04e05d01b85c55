/*
 * Plays a YouTube trailer full screen and hides its controls after a delay. The play button
 * toggles between play and pause, and each time the controls are shown or used, the hide timer
 * restarts through one Handler on the main thread.
 */
package com.evrevan.player.rebrands.screens;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.evrevan.player.rebrands.special_views.FullScreenVideoView;
import com.mytv4.online.rebrands.R;

import app.guide.ControlsToggleListener;
import guide.BasePlayerActivity;

/**
 * Plays the trailer whose YouTube id the "youtube_id" extra carries. A click on the video shows the
 * controls again; they hide themselves HIDE_DELAY_MS after they were last shown or used.
 */
public class TrailerActivity extends BasePlayerActivity {
    public static final String TRAILER_URL = "https://www.youtube.com/watch?v=";
    public static final long HIDE_DELAY_MS = 5000;

    public FullScreenVideoView videoView;
    public View controlsView;
    public View playButton;
    /**
     * Bound to the main looper, so hideControls runs on the UI thread and may change views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideControls = () -> controlsView.setVisibility(View.GONE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trailer);
        videoView = findViewById(R.id.trailer_video);
        controlsView = findViewById(R.id.trailer_controls);
        playButton = findViewById(R.id.trailer_play);
        videoView.setOnClickListener(new ControlsToggleListener(this));
        // Pauses or starts depending on the current playing state, then restarts the hide timer
        // because the controls were just used.
        playButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            scheduleHideControls();
        });
        videoView.setVideoURI(Uri.parse(TRAILER_URL + getIntent().getStringExtra("youtube_id")));
        videoView.start();
        playButton.requestFocus();
        scheduleHideControls();
    }

    public void scheduleHideControls() {
        // Removing the pending run first makes the delay count from now: if the controls are shown
        // at 0 s and used at 3 s, they hide at 8 s, not 5 s.
        handler.removeCallbacks(hideControls);
        handler.postDelayed(hideControls, HIDE_DELAY_MS);
    }

    @Override
    public void onDestroy() {
        // Drops any pending hide so it cannot run against the destroyed screen, then stops
        // playback before the activity is torn down.
        handler.removeCallbacks(hideControls);
        videoView.stopPlayback();
        super.onDestroy();
    }
}
