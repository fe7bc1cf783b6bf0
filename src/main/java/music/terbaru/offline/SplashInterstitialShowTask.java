/*
 * Shows the splash's AdMob interstitial if it has loaded. Otherwise it skips the ad and opens the
 * main screen straight away.
 */
package music.terbaru.offline;

class SplashInterstitialShowTask implements Runnable {
    final DJSplash splash;

    SplashInterstitialShowTask(DJSplash splash) {
        this.splash = splash;
    }

    public void run() {
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
        } else {
            splash.openMainActivity();
        }
    }
}
