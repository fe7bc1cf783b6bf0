// Stand-in for Facebook Audience Network: the served SDK never calls its listener under a JVM host
// (it cannot load its own dex), so this one behaves as offline: no ad ever loads, and a load
// reports its failure to the listener that is set, on the main looper.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The application that initialised the SDK. */
    private static Context initializedApp;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initializedApp = context.getApplicationContext();
    }

    public static boolean isInitialized(Context context) {
        return initializedApp == context.getApplicationContext();
    }

    /** The app never runs in the SDK's own ads process here. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
