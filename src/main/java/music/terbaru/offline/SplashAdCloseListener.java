/*
 * When the splash's AdMob ad closes, it runs the base handler and then opens the main screen
 * through the splash.
 */
package music.terbaru.offline;

import com.google.android.gms.ads.AdListener;

class SplashAdCloseListener extends AdListener {
    final DJSplash splash;

    SplashAdCloseListener(DJSplash splash) {
        this.splash = splash;
    }

    public void onAdClosed() {
        super.onAdClosed();
        splash.openMainActivity();
    }
}
