package music.terbaru.offline;

import com.adincube.sdk.AdinCube;

class AdincubeShowTask implements Runnable {
    final DJSplash splash;

    AdincubeShowTask(DJSplash splash) {
        this.splash = splash;
    }

    /**
     * When an interstitial is ready it is shown. Otherwise the main screen opens directly.
     */
    public void run() {
        if (AdinCube.Interstitial.isReady(splash)) {
            AdinCube.Interstitial.show(splash);
        } else {
            splash.openMainActivity();
        }
    }
}
