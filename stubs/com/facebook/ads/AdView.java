// Stand-in for Facebook Audience Network: the served SDK never calls its listener under a JVM host
// (it cannot load its own dex), so this one behaves as offline: no ad ever loads, and a load
// reports its failure to the listener that is set, on the main looper.
// The view is an empty ViewGroup; no listener is ever set on it.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
