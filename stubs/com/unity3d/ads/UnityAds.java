// Stand-in for the Unity Ads SDK 3.x (not served here): only the members the app calls. No network:
// no placement is ready and every banner load fails through the SDK's own listener, unless a test says otherwise.
// A shown ad finishes only when a test calls finishForTest: nothing completes it by itself.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR, INTERNAL_ERROR }

    /** Only a test adds to this: those placements count as loaded. */
    public static final Set<String> readyForTest = new HashSet<>();
    static final List<IUnityAdsListener> listeners = new ArrayList<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        return readyForTest.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
            return;
        }
        // Here only onUnityAdsStart is told and no ad opens, while the SDK shows the ad over the
        // activity.
        for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsStart(placementId);
    }

    /** A test's call: the ad shown on this placement ends with the given state. */
    public static void finishForTest(String placementId, FinishState state) {
        readyForTest.remove(placementId);
        for (IUnityAdsListener l : new ArrayList<>(listeners)) l.onUnityAdsFinish(placementId, state);
    }
}
