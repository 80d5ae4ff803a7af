// Stand-in for the Vungle SDK 6.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;

    private final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }
}
