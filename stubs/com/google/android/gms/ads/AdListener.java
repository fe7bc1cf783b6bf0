// Stand-in for Google Mobile Ads (not served by Maven Central): it behaves as offline, so no ad
// ever loads and a load reports its failure to the listener that is set, on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
