// Stand-in for the InMobi SDK 9.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public enum StatusCode { NO_FILL, NETWORK_UNREACHABLE }

    private final StatusCode statusCode;

    public InMobiAdRequestStatus(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return String.valueOf(statusCode);
    }
}
