/*
 * Worker thread that drains a queue of ResultTasks once it holds a permit from the dispatcher's
 * semaphore. It runs queued tasks back to back, then idles on its own lock for up to 30 seconds,
 * which wake() cuts short. If the queue is still empty afterwards it exits, releasing the permit
 * and clearing the dispatcher's worker or network slot through shutdown(), which the quit flag
 * limits to one effective run.
 */
package app.guide;

import java.util.concurrent.BlockingQueue;

public final class DispatchThread extends Thread {

    public final BlockingQueue<ResultTask<?>> queue;
    public boolean quit;
    public final Object lock;
    public final ComponentHolder dispatcher;

    public DispatchThread(ComponentHolder componentHolder, String name, BlockingQueue queue) {
        super();
        quit = false;
        dispatcher = componentHolder;
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(queue);
        lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void onInterrupted(InterruptedException e) {
        dispatcher.getServices().errorLogger.log((new StringBuilder()).append(getName()).append(" was interrupted").toString(), e);
    }

    public final void wake() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public final void shutdown() {
        synchronized (dispatcher.lock) {
            if (!quit) {
                dispatcher.semaphore.release();
                dispatcher.lock.notifyAll();
                if (this == dispatcher.worker) {
                    dispatcher.worker = null;
                } else if (this == dispatcher.network) {
                    dispatcher.network = null;
                } else {
                    dispatcher.getServices().logger.log("Current scheduler thread is neither worker nor network");
                }
                quit = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries until a permit is obtained; interruptions are only logged, so the thread never
        // runs tasks without a permit.
        while (!acquired) {
            try {
                dispatcher.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                onInterrupted(e);
            }
        }
        try {
            // Background tasks run at the starting priority, all others at THREAD_PRIORITY_BACKGROUND.
            int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ResultTask<?> task = queue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(task.background ? priority : android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                    continue;
                }
                // Wait up to 30 seconds for new tasks before checking whether to stop
                synchronized (lock) {
                    // Re-checks under the lock so a task queued just before waiting is not slept
                    // through; a stopped dispatcher skips the wait entirely.
                    if (queue.peek() == null && !dispatcher.stopped) {
                        try {
                            lock.wait(30000L);
                        } catch (InterruptedException e) {
                            onInterrupted(e);
                        }
                    }
                }
                synchronized (dispatcher.lock) {
                    if (queue.peek() == null) {
                        // The dispatcher is cast to ConsentSettings here, so it must be one at
                        // runtime.
                        if (((ConsentSettings) dispatcher).config.features.isEnabled(FeatureFlags.SHUTDOWN_WHEN_IDLE)) {
                            shutdown();
                        }
                        return;
                    }
                }
            }
        } finally {
            // Runs on every exit, including a throwing task; quit makes a second call after the
            // earlier shutdown a no-op.
            shutdown();
        }
    }

}
