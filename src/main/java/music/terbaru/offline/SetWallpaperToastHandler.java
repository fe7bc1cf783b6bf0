/*
 * Shows a short, centred toast with the wallpaper-set success text whenever any message arrives;
 * the handler uses the looper of the thread that constructs it.
 */
package music.terbaru.offline;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

class SetWallpaperToastHandler extends Handler {
    final MusicWallpaper wallpaper;

    SetWallpaperToastHandler(MusicWallpaper musicwallpaper) {
        super();
        wallpaper = musicwallpaper;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Every message shows this same toast.
        Toast toast = Toast.makeText(wallpaper, wallpaper.getString(R.string.ringi_info_setpapersucseful), Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly centred.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
