// Stand-in for Google Mobile Ads (not served by Maven Central): it behaves as offline, so no ad
// ever loads and a load reports its failure to the listener that is set, on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
