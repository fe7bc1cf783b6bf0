package music.terbaru.offline;

import com.google.android.gms.ads.AdListener;

class SplashAdCloseListener extends AdListener {
    final DJSplash splash;

    SplashAdCloseListener(DJSplash djSplashVar) {
        this.splash = djSplashVar;
    }

    /**
     * Closing the splash interstitial is what moves the user on to the main screen.
     */
    public void onAdClosed() {
        super.onAdClosed();
        splash.openMainActivity();
    }
}
