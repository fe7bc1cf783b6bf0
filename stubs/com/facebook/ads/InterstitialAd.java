// Stand-in for Facebook Audience Network: the served SDK never calls its listener under a JVM host
// (it cannot load its own dex), so this one behaves as offline: no ad ever loads, and a load
// reports its failure to the listener that is set, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NETWORK_ERROR);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /** Nothing ever loads, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
