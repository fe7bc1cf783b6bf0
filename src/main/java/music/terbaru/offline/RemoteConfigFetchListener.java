package music.terbaru.offline;

import android.util.Log;

/**
 * Fetch callback that touches only the static MusicWallpaper.remoteConfig and never the wallpaper
 * field.
 */
class RemoteConfigFetchListener implements c.d.a.a.f.c_2<Void> {
  final MusicWallpaper wallpaper;

  RemoteConfigFetchListener(MusicWallpaper musicwallpaper) {
    wallpaper = musicwallpaper;
  }

  @Override
  public void a(c.d.a.a.f.h<Void> task) {
    if (task.e()) {
      Log.d("RemoteConfigFragment", "onComplete Succeeded");
      MusicWallpaper.remoteConfig.a();
      return;
    }
    Log.d("RemoteConfigFragment", "onComplete failed");
  }
}
