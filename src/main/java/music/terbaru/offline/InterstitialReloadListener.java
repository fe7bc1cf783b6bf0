/*
 * Reloads the wallpaper screen's AdMob interstitial with a fresh request each time one is closed,
 * so another ad can load for later use.
 */
package music.terbaru.offline;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialReloadListener extends AdListener {
    final MusicWallpaper wallpaper;

    InterstitialReloadListener(MusicWallpaper musicwallpaper) {
        super();
        wallpaper = musicwallpaper;
    }

    @Override
    public void onAdClosed() {
        AdRequest request = new AdRequest.Builder().build();
        wallpaper.adMobInterstitial.loadAd(request);
    }
}
