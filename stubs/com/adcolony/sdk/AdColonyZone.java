// Stand-in for the AdColony SDK (not served here): only the members the app calls. No network: every
// request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.adcolony.sdk;

/**
 * No getters here, unlike the SDK's zone.
 */
public class AdColonyZone {
    private final String zoneId;

    public AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
