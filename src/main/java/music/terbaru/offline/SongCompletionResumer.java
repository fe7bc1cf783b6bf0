/*
 * On each MediaPlayer completion, hands control back to the wallpaper screen, which plays the next
 * queued song.
 */
package music.terbaru.offline;

import android.media.MediaPlayer;

class SongCompletionResumer implements MediaPlayer.OnCompletionListener {
    final MusicWallpaper wallpaper;

    SongCompletionResumer(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        wallpaper.playNextInQueue();
    }
}
