/*
 * Builds the song list and runs its clicks and ads, with remote config choosing each network.
 * onCreate sets up remote config first because every later step reads it. It then fills the list,
 * wires the click handlers, and loads a banner and an interstitial. Each row tap opens
 * MusicWallpaper and adds one to clickCount, which decides when an interstitial appears. The
 * static remoteConfig and the ad fields set by the loaders are the state that the loaders and show
 * methods share.
 */
package music.terbaru.offline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;

import lagudj.terbaru.offline.adapter.ArtworkSource;
import lagudj.terbaru.offline.adapter.SongAdapter;
import lagudj.terbaru.offline.dialog.ExitDialog;

/**
 * Song list screen. It starts MusicWallpaper for the bundled raw tracks and places banner and
 * interstitial ads from networks chosen by remote config keys.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    ImageView rateButton;
    ImageView moreButton;
    private RelativeLayout rateLayout;
    private RelativeLayout moreLayout;
    ImageView shareButton;
    View footerView;
    Context context;
    ListView listView;
    /**
     * Filled once in onCreate, and the row order is the order entries are added here. The whole
     * list goes to MusicWallpaper along with the tapped index.
     */
    ArrayList<ArtworkSource> songs = new ArrayList<ArtworkSource>();
    SongAdapter adapter;
    /**
     * Created only by loadAdmobInterstitial. showAdmobInterstitial reads it with no null check, so
     * it depends on that loader having run first.
     */
    InterstitialAd admobInterstitial;
    int interstitialIndex = 0;

    /**
     * Kept as a field so the OK button's listener can reach the dialog. It is assigned before
     * show(), so it is set by the time the button can be tapped.
     */
    protected Dialog termsDialog = null;

    com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Running count of row taps. It grows only when "interstitial_main" matches one of the three
     * known networks, so taps under the default case are not counted.
     */
    int clickCount = 0;
    /**
     * Parsed from the remote config key "klik". An interstitial fires on every clickInterval-th
     * counted tap, and a value of 0 would make the modulus throw ArithmeticException.
     */
    int clickInterval;

    /**
     * Shows the bundled privacy policy asset in a WebView inside a dialog that only its OK button
     * can close.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void showTermsOfUse() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.termsofuse_dlg, null);
        builder.setView(dialogLayout);

        final WebView mWebView = dialogLayout.findViewById(R.id.webview);
        // A plain WebViewClient keeps any links followed inside this WebView instead of passing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(android.webkit.WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Render priority is only set below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        }
        // API 19 and up uses a hardware layer, and API 11 to 18 a software layer. Below API 11 no
        // layer type is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebView.loadUrl("file:///android_asset/privacypolicy.html");

        // setCancelable(false) below blocks the back key and outside touches, so this button is
        // the only way to dismiss the dialog.
        builder.setPositiveButton(getResources().getString(R.string.btnOK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.termsDialog.dismiss();
            }
        });

        termsDialog = builder.create();
        // Stops any page load still running once the dialog goes away, by any route.
        termsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mWebView.stopLoading();
            }
        });
        // Not cancelable, so the dialog can be dismissed only through the OK button.
        termsDialog.setCancelable(false);
        termsDialog.setOwnerActivity(this);
        termsDialog.show();
    }

    @Override
    public void onBackPressed() {
        // A new ExitDialog is built on every back press. super.onBackPressed is never called, so
        // what happens next is up to the dialog and its ExitDialogListener.
        ExitDialog.Builder ExitAdLoader = new ExitDialog.Builder(this, AlertDialog.THEME_TRADITIONAL, "YOUR_ADMOB_EXIT_UNIT_ID");
        ExitAdLoader.setListener(new ExitDialogListener(this));
        this.exitAd = ExitAdLoader.build();
        // The dialog is shown before loadAd, so it is visible while its ad is still loading.
        this.exitAd.show();
        this.exitAd.loadAd();
    }

    ExitDialog exitAd;

    @Override
    public void onClick(View v) {
        Intent webIntent;
        // Dispatches on the view id. rateButton, moreButton, shareButton and the two footer
        // layouts are all registered on this same method.
        switch (v.getId()) {
            case R.id.more:
                startActivity(new Intent(this, MoreApps.class));
                // finish() runs after starting MoreApps, which removes this screen from the back
                // stack.
                super.finish();
                return;
            case R.id.ring_tab1_list_item_last:
                // A market: URI needs an installed app that handles it, and without one
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio")));
                return;
            case R.id.ring_tab1_list_item_last1:
                showTermsOfUse();
                return;
            case R.id.share:
                // Plain-text share through a chooser. The link is built from this app's own
                // package name.
                Intent sendIntent = new Intent(Intent.ACTION_SEND, null);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download di https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "DJ Remix Terbaru");
                startActivity(Intent.createChooser(sendIntent, "Bagikan Melalui"));
                return;
            // The rate id and any id not matched above both land here and open this app's Play
            // Store web page.
            case R.id.rate:
            default:
                webIntent = new Intent();
                webIntent.setAction(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(webIntent);
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.daftarlagus);
        // Order matters here: setupRemoteConfig assigns the static remoteConfig that
        // initRemoteConfigFetch and every later read use.
        setupRemoteConfig();
        // The fetch Task completes asynchronously. Reads later in onCreate therefore see values
        // already activated or the XML defaults, not the result of this fetch.
        initRemoteConfigFetch();
        // Integer.parseInt throws NumberFormatException if "klik" holds anything that is not an
        // integer, which would abort onCreate.
        this.clickInterval = Integer.parseInt(remoteConfig.getString("klik"));

        this.context = getApplicationContext();
        // The footer is inflated without a parent and then added below the list. Its two inner
        // layouts get this activity's click handler.
        this.footerView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.footer_view, null);
        this.rateLayout = this.footerView.findViewById(R.id.ring_tab1_list_item_last);
        this.moreLayout = this.footerView.findViewById(R.id.ring_tab1_list_item_last1);

        // Decoded once and shared by every entry added below.
        Bitmap ArtworkImage = BitmapFactory.decodeResource(getResources(), R.drawable.depan);
        // The add order sets each row's position: this first entry is position 0 and the last add
        // gives position 46, for 47 entries in total.
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ DI SANA MENANTI DI SINI MENUNGGU", null, R.raw.dj1_sungguhkumerasaresahnandalia, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SALAH APA AKU", null, R.raw.dj2_salahapaaku, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SUNGGUH KU MERASA RESAH KOPLO", null, R.raw.dj3_sungguh_koplo, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SALAH APA AKU VERSI GAGAK", null, R.raw.dj4_salahapaakugagak, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SUNGGUH KU MERASA RESAH REGGAE", null, R.raw.dj5_reggae, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ CINTA LUAR BIASA", null, R.raw.dj6_cintaluarbiasa, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ MUNGKIN SANG FAJAR", null, R.raw.dj7_mungkin, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ CINTA TERBAIK", null, R.raw.dj8_cintaterbaik, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ ADEK BERJILBAB UNGU", null, R.raw.dj9_adek_berjilbab_ungu_v2, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ AISYAH MASUK PAK EKO", null, R.raw.dj10_masuk_pak_eko, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ MAKE IT BUN DEM", null, R.raw.dj11_makeitbundem, "bg1.jpg"));

        this.songs.add(new ArtworkSource(ArtworkImage, "DJ ANDAI WAKTU BISA KU PUTAR KEMBALI", null, R.raw.dj12_andaiwaktubisakuputar, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ MUNDUR ALON ALON", null, R.raw.dj14_mundur_alon_alon, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ LELAH MENGALAH - NAYUNDA", null, R.raw.dj15_lelah_mengalah_nayunda, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ AKU TETAP CINTA", null, R.raw.dj16_aku_tetap_cinta, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SATU HATI SAMPAI MATI X CHAHA HAI TUJHKO", null, R.raw.dj17_satu_hati_sampai_mati_x_chaha_hai_tujhko, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ BISANE MUNG NYAWANG", null, R.raw.dj18_bisane_mung_nyawang, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ KAU TERCIPTA BUKAN UNTUKKU", null, R.raw.dj19_kau_tercipta_bukan_untukku, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ RINDU MELANDA HATI", null, R.raw.dj20_rindu_melanda_hati, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ KORBAN JANJI", null, R.raw.dj21_korban_janji, "bg1.jpg"));
        // Repeats an earlier title but points to a different raw resource, so duplicate titles are
        // kept as separate rows.
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ BISANE MUNG NYAWANG", null, R.raw.dj22_bisane_mung_nyawang, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ LAGU DAYAK", null, R.raw.dj23_haning_lagu_dayak, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SEBELAS DUABELAS", null, R.raw.dj24_sebelas_duabelas, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ LIRIKAN MATAMU", null, R.raw.dj25_lirikan_matamu, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ TAK SEINDAH CINTA YANG SEMESTINYA", null, R.raw.dj26_tak_seindah_cinta_yang_semestinya, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ KUSIMPAN RINDU DI HATI", null, R.raw.dj27_kusimpan_rindu_di_hati, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ MEMORI BERKASIH", null, R.raw.dj28_memori_berkasih, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ KEKASIH YANG TAK DIANGGAP", null, R.raw.dj29_kekasih_yang_tak_dianggap, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ BOJO GALAK", null, R.raw.dj30_bojo_galak_via_vallen, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ DI UJUNG JALAN INI", null, R.raw.dj31_di_ujung_jalan_ini, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ COBALAH MENGERTI", null, R.raw.dj32_cobalah_mengerti, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SUCI DALAM DEBU", null, R.raw.dj33_suci_dalam_debu, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ GAMMA 1 - SAYANG)", null, R.raw.dj34_gamma_1_sayang, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ MENCARI ALASAN", null, R.raw.dj35_mencari_alasan, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SEWU KUTO", null, R.raw.dj36_sewu_kuto, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ REMBULAN", null, R.raw.dj37_rembulan, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ PACAR SELINGAN ", null, R.raw.dj38_pacar_selingan, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ PAPINKA MASIH MENCINTAINYA", null, R.raw.dj39_papinka_masih_mencintainya, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ ORA JODO", null, R.raw.dj40_ora_jodo, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ PAMER BOJO", null, R.raw.dj41_pamer_bojo, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SAYANG 2", null, R.raw.dj42_sayang_2, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ TENTANG RINDU", null, R.raw.dj43_tentang_rindu, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ UNDANGAN MANTAN", null, R.raw.dj44_undangan_mantan_siti_badriah, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ GALAU", null, R.raw.dj45_galau, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ BINTANG KEHIDUPAN", null, R.raw.dj46_bintang_kehidupan, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SUPER BEJO - GUE INGIN", null, R.raw.dj47_super_bejo_gue_ingin, "bg1.jpg"));
        this.songs.add(new ArtworkSource(ArtworkImage, "DJ SANTAI SLOW", null, R.raw.dj48_santai_slow_via_vallen, "bg1.jpg"));

        this.listView = findViewById(R.id.gridView);
        // The footer is added before setAdapter, which older Android versions require for ListView
        // headers and footers.
        this.listView.addFooterView(footerView);
        this.adapter = new SongAdapter(this, R.layout.rowgrids, this.songs);
        this.listView.setAdapter(this.adapter);

        OnItemClickListener rowListener = new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is passed with the full songs list, so MusicWallpaper can look up the
                // tapped entry. Tapping the third row, for example, sends position 2.
                Intent intent = new Intent(MainActivity.this, MusicWallpaper.class);
                intent.putExtra("position", position);
                intent.putExtra("songList", songs);
                intent.putExtra("isCrackedVersion", 0);
                startActivity(intent);

                // Runs after the player activity has started, so any interstitial shown here
                // appears on top of it.
                showInterstitialByNetwork(null);
            }
        };
        this.listView.setOnItemClickListener(rowListener);

        this.rateButton = findViewById(R.id.rate);
        this.moreButton = findViewById(R.id.more);
        this.shareButton = findViewById(R.id.share);
        this.shareButton.setOnClickListener(this);
        this.rateButton.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.moreLayout.setOnClickListener(this);

        // Both loaders run after setContentView and read remote config, because the banner loaders
        // need the R.id.ads container to exist.
        loadBannerByNetwork(null);
        loadInterstitialByNetwork(null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Counts clicks and shows an interstitial from the configured network every clickInterval clicks
    final void showInterstitialByNetwork(String[] adUnits) {
        // Picks a network by the value of "interstitial_main". In each matched case the counter
        // rises first and is then tested against clickInterval.
        switch (remoteConfig.getString("interstitial_main")) {
            case "interstitial_admob":
                clickCount++;
                // With clickInterval 3, taps 1 and 2 give 1 % 3 and 2 % 3, neither of which is 0.
                // Tap 3 gives 0, so the ad is shown, and the same happens again at taps 6, 9 and
                // so on.
                if (clickCount % clickInterval == 0) {
                    showAdmobInterstitial();
                }
                break;

            case "interstitial_ogury":
                clickCount++;
                if (clickCount % clickInterval == 0) {
                    // Calls AdinCube's show directly, with no readiness check like the one in
                    // AdincubeShowTask.
                    AdinCube.Interstitial.show(this);
                }
                break;

            case "interstitial_fb":
                clickCount++;
                if (clickCount % clickInterval == 0) {
                    // On each triggered tap this creates and loads a new Facebook interstitial.
                    // Its listener does nothing, so this call never shows it.
                    loadFbInterstitial();
                }
                break;

            // An unknown network value only prints a message and leaves clickCount as it is.
            default:
                System.out.println("no match");
        }
    }

    private void loadInterstitialByNetwork(String array[]){
        // Sets up the interstitial named by "loadintermain_network" ahead of time. The Facebook
        // case does nothing here, because Facebook interstitials are created on demand in
        // showInterstitialByNetwork.
        switch (remoteConfig.getString("loadintermain_network")){
            case "loadinter_admob":
                loadAdmobInterstitial();
                break;

            case "loadinter_ogury":
                // This call only runs AdinCube.Interstitial.init for this activity, and it is what
                // the "loadinter_ogury" case relies on.
                showAdincubeInterstitial();
                break;

            case "loadinter_fb":
                break;

            default:
                System.out.println("no match");
        }
    }

    public void loadFbInterstitial() {
        String unitId = remoteConfig.getString("inter_unit_fb");
        // Each call replaces the previous fbInterstitial reference with a new ad that uses the
        // unit id from "inter_unit_fb".
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, unitId);
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        fbInterstitial.loadAd();
    }

    public void loadAdmobInterstitial(){
     // Each call creates a new interstitial. The unit id must be set before loadAd, so the order
     // of these lines matters.
     admobInterstitial = new InterstitialAd(this);
     admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequestAdmob = new AdRequest.Builder().build();
      admobInterstitial.loadAd(adRequestAdmob);
    }

    public void showAdincubeInterstitial(){
        AdinCube.Interstitial.init(this);
    }

    public void showAdmobInterstitial() {
        // The ad is shown only if it has finished loading. The listener is attached after show()
        // and all of its callbacks are empty.
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
        // Runs whether or not an ad was shown, so a fresh interstitial is loading in time for the
        // next threshold tap.
        loadAdmobInterstitial();
    }

    public void showAdincubeBanner(){
        // Every banner loader adds its view to this same R.id.ads container, and only the branch
        // chosen in loadBannerByNetwork runs.
        RelativeLayout bottomContainerAdinBanner = findViewById(R.id.ads);
        BannerView adView = AdinCube.Banner.createView(this, AdinCube.Banner.Size.BANNER_AUTO);
        bottomContainerAdinBanner.addView(adView);
        AdinCube.Banner.load(adView);
    }

    public void loadFbBanner(){
        String unitId = remoteConfig.getString("banner_unit_fb");
        RelativeLayout bottomContainerFbBanner = findViewById(R.id.ads);
        // A fixed 50 dp tall Facebook banner, with its unit id read from "banner_unit_fb".
        fbAdView = new com.facebook.ads.AdView(this, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bottomContainerFbBanner.addView(fbAdView);
        fbAdView.loadAd();
    }

    /** The view to show the ad. */
    private AdView adView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Converts the display width from pixels to whole dp, which the anchored adaptive size needs.
     * For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdaptiveBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int widthDp = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp);
    }

    private com.facebook.ads.AdView fbAdView;

    private void loadAdmobBanner(){
        RelativeLayout bottomContainerAdmobBanner = findViewById(R.id.ads);

        adView = new AdView(this);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
        // Index 0 places the banner first among the container's children.
        bottomContainerAdmobBanner.addView(adView,0);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The AdMob SDK requires the size to be set before loadAd, so it is applied here, after
        // the request is built but before loading.
        AdSize adSize = getAdaptiveBannerSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    public void loadBannerByNetwork(String[] strArr){
        // Chooses at most one banner from "banner_network". An unknown value prints a message and
        // no banner is loaded.
        switch (remoteConfig.getString("banner_network")){

            case "banner_fb":
                loadFbBanner();
                break;

            case "banner_admob":
                loadAdmobBanner();
                break;

            case "banner_ogury":
                showAdincubeBanner();
                break;

            default:
                System.out.println("no match");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initRemoteConfigFetch() {
        // A cache expiration of 0 seconds asks for fresh values from the server instead of a
        // cached fetch.
        long cacheExpiration = 0;
        Task<Void> fetchTask = remoteConfig.fetch(cacheExpiration);

        // Success is handled by RemoteConfigFetchListener. A failure is only logged here.
        fetchTask.addOnCompleteListener(new RemoteConfigFetchListener(this));
        fetchTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                logDebug("Remote Config Fetch failed");
            }
        });
    }

    private void setupRemoteConfig() {
        // getInstance returns the app-wide singleton, which is stored in the static field that the
        // other screens can read too.
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings
                .Builder();
        configSettings.setDeveloperModeEnabled(false);

        FirebaseRemoteConfigSettings build = configSettings.build();
        remoteConfig.setConfigSettings(build);
        // Until fetched values are activated, every getString call returns the value set in this
        // XML resource.
        remoteConfig.setDefaults(R.xml.defaults);
    }

    /**
     * Static, so it holds the instance from the most recent setupRemoteConfig call. Each read in
     * this class assumes that call has already run.
     */
    public static FirebaseRemoteConfig remoteConfig;

    private void logDebug(String msg) {
        // Writes at debug level under the tag "ted". It is used only by the fetch failure
        // listener.
        Log.d("ted", msg);
    }

}
