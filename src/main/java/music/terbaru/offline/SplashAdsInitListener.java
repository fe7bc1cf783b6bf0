/*
 * Receives the ad SDK's initialization-complete callback for the splash. The callback ignores the
 * status and does nothing, so it starts no step of the splash flow.
 */
package music.terbaru.offline;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class SplashAdsInitListener implements OnInitializationCompleteListener {
    final DJSplash splash;

    SplashAdsInitListener(DJSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
