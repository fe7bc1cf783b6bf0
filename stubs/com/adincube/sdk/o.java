// Stand-in for the AdinCube (Ogury) ads SDK under its shrunk names (not served by Maven Central):
// it behaves as offline, so no ad ever loads, and a load reports its failure to the listener that
// is set, on the main looper.
// The banner view is an empty ViewGroup.
package com.adincube.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class o extends FrameLayout {
    public o(Context context) {
        super(context);
    }
}
