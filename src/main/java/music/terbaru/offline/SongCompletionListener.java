/*
 * Advances the wallpaper screen to the next queued song whenever the current MediaPlayer track
 * finishes playing.
 */
package music.terbaru.offline;

import android.media.MediaPlayer;

class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    final MusicWallpaper wallpaper;

    SongCompletionListener(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        wallpaper.playNextInQueue();
    }
}
