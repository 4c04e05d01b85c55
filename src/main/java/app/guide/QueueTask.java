package app.guide;

/**
 * Posted when a task is queued on an idle executor; if tasks still wait when it runs, the queue
 * is long and reportLongQueue is called.
 */
public abstract class QueueTask implements Runnable {
    public final TaskExecutor executor;

    public QueueTask(TaskExecutor executor) {
        this.executor = executor;
    }

    public abstract void reportLongQueue();

    @Override
    public void run() {
        // This is checked when the task runs, not when it is posted, so only tasks still waiting
        // then count.
        if (executor.hasQueuedTasks()) {
            reportLongQueue();
        }
    }
}
