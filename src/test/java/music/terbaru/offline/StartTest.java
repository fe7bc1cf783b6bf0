/*
 * Starts the app from its manifest rather than by class name. The launcher entry is resolved and
 * run until the splash hands over to the song list. The widget receiver's provider XML is followed
 * to its initial layout, which is then placed as a widget.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a launcher would, and places its widget as a home screen would. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherSplashOpensSongList() throws Exception {
        // Restricting the intent to the app's own package makes the first match its launcher
        // activity, whatever class the manifest names.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass).setup().get();

        // Four seconds of main-looper time let the splash's delayed work run, so it can start the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the captured intent keeps any extras the splash put in it.
        MainActivity list = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.gridView);
        assertEquals(48, rows.getCount());
    }

    @Test
    public void testWidgetCanBePlaced() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        // GET_META_DATA is needed, because without it metaData is absent and the provider XML id
        // can't be read.
        ResolveInfo widget = app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0);
        assertEquals(TestWidget.class.getName(), widget.activityInfo.name);
        XmlResourceParser info = app.getResources().getXml(widget.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips to the root element, whose attributes hold the provider settings.
        while (info.next() != XmlResourceParser.START_TAG) {
        }
        // Yields 0 when the attribute is missing.
        int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(TestWidget.class, layout);
        assertNotNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id));
    }
}
