/*
 * Immutable pair binding a runnable to the executor it must run on, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A task waiting in SerialExecutor's queue, with the executor it is to run on. */
public final class QueuedTask {
  public final Executor executor;
  public final Runnable runnable;

  public QueuedTask(Executor executor, Runnable runnable) {
    this.executor = executor;
    this.runnable = runnable;
  }
}
