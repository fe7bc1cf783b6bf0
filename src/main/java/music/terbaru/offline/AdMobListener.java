package music.terbaru.offline;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the player's AdMob banner; the player reacts to none of its callbacks.
 */
class AdMobListener extends AdListener {
    final MusicWallpaper wallpaper;

    AdMobListener(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }
}
