// Stand-in for the MoPub SDK 5.x native ads (not served here): only the members the app calls. No
// network: every request answers "no fill" through the SDK's own listener, unless a test sets fillForTest.
package com.mopub.nativeads;

public enum NativeErrorCode { NETWORK_NO_FILL, NETWORK_INVALID_STATE, UNSPECIFIED }
