/*
 * Base for the Robolectric tests: each test starts with Firebase initialised and every MediaPlayer
 * source reported as a one-second track, and helpers build the splash, the song list and the
 * player, advance the main looper's clock, click views and read the next started activity. Remote
 * config values come from a temporary file named in a system property, which a splash run then
 * fetches; the property is cleared after each test so later tests see none.
 */
package music.terbaru.offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** What the tests share: the app's own start, the config server's file and the device's state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Must equal the string MoreApps builds, since storeInstalled registers a resolver only for
     * this exact Uri.
     */
    static final String PUBLISHER_SEARCH = "market://search?q=pub:Example Studio";

    final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startAsTheSplashDoes() {
        FirebaseApp.initializeApp(app);
        // Every source gets a 1000 ms duration and no preparation delay, so a track completes
        // after idle(1000); PlayerTest steps through tracks this way.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void offline() {
        System.clearProperty("remoteconfig.file");
    }

    /** Puts the values on the config server's replacement, and lets a splash fetch and activate them. */
    void serverValues(String... lines) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), Arrays.asList(lines));
        // Set before the splash is built so the splash started next sees the file.
        System.setProperty("remoteconfig.file", file.getPath());
        splash();
    }

    /** Runs a splash to its end, as the launcher starts it. */
    DJSplash splash() {
        DJSplash splash = Robolectric.buildActivity(DJSplash.class).setup().get();
        // Advances the main looper four seconds so work the splash posted with a delay runs within
        // this call.
        idle(4000);
        return splash;
    }

    MainActivity songList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    MusicWallpaper player(int position) {
        Intent intent = new Intent(app, MusicWallpaper.class).putExtra("position", position);
        return Robolectric.buildActivity(MusicWallpaper.class, intent).setup().get();
    }

    static void idle(long millis) {
        // Runs every main-looper task due within the span while moving the fake clock; idle(0)
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Handlers a click posted to the main looper run here, before the caller checks their
        // effects.
        idle(0);
    }

    static Intent started(Activity activity) {
        // Each call takes the activity off the shadow's queue, so a second call returns the next
        // start or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the store app answer the publisher search, as on a device that has it. */
    void storeInstalled() {
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse(PUBLISHER_SEARCH));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Search";
        // Without this the package manager resolves nothing for the search, and MoreApps starts no
        // activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(search, store);
    }
}
