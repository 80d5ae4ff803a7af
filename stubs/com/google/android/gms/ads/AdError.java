// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): only the members the app calls. No network:
// every request answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.google.android.gms.ads;

/**
 * Holds no domain and offers no getCode, unlike the SDK's AdError.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
