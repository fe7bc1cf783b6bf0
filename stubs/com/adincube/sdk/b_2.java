// Stand-in for the AdinCube (Ogury) ads SDK under its shrunk names (not served by Maven Central):
// it behaves as offline, so no ad ever loads, and a load reports its failure to the listener that
// is set, on the main looper.
package com.adincube.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private b_2() {
    }

    /** Initialises the SDK with the app key. */
    public static void a(String appKey) {
    }

    /** Interstitials. */
    public static class b_3 {
        private static k_2 listener;

        private b_3() {
        }

        /** Sets the interstitial event listener. */
        public static void a(k_2 eventListener) {
            listener = eventListener;
        }

        /** Starts loading an interstitial. */
        public static void a(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.d("NO_MORE_INVENTORY");
                }
            });
        }

        /** Whether an interstitial is ready to show. */
        public static boolean b(Activity activity) {
            return false;
        }

        /** Shows the interstitial if one is ready; none ever is. */
        public static void c(Activity activity) {
        }
    }

    /** Banners. */
    public static class a_2 {
        private a_2() {
        }

        public static o a(Context context, a_3 size) {
            return new o(context);
        }

        /** Loads the banner; no banner listener is ever set. */
        public static void a(o bannerView) {
        }

        public enum a_3 {
            BANNER_AUTO
        }
    }
}
