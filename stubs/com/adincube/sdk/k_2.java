// Stand-in for the AdinCube (Ogury) ads SDK under its shrunk names (not served by Maven Central):
// it behaves as offline, so no ad ever loads, and a load reports its failure to the listener that
// is set, on the main looper.
// The interstitial event listener: b() cached, c() shown, a() hidden, d(error) failed.
package com.adincube.sdk;

public interface k_2 {
    void onAdClicked();

    void b();

    void a();

    void c();

    void d(String error);
}
