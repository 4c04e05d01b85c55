package app.guide;

/**
 * Runs a task on the worker thread and logs the message with the exception if it fails.
 */
public final class WorkerTask extends ResultTask<Object> {
    public final TaskRunner runner;
    public final String message;

    public WorkerTask(TaskRunner runner, Runnable task, String message) {
        // The false flag goes to ResultTask as given.
        super(task, false);
        this.runner = runner;
        this.message = message;
    }

    @Override
    protected void setException(Throwable t) {
        // Records the failure in the task before logging it, so a logging error cannot keep it
        // unrecorded.
        super.setException(t);
        runner.getServices().errorLogger.log(message, t);
    }
}
