package music.terbaru.offline;

import android.os.Handler;
import android.os.Message;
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
        // Duration 0 is Toast.LENGTH_SHORT, and every message shows this same toast.
        Toast toast = Toast.makeText(wallpaper, wallpaper.getString(R.string.ringi_info_setpapersucseful), 0);
        // Gravity 17 is Gravity.CENTER, which places the toast in the middle of the screen.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
