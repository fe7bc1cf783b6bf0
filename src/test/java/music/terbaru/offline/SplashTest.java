/*
 * Checks, under varied remote config values, which ad SDK the splash starts, where it goes next
 * and which values survive a failed fetch. serverValues must run before the screen it affects is
 * built.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;

/** The splash's ad networks and the remote config rules that choose them. */
public class SplashTest extends AppTest {

    @Test
    public void everySplashInterstitialEndsOnTheSongList() throws Exception {
        // Every stubbed interstitial reports a load failure, so each pass checks that the failure
        // path of that network still starts MainActivity and finishes the splash.
        for (String network : new String[] {"inter_admob", "inter_fb", "inter_ogury"}) {
            serverValues("interstitial_splash=" + network);
            DJSplash splash = splash();
            assertEquals(network, DJSplash.remoteConfig.getString("interstitial_splash"));
            assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void initAdsChoosesTheSdkToInitialise() throws Exception {
        splash();
        // The stub compares its stored context with this test's application, so the first splash,
        // built under the defaults, must leave Facebook uninitialised.
        assertFalse(AudienceNetworkAds.isInitialized(app));
        serverValues("init_ads=init_fb");
        splash();
        assertTrue(AudienceNetworkAds.isInitialized(app));
    }

    @Test
    public void fetchedValuesReplaceDefaultsAndAFailedFetchKeepsThem() throws Exception {
        MainActivity offline = songList();
        idle(0);
        assertEquals(3, offline.clickInterval);
        assertEquals("banner_admob", MainActivity.remoteConfig.getString("banner_network"));

        // The klik value feeds clickInterval, so the default 3 becomes 5 on the next song list.
        serverValues("klik=5");
        assertEquals(5, songList().clickInterval);

        // With the property cleared, the stubbed fetch fails and activateFetched keeps the values
        // activated before, so klik stays 5 and does not fall back to 3.
        System.clearProperty("remoteconfig.file");
        MainActivity afterFailure = songList();
        idle(0);
        assertEquals(5, afterFailure.clickInterval);
        assertEquals("5", MainActivity.remoteConfig.getString("klik"));
    }
}
