package app.guide;

import java.util.concurrent.Semaphore;

/**
 * Holds the worker and network DispatchThreads; each runs while holding one of two permits.
 */
public abstract class ComponentHolder extends OwnedComponent {
    public final Object lock = new Object();
    public final Semaphore semaphore = new Semaphore(2);
    public DispatchThread worker;
    public DispatchThread network;
    /**
     * volatile, so a write from one thread is seen by others without holding lock.
     */
    public volatile boolean stopped;

    public ComponentHolder(AnalyticsOwner owner) {
        super(owner);
    }

    /**
     * getServices and getComponent both return the same owner.
     */
    public AnalyticsOwner getServices() {
        return owner;
    }

    public AnalyticsOwner getComponent() {
        return owner;
    }
}
