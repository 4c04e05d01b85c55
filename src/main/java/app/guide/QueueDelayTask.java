/*
 * Specializes the queue task so that a long-queue report becomes a warning on the owner's logger.
 */
package app.guide;

public final class QueueDelayTask extends QueueTask {
    public final AnalyticsOwner owner;

    public QueueDelayTask(AnalyticsOwner owner, TaskExecutor executor) {
        super(executor);
        this.owner = owner;
    }

    @Override
    public final void reportLongQueue() {
        this.owner.getLogger().warning.log("Tasks have been queued for a long time");
    }
}
