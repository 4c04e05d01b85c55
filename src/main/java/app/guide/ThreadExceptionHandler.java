/*
 * Routes an uncaught exception from a thread to the owner component's logger, labelled with the
 * thread name fixed at construction rather than the failing thread's own name. The method is
 * synchronized, so reports from concurrent threads are handled one at a time.
 */
package app.guide;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ComponentHolder owner;
    public final String threadName;

    public ThreadExceptionHandler(ComponentHolder owner, String threadName) {
        this.owner = owner;
        Preconditions.checkNotNull(threadName);
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.getComponent().logger.log(threadName, throwable);
    }
}
