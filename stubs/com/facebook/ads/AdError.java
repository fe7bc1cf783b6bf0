// Stand-in for Facebook Audience Network: the served SDK never calls its listener under a JVM host
// (it cannot load its own dex), so this one behaves as offline: no ad ever loads, and a load
// reports its failure to the listener that is set, on the main looper.
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
