/*
 * Collects tasks in one blocking queue for a single worker thread, creating and starting a
 * DispatchThread on the first enqueue and waking it on later ones. Each time a task lands in an
 * empty queue, a delayed check is posted to the main thread.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues tasks for the worker DispatchThread, starting one when none runs.
 */
public abstract class TaskRunner extends ComponentHolder implements TaskExecutor {
    /**
     * Delay of one minute before the long-queue check runs after the queue stops being empty.
     */
    public static final long LONG_QUEUE_MILLIS = 60000L;

    public final BlockingQueue<ResultTask<?>> workerQueue = new LinkedBlockingQueue<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final QueueDelayTask longQueueCheck;

    public TaskRunner(AnalyticsOwner owner) {
        super(owner);
        longQueueCheck = new QueueDelayTask(owner, this);
    }

    /** Refuses work once the runner is stopped. */
    public void checkInitialized() {
        if (stopped) {
            throw new IllegalStateException("Task runner is stopped");
        }
    }

    public void enqueue(ResultTask<?> task) {
        // Holding the lock makes the emptiness test, the add and the worker's creation one step,
        // so two callers cannot both start a worker.
        synchronized (lock) {
            // Tested before the add, so only the task that fills an empty queue posts the check.
            if (workerQueue.isEmpty()) {
                handler.postDelayed(longQueueCheck, LONG_QUEUE_MILLIS);
            }
            workerQueue.add(task);
            if (worker == null) {
                worker = new DispatchThread(this, "Analytics worker", workerQueue);
                worker.setUncaughtExceptionHandler(new ThreadExceptionHandler(this, worker.getName()));
                worker.start();
            } else {
                worker.wake();
            }
        }
    }

    @Override
    public boolean hasQueuedTasks() {
        // Reads the queue without the lock, which LinkedBlockingQueue allows because it is
        // thread-safe.
        return !workerQueue.isEmpty();
    }
}
