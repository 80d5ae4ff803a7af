// Stand-in for the InMobi SDK 9.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.inmobi.sdk;

public class InMobiSdk {
    public enum LogLevel { NONE, ERROR, DEBUG }

    public static LogLevel logLevel = LogLevel.NONE;

    public static void setLogLevel(LogLevel level) {
        // Only stored, while the SDK changes its logging.
        logLevel = level;
    }
}
