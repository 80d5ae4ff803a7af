/*
 * Blocks the running thread for delayMillis, then sends a Message carrying what and obj through
 * handler to that Handler's thread; an interrupted sleep is logged and the message still goes out
 * at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelayedMessage implements Runnable {
	public Handler handler;
	public long delayMillis;
	public int what;
	public Object obj;

	public DelayedMessage(final Handler handler, final int what, final long delayMillis, final Object obj) {
		this.handler = handler;
		this.what = what;
		this.delayMillis = delayMillis;
		this.obj = obj;
	}

	@Override
	public void run() {
		try { Thread.sleep(this.delayMillis); } catch (InterruptedException e) { ErrorLogger.log(e); }

		final Message message = this.handler.obtainMessage();
		message.what = what;
		message.obj = obj;
		this.handler.sendMessage(message);
	}
}
