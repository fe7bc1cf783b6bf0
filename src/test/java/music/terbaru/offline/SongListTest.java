/*
 * Builds MainActivity and checks its list, ad placement, buttons, footer and exit dialog through
 * Robolectric shadows of started intents and dialogs. Cases that depend on remote config first run
 * a splash through serverValues, so the list built afterwards sees those values; the others use
 * the defaults. Row counts and titles are compared with SongData.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The song list: its rows, its ads, its buttons, its footer and its exit dialog. */
public class SongListTest extends AppTest {

    @Test
    public void rowsShowTheSongsAndOpenThePlayerAtTheirTrack() {
        MainActivity list = songList();
        ListView rows = list.findViewById(R.id.gridView);
        SongData songs = new SongData();
        // The count is one above the number of titles because the ListView's count includes its
        // footer view.
        assertEquals(songs.titles.length + 1, rows.getCount());
        for (int i = 0; i < songs.titles.length; i++) {
            // Each row is built with no recycled view, so the check covers inflation as well as
            // binding.
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(songs.titles[i], ((TextView) row.findViewById(R.id.item_text)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
        }
        // Clicking row 7 must start the player with position 7, an index into the same song order.
        shadowOf(rows).performItemClick(7);
        Intent player = started(list);
        assertEquals(MusicWallpaper.class.getName(), player.getComponent().getClassName());
        assertEquals(7, player.getIntExtra("position", -1));
    }

    @Test
    public void everyThirdTapTriesAnInterstitial() {
        MainActivity list = songList();
        ListView rows = list.findViewById(R.id.gridView);
        // Six taps on row 0: taps 3 and 6 must replace admobInterstitial, the others keep it.
        for (int tap = 1; tap <= 6; tap++) {
            InterstitialAd before = list.admobInterstitial;
            shadowOf(rows).performItemClick(0);
            if (tap % 3 == 0) {
                assertNotSame("tap " + tap, before, list.admobInterstitial);
            } else {
                assertSame("tap " + tap, before, list.admobInterstitial);
            }
        }
    }

    @Test
    public void anUnknownInterstitialNetworkCountsNoTap() throws Exception {
        // With an interstitial network value the list does not recognise, a tap leaves clickCount
        // at 0, so the every-third rule never fires.
        serverValues("interstitial_main=interstitial_other");
        MainActivity list = songList();
        shadowOf((ListView) list.findViewById(R.id.gridView)).performItemClick(0);
        assertEquals(0, list.clickCount);
    }

    @Test
    public void bannerNetworkChoosesTheBannerInTheAdsContainer() throws Exception {
        // Without server values the ads container holds an AdMob AdView; each later serverValues
        // call reruns the splash, and a new list then holds that network's banner class, or no
        // child for banner_none.
        assertAdsHold(com.google.android.gms.ads.AdView.class);
        serverValues("banner_network=banner_fb");
        assertAdsHold(com.facebook.ads.AdView.class);
        serverValues("banner_network=banner_ogury");
        assertAdsHold(com.adincube.sdk.BannerView.class);
        serverValues("banner_network=banner_none");
        assertEquals(0, ((ViewGroup) songList().findViewById(R.id.ads)).getChildCount());
    }

    private void assertAdsHold(Class<?> bannerClass) {
        // Exactly one child is expected, so a list must never add a second banner.
        ViewGroup ads = songList().findViewById(R.id.ads);
        assertEquals(1, ads.getChildCount());
        assertEquals(bannerClass, ads.getChildAt(0).getClass());
    }

    @Test
    public void rateShareAndMore() {
        MainActivity list = songList();
        click(list, R.id.rate);
        // Rate opens the store page for the app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=music.terbaru.offline", started(list).getDataString());

        click(list, R.id.share);
        Intent chooser = started(list);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the text and subject are read from the wrapped intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download di https://play.google.com/store/apps/details?id=music.terbaru.offline", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("DJ Remix Terbaru", share.getStringExtra(Intent.EXTRA_SUBJECT));

        click(list, R.id.more);
        assertEquals(MoreApps.class.getName(), started(list).getComponent().getClassName());
        // More starts MoreApps and finishes the list, which is why MoreApps starts the list again
        // on Back.
        assertTrue(list.isFinishing());
    }

    @Test
    public void moreAppsOpensThePublisherSearchAndBackReturnsToTheList() {
        // Without a resolving store MoreApps starts nothing; with one it forwards the search, and
        // Back starts MainActivity and finishes MoreApps.
        MoreApps withoutStore = Robolectric.buildActivity(MoreApps.class).setup().get();
        assertNull(started(withoutStore));

        storeInstalled();
        MoreApps more = Robolectric.buildActivity(MoreApps.class).setup().get();
        assertEquals(PUBLISHER_SEARCH, started(more).getDataString());
        more.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(more).getComponent().getClassName());
        assertTrue(more.isFinishing());
    }

    @Test
    public void footerOpensThePublisherSearchAndThePrivacyPolicy() {
        MainActivity list = songList();
        // The first footer row sends the same publisher search that MoreApps does, straight from
        // the list.
        list.footerView.findViewById(R.id.ring_tab1_list_item_last).performClick();
        assertEquals(PUBLISHER_SEARCH, started(list).getDataString());

        list.footerView.findViewById(R.id.ring_tab1_list_item_last1).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        WebView page = policy.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        // The policy dialog is not cancelable, so Back leaves it showing; only its positive button
        // closes it, once idle(0) runs the dismissal.
        assertFalse(shadowOf(policy).isCancelable());
        policy.onBackPressed();
        assertTrue(policy.isShowing());
        ((androidx.appcompat.app.AlertDialog) policy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(policy.isShowing());
    }

    @Test
    public void backAsksBeforeQuitting() {
        MainActivity list = songList();
        // Back shows the exit dialog instead of finishing: No only closes it, and Yes reaches
        // ExitDialogListener, which finishes the list.
        list.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(exit.isShowing());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(list.isFinishing());
    }
}
