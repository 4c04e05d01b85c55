/*
 * Resets a player host: sets its state to 6 and then clears its busy flag, in that order.
 */
package app.guide;

import com.evrevan.player.rebrands.screens.PlayerHost;

public class ResetRunnable implements Runnable {
    public final PlayerHost.PlayerListener listener;

    public ResetRunnable(PlayerHost.PlayerListener playerListener) {
        this.listener = playerListener;
    }

    @Override
    public void run() {
        this.listener.host.setState(6);
        this.listener.host.busy = false;
    }
}
