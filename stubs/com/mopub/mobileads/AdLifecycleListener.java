// Stand-in for the MoPub SDK 5.x (not served here): the one listener type the app names.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface InlineInteractionListener {
        void onAdExpanded();
        void onAdCollapsed();
        void onAdPauseAutoRefresh();
        void onAdResumeAutoRefresh();
    }
}
