/*
 * Keeps queued tasks strictly one after another: each wrapper runs its own task and only then
 * hands control back to its executor.
 */
package unnamed;

/** Runs one task of a SerialExecutor, then starts its next one, even if this task throws. */
public final class SerialRunnable implements Runnable {
  public final SerialExecutor serialExecutor;
  public final Runnable runnable;

  public SerialRunnable(SerialExecutor serialExecutor, Runnable runnable) {
    this.serialExecutor = serialExecutor;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } finally {
      // The finally block keeps the queue moving after a throwing task; the exception still
      // propagates once runNextTask has returned.
      serialExecutor.runNextTask();
    }
  }
}
