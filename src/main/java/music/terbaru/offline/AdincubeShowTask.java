package music.terbaru.offline;

class AdincubeShowTask implements Runnable {
    final DJSplash splash;

    AdincubeShowTask(DJSplash djSplashVar) {
        this.splash = djSplashVar;
    }

    /**
     * When the b call returns true the c call runs. Otherwise the main screen opens directly.
     */
    public void run() {
        if (com.adincube.sdk.b_2.b_3.b(splash)) {
            com.adincube.sdk.b_2.b_3.c(splash);
        } else {
            splash.openMainActivity();
        }
    }
}
