/*
 * Drives MusicWallpaper through its controls and checks its fields and the drawable resource each
 * button shows. Tracks last one second of looper time, so idling advances playback; positions
 * index SongData.titles, with last its final index. Ad behaviour is observed only through whether
 * adMobInterstitial is replaced by a new object.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

/** The player screen: playback, its buttons, its settings panel, calls and its ads. */
public class PlayerTest extends AppTest {
    private final SongData songs = new SongData();
    private final int last = songs.titles.length - 1;

    /**
     * Reads back which drawable resource the button was last given, so play and pause states
     * compare by resource id.
     */
    private static int icon(ImageView button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * A track counts as playing only when position, the title text, the MediaPlayer state and the
     * pause icon all agree.
     */
    private void assertPlaying(MusicWallpaper player, int position) {
        assertEquals(position, player.position);
        assertEquals(songs.titles[position], player.titleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_btn, icon(player.playButton));
    }

    @Test
    public void playsTheChosenTrackAndPlayPauseToggles() {
        MusicWallpaper player = player(5);
        assertPlaying(player, 5);
        assertEquals(View.VISIBLE, player.mainLayout.getVisibility());

        click(player, R.id.playBtn);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, icon(player.playButton));
        click(player, R.id.playBtn);
        assertPlaying(player, 5);
    }

    @Test
    public void nextAndPrevMoveOneTrackAndStopAtTheEnds() {
        MusicWallpaper first = player(0);
        // At the first track prev is disabled and dimmed to half opacity, and moving on enables it
        // again; the same holds for next at the last track.
        assertFalse(first.prevButton.isClickable());
        assertEquals(0.5f, first.prevButton.getAlpha(), 0f);
        click(first, R.id.nextBtn);
        assertPlaying(first, 1);
        assertTrue(first.prevButton.isClickable());

        MusicWallpaper nearEnd = player(last - 1);
        click(nearEnd, R.id.nextBtn);
        assertPlaying(nearEnd, last);
        assertFalse(nearEnd.nextButton.isClickable());
        assertEquals(0.5f, nearEnd.nextButton.getAlpha(), 0f);
        click(nearEnd, R.id.prevBtn);
        assertPlaying(nearEnd, last - 1);
        assertTrue(nearEnd.nextButton.isClickable());
    }

    @Test
    public void aFinishedTrackIsFollowedByTheNextAndTheLastByTheFirst() {
        // Starting one before the end: after one second that track completes and the last starts;
        // after another the last wraps to position 0, which disables prev again.
        MusicWallpaper player = player(last - 1);
        idle(1000);
        assertPlaying(player, last);
        idle(1000);
        assertPlaying(player, 0);
        assertFalse(player.prevButton.isClickable());
    }

    @Test
    public void settingsButtonTogglesThePanelAndBackClosesItFirst() {
        MusicWallpaper player = player(0);
        click(player, R.id.setringBtn);
        assertEquals(View.VISIBLE, player.settingsLayout.getVisibility());
        click(player, R.id.setringBtn);
        assertEquals(View.GONE, player.settingsLayout.getVisibility());

        click(player, R.id.setringBtn);
        // With the panel open, the first Back only closes it and the activity stays; the second
        // Back finishes it.
        player.onBackPressed();
        assertEquals(View.GONE, player.settingsLayout.getVisibility());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void anIncomingCallPausesPlayback() {
        MusicWallpaper player = player(0);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The ringing state is set through the shadow, and idle(0) delivers the phone-state
        // callback before the checks.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        idle(0);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, icon(player.playButton));
    }

    @Test
    public void everyThirdClickTriesAnInterstitial() {
        MusicWallpaper player = player(0);
        // Six play clicks: clicks 3 and 6 must replace the interstitial, the others keep it, so
        // the count starts over after every third.
        for (int clickNumber = 1; clickNumber <= 6; clickNumber++) {
            InterstitialAd before = player.adMobInterstitial;
            click(player, R.id.playBtn);
            if (clickNumber % 3 == 0) {
                assertNotSame("click " + clickNumber, before, player.adMobInterstitial);
            } else {
                assertSame("click " + clickNumber, before, player.adMobInterstitial);
            }
        }
    }

    @Test
    public void moreRowOpensThePublisherSearchWhereItResolves() {
        MusicWallpaper player = player(0);
        click(player, R.id.ring_info_more1);
        // With nothing resolving the search the click starts nothing; after storeInstalled the
        // same click starts the publisher search.
        assertNull(started(player));
        storeInstalled();
        click(player, R.id.ring_info_more1);
        assertEquals(PUBLISHER_SEARCH, started(player).getDataString());
    }
}
