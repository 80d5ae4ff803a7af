// Stand-in for the Vungle SDK 6.x (not served here): only the members the app calls. No network: every
// load answers "no fill" through the SDK's own callback, unless a test sets fillForTest.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { VUNGLE_DEFAULT, BANNER }
}
