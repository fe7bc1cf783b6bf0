package music.terbaru.offline;

import com.adincube.sdk.k_2;

class AdincubeSplashListener implements k_2 {
    final DJSplash splash;

    AdincubeSplashListener(DJSplash djSplashVar) {
        this.splash = djSplashVar;
    }

    /**
     * A click on the ad opens the main screen, just as the a callback does.
     */
    public void onAdClicked() {
        splash.openMainActivity();
    }

    public void b() {
    }

    public void a() {
        splash.openMainActivity();
    }

    public void c() {
    }

    public void d(String str) {
    }
}
