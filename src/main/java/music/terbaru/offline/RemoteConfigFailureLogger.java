package music.terbaru.offline;

import android.util.Log;

class RemoteConfigFailureLogger implements c.d.a.a.f.d_2 {
      final MusicWallpaper wallpaper;

      RemoteConfigFailureLogger(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
      }

      @Override
      public void a(Exception exception) {
        // Only logs the failure message; there is no retry or fallback here.
        Log.d("RemoteConfigFragment", (new StringBuilder()).append("onFailure : ").append(exception.getMessage()).toString());
      }
    }
