/*
 * Launches MainActivity when it receives a broadcast, but only if auto-start is enabled in the
 * settings repository; it also shows a long toast with the app name.
 */
package com.evrevan.player.rebrands.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fof.android.vlcplayer.R;
import com.evrevan.player.rebrands.AppContainer;
import com.evrevan.player.rebrands.screens.MainActivity;

import app.guide.StringUtils;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppContainer.getInstance().getSettingsRepository().isAutoStartEnabled()) {
            Toast.makeText(context, StringUtils.newBuilder("Auto Starting: ").append(context.getString(R.string.app_name)).toString(), Toast.LENGTH_LONG).show();
            Intent mainIntent = new Intent(context, MainActivity.class);
            // The context here is not an Activity's, so the activity must be started in a new
            // task, or Android refuses the start.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }
}
