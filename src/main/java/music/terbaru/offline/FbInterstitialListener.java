/*
 * Handles the splash screen's Facebook interstitial: once it loads, a show attempt is scheduled 4
 * seconds later on a Handler. A dismissal or a load error moves on to the main screen through
 * splash.openMainActivity, and the other callbacks do nothing.
 */
package music.terbaru.offline;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {
    final DJSplash splash;

    FbInterstitialListener(DJSplash splash) {
        this.splash = splash;
    }

    public void onAdLoaded(Ad ad) {
        // The no-argument Handler posts to the calling thread's Looper, so FbInterstitialShowTask
        // runs on that thread 4000 ms after loading.
        new Handler().postDelayed(new FbInterstitialShowTask(this), 4000);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        splash.openMainActivity();
    }

    public void onError(Ad ad, AdError adError) {
        splash.openMainActivity();
    }
}
