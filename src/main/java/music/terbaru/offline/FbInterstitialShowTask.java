/*
 * Runs after FbInterstitialListener's delay and checks the splash's facebookInterstitialAd. A null
 * or unloaded ad leaves the splash as it is, an invalidated ad opens the main screen, and
 * otherwise the ad is shown.
 */
package music.terbaru.offline;

class FbInterstitialShowTask implements Runnable {
    final FbInterstitialListener fbListener;

    FbInterstitialShowTask(FbInterstitialListener fbListener) {
        this.fbListener = fbListener;
    }

    public void run() {
        if (fbListener.splash.facebookInterstitialAd != null) {
            if (!fbListener.splash.facebookInterstitialAd.isAdLoaded()) {
                return;
            }
            if (fbListener.splash.facebookInterstitialAd.isAdInvalidated()) {
                fbListener.splash.openMainActivity();
                return;
            }
            fbListener.splash.facebookInterstitialAd.show();
        }
    }
}
