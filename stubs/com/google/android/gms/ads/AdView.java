// Stand-in for Google Mobile Ads (not served by Maven Central): it behaves as offline, so no ad
// ever loads and a load reports its failure to the listener that is set, on the main looper.
// The view is an empty ViewGroup.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.reportFailure(() -> listener);
    }
}
