package app.guide;

/**
 * Told each time the consent state has been written.
 */
public interface ConsentHolder {
    /**
     * Called after the write. ConsentSettings uses it to wake threads waiting on its lock.
     */
    void notifyUpdate();
}
