/*
 * Logs the message of a failed remote config fetch under the RemoteConfigFragment debug tag; the
 * stored wallpaper reference is never used.
 */
package music.terbaru.offline;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class RemoteConfigFailureLogger implements OnFailureListener {
      final MusicWallpaper wallpaper;

      RemoteConfigFailureLogger(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
      }

      @Override
      public void onFailure(Exception exception) {
        Log.d("RemoteConfigFragment", "onFailure : " + exception.getMessage());
      }
    }
