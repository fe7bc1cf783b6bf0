// Stand-in for Google Mobile Ads (not served by Maven Central): it behaves as offline, so no ad
// ever loads and a load reports its failure to the listener that is set, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }

    /** No ad is ever served, so the size carries nothing. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
