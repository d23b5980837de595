/*
 * enqueue makes this object the listener of each task, and a finished task must set current to
 * null and call runNext so the following task starts.
 */
package asynctask;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one at a time on a single-thread executor.
 */
public class SerialExecutor implements AsyncTaskBase.QueueListener {
    public final ArrayDeque<AsyncTaskBase> queue = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;
    public AsyncTaskBase current = null;

    public final void runNext() {
        // poll returns null when the queue is empty, which leaves current null so the next enqueue
        // starts its task right away.
        current = queue.poll();
        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }

    public void enqueue(AsyncTaskBase task) {
        task.listener = this;
        queue.add(task);
        // If a task is already running, the new one waits until that task calls runNext.
        if (current == null) {
            runNext();
        }
    }

    public SerialExecutor() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
    }
}
