package music.terbaru.offline;

import com.adincube.sdk.AdinCubeInterstitialEventListener;

class AdincubeSplashListener implements AdinCubeInterstitialEventListener {
    final DJSplash splash;

    AdincubeSplashListener(DJSplash splash) {
        this.splash = splash;
    }

    /**
     * A click on the ad opens the main screen, just as hiding the ad does.
     */
    public void onAdClicked() {
        splash.openMainActivity();
    }

    public void onAdCached() {
    }

    public void onAdHidden() {
        splash.openMainActivity();
    }

    public void onAdShown() {
    }

    public void onError(String errorCode) {
    }
}
