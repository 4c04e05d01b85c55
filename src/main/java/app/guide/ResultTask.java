package app.guide;

import java.util.concurrent.FutureTask;

/**
 * A task for a DispatchThread; background tasks keep the thread's starting priority.
 */
public class ResultTask<V> extends FutureTask<V> {
    public final boolean background;

    public ResultTask(Runnable task, boolean background) {
        // The result is always null, so get() only reports completion or the task's exception.
        super(task, null);
        this.background = background;
    }
}
