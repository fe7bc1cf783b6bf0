// Stand-in for the AdinCube (Ogury) ads SDK (not served by Maven Central): it behaves as offline,
// so no ad ever loads, and a load reports its failure to the listener that is set, on the main
// looper.
package com.adincube.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdinCube {
    private AdinCube() {
    }

    public static void setAppKey(String appKey) {
    }

    public static class Interstitial {
        private static AdinCubeInterstitialEventListener listener;

        private Interstitial() {
        }

        public static void setEventListener(AdinCubeInterstitialEventListener eventListener) {
            listener = eventListener;
        }

        /** Starts loading an interstitial. */
        public static void init(Activity activity) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onError("NO_MORE_INVENTORY");
                }
            });
        }

        public static boolean isReady(Activity activity) {
            return false;
        }

        /** Shows the interstitial if one is ready; none ever is. */
        public static void show(Activity activity) {
        }
    }

    public static class Banner {
        private Banner() {
        }

        public static BannerView createView(Context context, Size size) {
            return new BannerView(context);
        }

        /** Loads the banner; no banner listener is ever set. */
        public static void load(BannerView bannerView) {
        }

        public enum Size {
            BANNER_AUTO
        }
    }
}
