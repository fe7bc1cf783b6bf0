/*
 * Hosts a libGDX live wallpaper, building a SongPlayer with default configuration and handing it
 * to the backend when the application is created. A static flag records whether the service is
 * alive, and lifecycle steps print tag and value pairs to standard output.
 */
package music.terbaru.offline;

import android.content.Intent;
import android.content.res.Configuration;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LiveWallpaperService extends AndroidLiveWallpaperService {

    /**
     * True from onCreate until onDestroy; static so other classes can check it without a service
     * reference.
     */
    public static boolean running;

    SongPlayer player;



    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        player = new SongPlayer();
        initialize(player, config);
    }


    @Override
    public void onConfigurationChanged(Configuration config){
        super.onConfigurationChanged(config);
    }

    public static void logEvent(String parametru, String value){
        System.out.println(parametru+"------"+value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        logEvent("LiveWallpaperService", "onCreate");

    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        logEvent("LiveWallpaperService", "onCreateEngine");
        return super.onCreateEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        logEvent("LiveWallpaperService", "onDestroy");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logEvent("LiveWallpaperService", "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
