package com.evrevan.player.rebrands.screens;

import android.app.Activity;
import android.os.Bundle;

import app.guide.ConfigCallback;
import app.guide.ConfigLoader;

/**
 * The launcher: loads the remote configuration; ConfigCallback then opens the first screen.
 */
public class StartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback gets the loader itself, which also serves as its Context-holding source.
        ConfigLoader loader = new ConfigLoader(this);
        loader.fetch(new ConfigCallback(loader));
    }
}
