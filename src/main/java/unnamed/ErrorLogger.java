/*
 * Writes a caught error with its stack trace to the log at warning level.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a caught, non-fatal error to the log. Never throws.
 */
public class ErrorLogger {
    public static void log(Throwable error) {
        Log.w("ErrorLogger", "non-fatal error", error);
    }
}
