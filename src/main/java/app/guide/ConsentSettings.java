package app.guide;

/**
 * The user's consent to data collection: setEnabled writes it on the worker thread through a
 * ConsentUpdateTask; threads waiting on the lock are woken once it is written.
 */
public class ConsentSettings extends TaskRunner implements ConsentHolder {
    public final AnalyticsOwner config;

    public ConsentSettings(AnalyticsOwner owner) {
        super(owner);
        config = owner;
    }

    public void setEnabled(boolean enabled) {
        // Returns at once; the write happens later on the worker, and the message labels its
        // failure.
        enqueue(new WorkerTask(this, new ConsentUpdateTask(this, enabled), "Consent update failed"));
    }

    @Override
    public void notifyUpdate() {
        // notifyAll must hold lock's monitor, or it throws IllegalMonitorStateException.
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
