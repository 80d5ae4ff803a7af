/*
 * Checks two serial executors against a delegate that only queues tasks, so the test chooses when
 * each one runs. runDelegate drains that queue and asserts it never holds more than one task. This
 * shows that each executor hands the next task over only after the previous one has finished.
 * SerialExecutor takes the delegate on each call, while SerialExecutor2 takes it once in its
 * constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

public class SerialExecutorsTest {
  final ArrayDeque<Runnable> delegate = new ArrayDeque<>();
  /**
   * Queues instead of running, so nothing happens until runDelegate drains it.
   */
  final Executor executor = delegate::add;
  final List<String> ran = new ArrayList<>();

  /** Runs the delegate's tasks one by one; the serial executor must never hand on two at once. */
  void runDelegate() {
    while (!delegate.isEmpty()) {
      assertEquals(1, delegate.size());
      Runnable task = delegate.poll();
      try {
        task.run();
      } catch (IllegalStateException e) {
        ran.add("failed");
      }
    }
  }

  Runnable task(String name) {
    return () -> ran.add(name);
  }

  @Test
  public void serialExecutorRunsTasksOneAtATimeInOrder() {
    SerialExecutor serial = new SerialExecutor();
    serial.execute(executor, task("a"));
    serial.execute(executor, task("b"));
    serial.execute(executor, task("c"));
    runDelegate();
    // Once the queue has emptied, a new task has to start a fresh hand-off to the delegate, or "d"
    // would never run.
    serial.execute(executor, task("d"));
    runDelegate();
    assertEquals(List.of("a", "b", "c", "d"), ran);
  }

  @Test
  public void serialExecutor2RunsTasksInOrderPastAFailingOne() {
    SerialExecutor2 serial = new SerialExecutor2(executor);
    serial.execute(task("a"));
    serial.execute(() -> {
      throw new IllegalStateException();
    });
    serial.execute(task("c"));
    runDelegate();
    assertEquals(List.of("a", "failed", "c"), ran);
  }
}
