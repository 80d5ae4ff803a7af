/*
 * Checks that DelayedMessage delivers one message with the given what and obj to its handler, no
 * sooner than its delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedMessageTest {

  @Test
  public void sendsItsWhatAndObjToTheHandlerAfterTheDelay() {
    List<Message> received = new ArrayList<>();
    // The message is copied because the looper recycles it after dispatch, which would clear what
    // and obj before the assertions read them.
    Handler handler = new Handler(Looper.getMainLooper(), message -> received.add(Message.obtain(message)));
    long start = System.currentTimeMillis();
    new DelayedMessage(handler, 5, 50, "done").run();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(System.currentTimeMillis() - start >= 50);
    assertEquals(1, received.size());
    assertEquals(5, received.get(0).what);
    assertEquals("done", received.get(0).obj);
  }
}
