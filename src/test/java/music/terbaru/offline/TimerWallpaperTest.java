/*
 * Drives the player screen's sleep timer through a time picker and main-looper time. It presses
 * the wallpaper button before and after the live wallpaper service exists, and checks that
 * service's running flag and engine. The static running and selectedWallpaper fields carry over
 * between steps, so tests reset or restore them.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sleep timer, the wallpaper button and the live wallpaper service. */
public class TimerWallpaperTest extends AppTest {

    /**
     * Icon state is compared by the drawable resource id that the shadow recorded, since the
     * drawable itself carries no id.
     */
    private static int icon(MusicWallpaper player) {
        return shadowOf(player.sleepTimerButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * Sets the latest time picker and presses its positive button. idle(0) then lets anything
     * posted by the confirm run before the caller checks the screen.
     */
    private static void pickAndConfirm(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void sleepTimerCountsDownAndPausesAtZero() {
        MusicWallpaper player = player(0);
        click(player, R.id.sleepTimerBtn);
        // The time is shown as hours, minutes and seconds, so 0 h 1 min reads 00:01:00.
        pickAndConfirm(0, 1);
        assertEquals(View.VISIBLE, player.alarmTimeView.getVisibility());
        assertEquals("00:01:00", player.alarmTimeView.getText().toString());
        assertEquals(R.drawable.ring_info_alarm_on, icon(player));

        // Times are in milliseconds: 50 s in, the timer shows 00:00:xx and is still active.
        idle(50_000);
        assertTrue(player.alarmTimeView.getText().toString().startsWith("00:00:"));
        assertTrue(player.sleepTimerActive);
        // The further 10 s makes 60 s, the full minute. The countdown reaches zero and pauses
        // playback, restoring the play icon and hiding the time.
        idle(10_000);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());
        assertFalse(player.sleepTimerActive);
        assertEquals(R.drawable.ring_info_alarmn, icon(player));
        assertEquals(View.GONE, player.alarmTimeView.getVisibility());
    }

    @Test
    public void pressingTheTimerAgainCancelsIt() {
        MusicWallpaper player = player(0);
        click(player, R.id.sleepTimerBtn);
        pickAndConfirm(1, 30);
        assertEquals("01:30:00", player.alarmTimeView.getText().toString());
        // A second press while a timer runs cancels it and drops the timer object.
        click(player, R.id.sleepTimerBtn);
        assertFalse(player.sleepTimerActive);
        assertNull(player.sleepTimer);
        assertEquals(R.drawable.ring_info_alarmn, icon(player));
        assertEquals(View.GONE, player.alarmTimeView.getVisibility());
        idle(120_000);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void setWallpaperOpensTheChooserOrToastsWhenAlreadySet() {
        // selectedWallpaper is static, so it is cleared before checking that the press stores the
        // path of asset 2.
        MusicWallpaper.selectedWallpaper = "";
        MusicWallpaper player = player(2);
        click(player, R.id.setwallBtn);
        assertEquals(new SongData().assetPaths[2], MusicWallpaper.selectedWallpaper);
        Intent chooser = started(player);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Creating the service sets its running flag, so the next press opens nothing and only
        // reports that the wallpaper is set.
        ServiceController<LiveWallpaperService> service = Robolectric.buildService(LiveWallpaperService.class).create();
        click(player, R.id.setwallBtn);
        assertNull(started(player));
        // The toast appears after a delay between 1500 and 1600 ms.
        idle(1500);
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(100);
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // Destroying the service clears the static running flag for later tests.
        service.destroy();
    }

    @Test
    public void liveWallpaperServiceKeepsItsRunningFlagAndGivesAnEngine() {
        ServiceController<LiveWallpaperService> controller = Robolectric.buildService(LiveWallpaperService.class).create();
        assertTrue(LiveWallpaperService.running);
        // Even with a null intent, the service asks to be restarted by returning START_STICKY.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(null, 0, 1));
        assertNotNull(controller.get().onCreateEngine());
        controller.destroy();
        assertFalse(LiveWallpaperService.running);
    }
}
