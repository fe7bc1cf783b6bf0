// Stand-in for the AdinCube (Ogury) ads SDK (not served by Maven Central): the interstitial event
// listener.
package com.adincube.sdk;

public interface AdinCubeInterstitialEventListener {
    void onAdClicked();

    void onAdCached();

    void onAdHidden();

    void onAdShown();

    void onError(String errorCode);
}
