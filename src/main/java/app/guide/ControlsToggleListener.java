/*
 * Click handler that reveals the hidden controls of the given TrailerActivity, moves focus to its
 * play button and asks it to schedule hiding them again.
 */
package app.guide;

import android.view.View;

import com.evrevan.player.rebrands.screens.TrailerActivity;

public class ControlsToggleListener implements View.OnClickListener {

	public final TrailerActivity player;

	public ControlsToggleListener(TrailerActivity player) {
		this.player = player;
	}

	@Override
	public void onClick(View v) {
		if (player.controlsView.getVisibility() == View.GONE) {
			player.controlsView.setVisibility(View.VISIBLE);
			player.playButton.requestFocus();
			player.scheduleHideControls();
		}
	}
}
