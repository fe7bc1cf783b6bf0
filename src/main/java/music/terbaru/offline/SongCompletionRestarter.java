/*
 * When a MediaPlayer track ends, asks the wallpaper screen to start the next song in its queue.
 */
package music.terbaru.offline;

import android.media.MediaPlayer;

class SongCompletionRestarter implements MediaPlayer.OnCompletionListener {
    final MusicWallpaper wallpaper;

    SongCompletionRestarter(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        wallpaper.playNextInQueue();
    }
}
