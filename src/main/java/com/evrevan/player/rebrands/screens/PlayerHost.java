package com.evrevan.player.rebrands.screens;

/** A player's state as its listener reports it: the last state and whether a change is under way. */
public class PlayerHost {
    /**
     * The last state set through setState.
     */
    public int state;
    public boolean busy;

    public void setState(int state) {
        this.state = state;
    }

    /** A listener of the player; it reports to its host. */
    public static class PlayerListener {
        public final PlayerHost host;

        public PlayerListener(PlayerHost host) {
            this.host = host;
        }
    }
}
