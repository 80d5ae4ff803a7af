/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. Each queued
 * wrapper starts the next task when it ends, and mActive is null only while nothing is running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {
  public final Executor mExecutor;
  public final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
  public Runnable mActive;

  public SerialExecutor2(Executor executor) {
    mExecutor = executor;
  }

  public synchronized void scheduleNext() {
    mActive = mTasks.poll();
    if (mActive != null) {
      mExecutor.execute(mActive);
    }
  }

  @Override
  public synchronized void execute(final Runnable command) {
    mTasks.offer(new Runnable() {
      @Override
      public void run() {
        try {
          command.run();
        } finally {
          // Called in finally, so a task that throws still hands off to the next queued task.
          scheduleNext();
        }
      }
    });
    if (mActive == null) {
      scheduleNext();
    }
  }

}
