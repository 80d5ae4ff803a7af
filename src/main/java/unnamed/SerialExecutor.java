package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serializes all execution tasks into a delegate executor.
 */
@KeepForSdk
public class SerialExecutor {

    public final AtomicReference<Thread> workerThread = new AtomicReference<>();
    /**
     * We use a queue to maintain the ordering of the tasks.
     */
    public final Queue<QueuedTask>
            taskQueue = new ArrayDeque<>();
    /**
     * Lock protecting writes access to taskQueue and executing.
     */
    public final Object lock = new Object();
    /**
     * True iff we're currently executing a task.
     */
    public boolean executing = false;

    /**
     * Enqueues the given {@link Runnable} for serial execution.
     */
    @KeepForSdk
    public void execute(@RecentlyNonNull Executor executor, @RecentlyNonNull Runnable runnable) {
        // The flag is checked and set under the lock, so only one caller starts a task directly.
        // Others queue while executing stays true.
        synchronized (lock) {
            if (executing) {
                taskQueue.add(new QueuedTask(executor, runnable));
                return;
            } else {
                executing = true;
            }
        }
        // Called outside the lock, so the delegate's work never runs while holding it.
        executeNow(executor, runnable);
    }

    public final void executeNow(Executor executor, Runnable runnable) {
        try {
            executor.execute(new SerialRunnable(this, runnable));
        } catch (RejectedExecutionException e) {
            // The delegate executor refused this task.
            // We'll just drop this task and attempt the next task in the queue.
            runNextTask();
        }
    }

    /**
     * Runs the next task in the queue.
     */
    public final void runNextTask() {
        QueuedTask nextTask;
        // executing is cleared under the same lock that execute checks, so a task cannot be queued
        // just after the last one finished and then never be started.
        synchronized (lock) {
            if (!taskQueue.isEmpty()) {
                nextTask = taskQueue.remove();
            } else {
                executing = false;
                return;
            }
        }
        executeNow(nextTask.executor, nextTask.runnable);
    }
}
