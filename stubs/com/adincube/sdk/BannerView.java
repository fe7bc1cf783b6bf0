// Stand-in for the AdinCube (Ogury) ads SDK (not served by Maven Central): the banner view is an
// empty ViewGroup.
package com.adincube.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
