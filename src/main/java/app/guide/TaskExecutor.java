package app.guide;

/**
 * Runs queued tasks; a QueueTask asks it whether tasks still wait.
 */
public interface TaskExecutor {
    /**
     * In TaskRunner, true while its worker queue still holds a task.
     */
    boolean hasQueuedTasks();
}
