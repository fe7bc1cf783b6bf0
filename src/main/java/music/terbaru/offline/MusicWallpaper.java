/*
 * Plays a bundled list of songs one at a time, with a panning Ken Burns view of each song's
 * picture, and lets the user make the current song the phone ringtone, notification sound, alarm
 * sound or a contact's ringtone, or set the song's picture as a live wallpaper. Every screen
 * action goes through onClick, keyed on the shared index position into SongData's parallel arrays.
 * Ringtone requests pass a chain of checks (write-settings access, then a runtime permission)
 * whose request codes double as the ringtone type. The chain ends in copyAndSetRingtone, which
 * copies the raw audio to external storage and hands the path to setRingtone for MediaStore
 * registration. Banner and interstitial ads come from AdMob, Facebook or AdinCube, chosen by
 * Firebase Remote Config strings.
 */
package music.terbaru.offline;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.adincube.sdk.AdinCube;
import com.adincube.sdk.BannerView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import lagudj.terbaru.offline.adapter.ArtworkSource;

public class MusicWallpaper extends Activity implements View.OnClickListener {

    private static final String TAG = null;
    /**
     * settingsLayout is the ringtone options panel: setringBtn toggles it, and the back key closes
     * it before it closes the activity.
     */
    LinearLayout settingsLayout, mainLayout, phoneLayout, notifLayout, alarmLayout, moreLayout;
    RelativeLayout contactLayout;
    ImageView playButton, nextButton, prevButton, artworkView, sleepTimerButton, setWallpaperButton, setRingtoneButton;
    Button showSoundsButton;
    ProgressBar streamProgress, loadingProgress;
    TextView titleView, descView, alarmTimeView;
    DateFormat timeFormat;
    long timestamp;
    MediaPlayer mediaPlayer;
    /**
     * Index shared by songData.titles, songData.resourceIds and songData.assetPaths; code that
     * reads those arrays expects 0 <= position < trackCount.
     */
    int position;
    /**
     * When true, playNextInQueue still switches the audio but leaves the title and artwork as they
     * were.
     */
    boolean isStopped = false;
    KenBurnsView kenBurnsView;
    Context appContext;
    // typeface
    private Typeface typeface;
    /**
     * Set in onCreate from the length of songData.resourceIds; the upper bound for position and
     * the divisor that makes playNextInQueue wrap.
     */
    private int trackCount;
    // ads
    private AdView adMobBanner;
    // sleep timer
    boolean sleepTimerActive;
    TimePickerDialog sleepTimePicker;
    /**
     * Cancelled and cleared to null when the sleep timer button is tapped while sleepTimerActive
     * is true.
     */
    public CountDownTimer sleepTimer;
    // the duration chosen on the sleep timer picker
    int selectedHour, selectedMinute;
    //interstitial
    InterstitialAd adMobInterstitial;
    com.facebook.ads.InterstitialAd fbInterstitial;
    // wallpaper
    public static String selectedWallpaper = "bg1.jpg";
    /**
     * Built on the first write-settings request and reused for later ones.
     */
    Intent writeSettingsIntent;
    private int spareCounter = 0;
    ArtworkSource artworkSource;
    /**
     * Holds the parallel arrays of titles, raw audio resource ids and artwork asset paths.
     */
    SongData songData = new SongData();
    /**
     * Assigned in initRemoteConfig; every ad-network choice and ad unit id in this class is read
     * from it.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Parsed from the remote key "klik_wall"; an interstitial is triggered on every click whose
     * count is a multiple of it.
     */
    int adClickInterval;
    /**
     * Counts clicks only while the remote key "interstitial_second" names a known network.
     */
    int interstitialClickCount = 0;
    int spareStart, spareEnd, spareProgress = 0, spareQueue = 0;
    /**
     * Receives the delayed empty message 0 sent when a wallpaper is chosen while the live
     * wallpaper service is already running.
     */
    Handler handler;
    /**
     * Kept in a field so onDestroy can unregister the same listener object.
     */
    CallPauseListener callPauseListener;

    /**
     * The handler is made in the constructor, so it already exists when onCreate and onClick run.
     */
    public MusicWallpaper() {
        handler = new SetWallpaperToastHandler(this);
    }

    /**
     * Adds the banner at index 0 of the R.id.ads container, so it sits below any views added to
     * that container later.
     */
    private void loadAdMobBanner() {
        RelativeLayout layout = findViewById(R.id.ads);
        adMobBanner = new AdView(this);
        adMobBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adMobBanner,0);
        adMobBanner.setAdListener(new AdMobListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getBannerAdSize();
        // AdMob needs the ad size set before loadAd is called.
        adMobBanner.setAdSize(adSize);
        adMobBanner.loadAd(adRequest);
    }

    // Get correct Admob banner ad size

    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Screen metrics give the pixel width and density that the adaptive banner size is
        // computed from.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units: a 1080-pixel-wide screen at density 3.0
        // gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth);
    }

    // next song in queue
    private void nextTrack() {
        // Moves forward one song; onClick calls stopPlayer first, so the old player is released
        // before a new one replaces the field.
        position++;
        updateNextButton();
        updatePrevButton();
        if (position >= 0 && position < trackCount) {
            titleView.setText(songData.titles[position]);
            loadArtwork();
            // MediaPlayer.create returns a prepared player that has not started, so the start
            // branch runs right after it.
            mediaPlayer = MediaPlayer.create(this, songData.resourceIds[position]);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                playButton.setImageResource(R.drawable.pause_btn);
            } else {
                mediaPlayer.pause();
                playButton.setImageResource(R.drawable.play_btn);
            }
            // The completion listener has to be attached to each new player, since the previous
            // player and its listener have been released.
            mediaPlayer.setOnCompletionListener(new SongCompletionListener(this));
        }
    }

    // previous song in queue
    private void prevTrack() {
        // Mirror of nextTrack going back one song, with SongCompletionRestarter as the completion
        // listener in place of SongCompletionListener.
        position--;
        updateNextButton();
        updatePrevButton();
        if (position >= 0 && position < trackCount) {
            titleView.setText(songData.titles[position]);
            loadArtwork();
            mediaPlayer = MediaPlayer.create(this, songData.resourceIds[position]);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                playButton.setImageResource(R.drawable.pause_btn);
            } else {
                mediaPlayer.pause();
                playButton.setImageResource(R.drawable.play_btn);
            }
            mediaPlayer.setOnCompletionListener(new SongCompletionRestarter(this));
        }
    }

    /**
     * Sets the current song as the default ringtone. From Android M on, write-settings access is
     * needed first, then the storage permission; each request carries TYPE_RINGTONE as its request
     * code, so onActivityResult or onRequestPermissionsResult can pick up where this left off.
     */
    private void setPhoneRingtone() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            // Below Android M, neither write-settings access nor runtime storage permission is
            // requested.
            copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_RINGTONE, null, null);

        } else {

            // Opens the system screen for this app's write-settings access and returns;
            // onActivityResult checks the access again when the user comes back.
            if (!Settings.System.canWrite(this)) {

                requestWriteSettings(RingtoneManager.TYPE_RINGTONE);

            } else {

                // Storage permission
                int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Only after both checks pass is the song copied and registered here; otherwise
                // the permission result callback does it.
                if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_RINGTONE);
                } else {
                    copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_RINGTONE, null, null);
                }
            }
        }
    }

    // stop the current player
    private void stopPlayer() {
        // Clearing the field lets onDestroy's null check skip a player that has already been
        // released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // update the next button
    private void updateNextButton() {
        // At the last index the next button is dimmed to half alpha and made unclickable; with 5
        // songs that happens at position 4.
        if (position == trackCount - 1) {
            nextButton.setAlpha(0.5f);
            nextButton.setClickable(false);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setClickable(true);
        }
    }

    // update the previous button
    private void updatePrevButton() {
        // At index 0 the previous button is dimmed and disabled in the same way.
        if (position == 0) {
            prevButton.setAlpha(0.5f);
            prevButton.setClickable(false);
        } else {
            prevButton.setAlpha(1f);
            prevButton.setClickable(true);
        }
    }

    /**
     * Places the AdinCube banner in the same R.id.ads container the other banner loaders use.
     */
    public void loadAdincubeBanner() {

        RelativeLayout adincubeLayout = this.findViewById(R.id.ads);

        //Create a Banner ad
        final BannerView bannerAd = AdinCube.Banner.createView(this, AdinCube.Banner.Size.BANNER_AUTO);

        //Add ad to main layout
        adincubeLayout.addView(bannerAd);

        //Load ad
        AdinCube.Banner.load(bannerAd);
    }

    /**
     * A cache expiration of 0 asks the server for fresh values every time. The fetch runs
     * asynchronously, so getString calls made right after it in onCreate see values already active
     * or the defaults.
     */
    public void fetchRemoteConfig() {
        long cacheExpiration = 0;
        final Task<Void> fetchTask = remoteConfig.fetch(cacheExpiration);
        fetchTask.addOnCompleteListener(new RemoteConfigFetchListener(this));
        fetchTask.addOnFailureListener(new RemoteConfigFailureLogger(this));
    }

    /**
     * Has to run before any remoteConfig read, because it assigns the static field and installs
     * the defaults from R.xml.defaults that serve until fetched values are active.
     */
    public void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        settings.setDeveloperModeEnabled(false);

        final FirebaseRemoteConfigSettings remoteConfigSettings = settings.build();

        remoteConfig.setConfigSettings(remoteConfigSettings);
        remoteConfig.setDefaults(R.xml.defaults);
    }

    /**
     * Reads the Facebook interstitial unit id from the remote key "inter_unit_fb" and starts a
     * load; load events go to FacebookInterstitialListener.
     */
    public void loadFbInterstitial(){

        String adId = remoteConfig.getString("inter_unit_fb");

        fbInterstitial = new com.facebook.ads.InterstitialAd(this, adId);

        fbInterstitial.setAdListener(new FacebookInterstitialListener(this));

        fbInterstitial.loadAd();
    }

    /**
     * Builds a new InterstitialAd on each call and replaces the field, so any earlier ad object is
     * no longer referenced here.
     */
    public void loadAdMobInterstitial(){

        adMobInterstitial = new InterstitialAd(this);

        adMobInterstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        AdRequest adRequest = new AdRequest.Builder().build();

        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * AdinCube's interstitial setup is a single init call; showing happens in
     * showInterstitialByNetwork.
     */
    public void loadAdincubeInterstitial(){

        // Load an ad
        AdinCube.Interstitial.init(this);
    }

    // Ken Burns Effect method
    public void loadArtwork() {

        // Reloads the artwork for the current position; nextTrack, prevTrack and playNextInQueue
        // call it after position changes.
        kenBurnsView = findViewById(R.id.image);

        AssetManager assetManager = getAssets();

        InputStream istr;

        Drawable drawable;

        try {
            // Opens the asset named by songData.assetPaths at position and decodes it into a
            // Drawable for the panning view.
            istr = assetManager.open(songData.assetPaths[position]);
            drawable = Drawable.createFromStream(istr, null);
            istr.close();
            kenBurnsView.setImageDrawable(drawable);
        } catch (IOException ex) {
            // On a missing or unreadable asset the view keeps its previous picture and no new
            // transition listener is set.
            return;
        }

        kenBurnsView.setTransitionListener(new KenBurnsIdleListener(this));
    }

    /**
     * Request code 100 is the contact picker; TYPE_RINGTONE, TYPE_NOTIFICATION and TYPE_ALARM are
     * returns from the write-settings screen opened by requestWriteSettings. These RingtoneManager
     * constants are 1, 2 and 4, so they don't clash with 100.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Cursor cursor = null;

        // A cancelled pick gives null data, and a failed query leaves cursor null; either way no
        // ringtone is assigned.
        if (requestCode == 100) {
            if (data!=null){

                Uri result = data.getData();
                String id = "_id";
                String displayName = ContactsContract.Contacts.DISPLAY_NAME;
                String[] columns = {displayName, id};

                if (result != null && getContentResolver() != null) {
                    // Any exception from the contacts query is swallowed, and cursor stays null.
                    try {    cursor = getContentResolver().query(result, columns, null, null, null); } catch (Exception e) { }
                    if (cursor != null && cursor.getCount() > 0) {

                        cursor.moveToFirst();

                        String contactName = cursor.getString(0);

                        // The contact's _id (column 1) goes in as contactIdLookup and is matched
                        // against Contacts._ID. The display name (column 0) only appears in the
                        // toast.
                        copyAndSetRingtone(songData.titles[position], 100, cursor.getString(1), contactName);
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } else if (requestCode == RingtoneManager.TYPE_RINGTONE) {

            // If the user comes back without granting write access, nothing happens and no message
            // is shown.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {

                    int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_RINGTONE);
                    } else {
                        copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_RINGTONE, null, null);
                    }
                }
            }

        } else if (requestCode == RingtoneManager.TYPE_NOTIFICATION) {

            // Same resume step as the ringtone branch, here for the notification sound.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {

                    if (Settings.System.canWrite(this)) {

                        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_NOTIFICATION);
                        } else {

                            copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_NOTIFICATION, null, null);
                        }
                    }
                }
            }

        } else if (requestCode == RingtoneManager.TYPE_ALARM) {

            // Same resume step for the alarm sound.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {

                    int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_ALARM);
                    } else {
                        copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_ALARM, null, null);
                    }
                }
            }
        }
    }

    /**
     * The first back press closes an open settings panel; only when the panel is hidden does back
     * finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (settingsLayout.getVisibility()==View.VISIBLE) {
            settingsLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Dispatches every tap on the player controls and on the settings panel rows.
     */
    @Override
    public void onClick(View v) {

        // Runs before the switch, so every registered click, including play and pause, counts
        // toward the interstitial interval.
        showInterstitialByNetwork(null);

         switch (v.getId()) {

             // Each ringtone row below follows the same ladder: below Android M, copy and set at
             // once; otherwise ask for write-settings access, then the storage permission, and
             // finish in the matching callback.
             case R.id.ring_info_phone:
                 setPhoneRingtone();
                 break;

             case R.id.ring_info_notifill:

                 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                     copyAndSetRingtone(songData.titles[position],RingtoneManager.TYPE_NOTIFICATION,null,null);

                 } else {

                     if (!Settings.System.canWrite(this)) {

                         requestWriteSettings(RingtoneManager.TYPE_NOTIFICATION);

                     } else {

                         int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                         if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                             requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_NOTIFICATION);
                         } else {
                             copyAndSetRingtone(songData.titles[position],RingtoneManager.TYPE_NOTIFICATION,null,null);
                         }
                     }
                 }
                 break;

             case R.id.ring_info_contactr:

                 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                     Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                     startActivityForResult(intent, 100);

                 } else {

                     int readContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);

                     if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                         // READ_CONTACTS goes through requestStoragePermission with code 100, so a
                         // grant makes onRequestPermissionsResult open the contact picker.
                         requestStoragePermission(Manifest.permission.READ_CONTACTS,100);
                     } else {

                         Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                         startActivityForResult(intent, 100);
                     }
                 }
                 break;

             case R.id.ring_info_alerm:

                 if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                     copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_ALARM, null, null);

                 } else {

                     if (!Settings.System.canWrite(this)) {

                         requestWriteSettings(RingtoneManager.TYPE_ALARM);

                     } else {
                         int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                         if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                             requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_ALARM);
                         } else {
                             copyAndSetRingtone(songData.titles[position], RingtoneManager.TYPE_ALARM, null, null);
                         }
                     }
                 }
                 break;

            case R.id.ring_info_more1:

                Uri uri = Uri.parse("market://search?q=pub:Example Studio");

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // The store intent starts only if some installed app can handle the market URI;
                // otherwise the tap does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;

             case R.id.playBtn:

            // Pauses or resumes the audio and the Ken Burns animation together, and swaps the
            // button icon to match the new state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                kenBurnsView.pause();
                playButton.setImageResource(R.drawable.play_btn);
            } else {
                mediaPlayer.start();
                kenBurnsView.resume();
                playButton.setImageResource(R.drawable.pause_btn);
            }
            break;

             case R.id.setringBtn:

                 if (settingsLayout.getVisibility()==View.VISIBLE) {
                     settingsLayout.setVisibility(View.GONE);
                 } else {
                     settingsLayout.setVisibility(View.VISIBLE);
                 }
                 break;

             case R.id.nextBtn:
            // The old player is stopped and released before nextTrack or prevTrack creates the
            // next one.
            stopPlayer();
            nextTrack();
            break;
        case R.id.prevBtn:
            stopPlayer();
            prevTrack();
            break;
             case R.id.setwallBtn:

                 // Records the current song's picture for the wallpaper before it is applied.
                 selectedWallpaper = songData.assetPaths[position];

                 if (LiveWallpaperService.running) {

                     // When the live wallpaper service is already running, the picker is not
                     // opened; message 0 goes to the handler after 1600 ms instead.
                     handler.sendEmptyMessageDelayed(0, 1600);

                 } else {
                     // The component name is this app's package plus ".LiveWallpaperService".
                     setLiveWallpaper(this, getPackageName(), getPackageName() + ".LiveWallpaperService");
                 }
                 break;

             // sleep timer
        case R.id.sleepTimerBtn:
            // A second tap while the timer runs cancels it, restores the button icon and hides the
            // countdown text.
            if (sleepTimerActive) {
                sleepTimerActive = false;
                sleepTimerButton.setImageResource(R.drawable.ring_info_alarmn);
                alarmTimeView.setVisibility(View.GONE);
                sleepTimer.cancel();
                sleepTimer = null;
            } else {
                // The picker starts at 0 hours and 0 minutes and can't be dismissed by touching
                // outside it; TimePickerListener receives the choice.
                sleepTimePicker = new SleepTimePicker(this,this,new TimePickerListener(this),0,0,true);
                sleepTimePicker.setCanceledOnTouchOutside(false);
                sleepTimePicker.setTitle(getString(R.string.ringi_info_setalarmtimetitle));
                sleepTimePicker.show();
            }
            break;
        }
    }

    /**
     * Startup order matters: remote config must be ready before the click interval and the ad
     * network keys are read, trackCount must be set before the button states are computed, and the
     * player starts only after the artwork loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layoutlagu);

         // initRemoteConfig assigns remoteConfig, and the parse two lines down reads from it.
         initRemoteConfig();
         fetchRemoteConfig();
         // Comes from defaults or from earlier activated values, since the fetch started just
         // above has not finished yet.
         adClickInterval = Integer.parseInt(remoteConfig.getString("klik_wall"));

        // get the application context
        appContext = getApplicationContext();


        /** get the current position */
        Bundle extras = getIntent().getExtras();
        // The caller must supply the song index as the "position" extra.
        position = extras.getInt("position");

        // controls
        playButton = findViewById(R.id.playBtn);
        nextButton = findViewById(R.id.nextBtn);
        prevButton = findViewById(R.id.prevBtn);
        sleepTimerButton = findViewById(R.id.sleepTimerBtn);
        setWallpaperButton = findViewById(R.id.setwallBtn);
        setRingtoneButton = findViewById(R.id.setringBtn);
        phoneLayout = findViewById(R.id.ring_info_phone);
        notifLayout = findViewById(R.id.ring_info_notifill);
        contactLayout = findViewById(R.id.ring_info_contactr);
        alarmLayout = findViewById(R.id.ring_info_alerm);
        moreLayout = findViewById(R.id.ring_info_more1);
        // With the GMT zone, a millisecond count formats as an elapsed time: 90000 ms gives
        // 00:01:30.
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));


        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
         setRingtoneButton.setOnClickListener(this);
         setWallpaperButton.setOnClickListener(this);

        phoneLayout.setOnClickListener(this);
        notifLayout.setOnClickListener(this);
        alarmLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        alarmLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);

        // sleep timer
        sleepTimerButton.setOnClickListener(this);

        // song title
        titleView =  findViewById(R.id.titleText);
        titleView.setText(songData.titles[position]);
        // The title font is loaded from the calibri.ttf asset.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "calibri.ttf");
        titleView.setTypeface(typeface);
        // artist name
        descView = findViewById(R.id.descText);
        descView.setVisibility(View.GONE);


        // alarm time text
        alarmTimeView = findViewById(R.id.ring_info_alarmtimetx);

        // show sounds
        showSoundsButton =  findViewById(R.id.showSoundsBtn);

        // progress bars
        loadingProgress = findViewById(R.id.loading);
        streamProgress = findViewById(R.id.loadingStream);

        /** Get the main and settings windows layouts */
        mainLayout = findViewById(R.id.mainUI);
        settingsLayout = findViewById(R.id.ring_info_settingll);

        try {
            Picasso.with(this)
                    .load("file:///android_asset/" + artworkSource.getImageName())
                    .into(artworkView);

        } catch (Exception e){
        }

        // trackCount is 0 until this line, so the button updates that follow must come after it.
        trackCount = songData.resourceIds.length;
        // grey out prev or next when the chosen track is already the first or the last
        updateNextButton();
        updatePrevButton();
        // Ken Burns Effect method
        kenBurnsView = findViewById(R.id.image);

        AssetManager assetManager = getAssets();

        InputStream istr;

        Drawable drawable;

        try {
            istr = assetManager.open(songData.assetPaths[position]);
            drawable = Drawable.createFromStream(istr, null);
            istr.close();
            kenBurnsView.setImageDrawable(drawable);
        } catch (IOException ex) {
            // If the first song's artwork can't be read, onCreate stops here: no player starts,
            // the loading view stays, and neither the call listener nor the ads are set up.
            return;
        }

        kenBurnsView.setTransitionListener(new KenBurnsAnimationListener(this));

        // The application context is passed here, while nextTrack and prevTrack pass the activity.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), songData.resourceIds[position]);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.pause_btn);
        } else {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.play_btn);
        }
        // SongCompletionResumer handles the end of the first song; nextTrack and prevTrack attach
        // their own listeners.
        mediaPlayer.setOnCompletionListener(new SongCompletionResumer(this));


        // The main layout replaces the loading spinner only once playback has started.
        mainLayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // pause playing when the phone rings
        callPauseListener = new CallPauseListener(this);
        // Registers for call state changes; onDestroy unregisters the same listener with
        // LISTEN_NONE.
        telephonyManager.listen(callPauseListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Banner and interstitial setup run last, each picking a network from a remote config key.
        showBannerByNetwork(null);

        loadInterstitialByNetwork(null);

    }

    /**
     * Frees the player and stops the call-state updates before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The telephony listener is removed only if onCreate got far enough to create it.
        if (callPauseListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callPauseListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request codes 1, 2 and 4 resume the copy for ringtone, notification or alarm; 100 opens the
     * contact picker. Each request asks for a single permission, so only the first result is
     * checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode==RingtoneManager.TYPE_RINGTONE) {

                copyAndSetRingtone(songData.titles[position],RingtoneManager.TYPE_RINGTONE,null,null);

            } else if (requestCode==RingtoneManager.TYPE_NOTIFICATION) {

                copyAndSetRingtone(songData.titles[position],RingtoneManager.TYPE_NOTIFICATION,null,null);

            } else if (requestCode==RingtoneManager.TYPE_ALARM) {

                copyAndSetRingtone(songData.titles[position],RingtoneManager.TYPE_ALARM,null,null);

            } else if (requestCode==100) {

                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 100);
            }

        } else {
            // Any denial, or an empty result array from an interrupted request, ends with this
            // toast.
            Toast.makeText(this, "Authorization failed", Toast.LENGTH_SHORT).show();
        }
    }

    // auto hide system navigation bar
    @Override
    public void onResume() {
        // Immersive sticky mode hides the status and navigation bars again on every resume; a
        // swipe shows them only for a moment.
        super.onResume();
        // hide system ui
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    // Admob method for showing interstitial
    public void showAdMobInterstitial(){

        // Expects adMobInterstitial to have been created by loadAdMobInterstitial. The ad is shown
        // only if already loaded, and a new one is requested right after in either case.
        if (adMobInterstitial.isLoaded()) {

            adMobInterstitial.show();

            adMobInterstitial.setAdListener(new InterstitialReloadListener(this));
        }
        loadAdMobInterstitial();
    }

    // Network specific interstitial configuration
    private void showInterstitialByNetwork(String[] args) {


        // The remote key "interstitial_second" selects the network; an unknown value prints "no
        // match" and leaves the click counter unchanged.
        String  intNetwork =     remoteConfig.getString("interstitial_second");


        switch (intNetwork) {

            case "interstitial_admob":

                interstitialClickCount++;

                // With an interval of 3, clicks 1 and 2 show nothing and click 3 shows an ad;
                // after that, clicks 6, 9 and so on.
                if (interstitialClickCount % adClickInterval == 0){

                    showAdMobInterstitial();
                }
                break;

            case "interstitial_fb":

                interstitialClickCount++;

                if (interstitialClickCount % adClickInterval == 0){

                    // For Facebook the Nth click only starts a load, and
                    // FacebookInterstitialListener gets the load events.
                    loadFbInterstitial();

                }
                break;

               case "interstitial_ogury":

                // Increase interstitial click count
                interstitialClickCount++;

                if (interstitialClickCount % adClickInterval == 0){

                AdinCube.Interstitial.show(this);

                }
                break;

                default:
                System.out.println("no match");
        }

    }

    /**
     * The unit id comes from the remote key "banner_unit_fb", and the banner has a fixed height of
     * 50.
     */
    public void loadFbBanner(){

        String adId = remoteConfig.getString("banner_unit_fb");

        RelativeLayout adLayout = this.findViewById(R.id.ads);

        fbBanner = new com.facebook.ads.AdView(this, adId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adLayout.addView(fbBanner);

        fbBanner.loadAd();

    }

    public void showBannerByNetwork(String[] args) {

        // The remote key "banner_network" picks one loader; an unrecognised value adds no banner.
        String bannerNetwork = remoteConfig.getString("banner_network");

        switch (bannerNetwork) {

            case "banner_admob":

                loadAdMobBanner();

                break;

            case "banner_fb":

                loadFbBanner();

                break;

            case "banner_ogury":

               loadAdincubeBanner();

         break;

            default:
                System.out.println("no match");
        }

    }


    /**
     * Holds the Facebook banner created by loadFbBanner.
     */
    private com.facebook.ads.AdView fbBanner;


    public void loadInterstitialByNetwork(String[] args) {

        // The remote key "loadinter_network" picks which interstitial to prepare at startup.
        String loadInterNetwork = remoteConfig.getString("loadinter_network");


        switch (loadInterNetwork) {

            case "loadinter_admob":

                loadAdMobInterstitial();

                break;

            case "loadinter_ogury":

                loadAdincubeInterstitial();

                break;

            case "loadinter_fb":

                // Nothing is preloaded for Facebook here; its interstitial is loaded on demand in
                // showInterstitialByNetwork.
                break;

            default:
                System.out.println("no match");
        }


    }

    /**
     * Plays the following song on the existing player, wrapping from the last song to the first.
     */
    public void playNextInQueue()  {

        position++;
        // Wraps the index: with 5 songs, position 4 becomes 5 and then 0.
        position %= trackCount;
        updateNextButton();
        updatePrevButton();

        // Opens the raw audio as a file descriptor with an offset and a length, because the
        // resource sits inside the app package and not in its own file.
        AssetFileDescriptor afd = appContext.getResources().openRawResourceFd(songData.resourceIds[position]);

        try {

            // reset puts the player back in its idle state, which setDataSource needs.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            // prepare blocks until the player is ready, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();

            afd.close();

        } catch (IllegalArgumentException e) {

            Log.e(TAG, "Unable to play audio queue do to exception: " + e.getMessage(), e);

        } catch (IllegalStateException e) {

            Log.e(TAG, "Unable to play audio queue do to exception: " + e.getMessage(), e);

        } catch (IOException e) {

            Log.e(TAG, "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }

        // Title and artwork are updated even if the audio steps above threw and only logged the
        // error.
        if (!isStopped) {

            titleView.setText(songData.titles[position]);
            loadArtwork();

        }
    }


    /**
     * Registers the copied file in MediaStore and assigns it. Request code 100 ends up on a
     * contact; other types become the system default for that sound.
     */
    private void setRingtone(String path, int ringtoneType, String contactIdLookup, String contactDisplayName) {

        File sdFile = new File(path);

        ContentValues values = new ContentValues();

        // The row is keyed by the file's absolute path, which is also how an existing row is found
        // below.
        values.put(MediaStore.MediaColumns.DATA, sdFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sdFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");

        // The toast appears before the MediaStore write and the assignment are attempted.
        switch (ringtoneType) {

            case RingtoneManager.TYPE_RINGTONE:

                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                Toast.makeText(getApplicationContext(), songData.titles[position] + getText(R.string.ringi_info_setringtoast), Toast.LENGTH_SHORT).show();

                break;

            case RingtoneManager.TYPE_NOTIFICATION:

                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                Toast.makeText(getApplicationContext(), songData.titles[position] + getText(R.string.ringi_info_setnotifitoast), Toast.LENGTH_SHORT).show();

                break;

            case RingtoneManager.TYPE_ALARM:

                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                Toast.makeText(getApplicationContext(), songData.titles[position] + getText(R.string.ringi_info_setalarmtoast), Toast.LENGTH_SHORT).show();

                break;

            // The contact case (100) lands here: the row is marked as a ringtone, and its toast
            // comes later with the contact's name.
            default :

                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        }


        // Picks the MediaStore audio table URI that matches the file's storage location.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile.getAbsolutePath());

        if (getContentResolver() != null) {

            try {
                Uri newUri;

                // Looks for a row already registered for this path, so a song set twice reuses its
                // row and doesn't add a second one.
                Cursor cursor = getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{sdFile.getAbsolutePath()}, null);

                if (cursor != null) {

                    if (cursor.getCount()> 0){

                        cursor.moveToFirst();

                        // The first column of the matching row supplies the id appended to the
                        // table URI.
                        String id = cursor.getString(0);

                        try {

                            getContentResolver().update(uri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{sdFile.getAbsolutePath()});


                        } catch (Exception e) {

                        }
                        // The id is parsed as a long, so the URI looks like the table URI followed
                        // by /42.
                        newUri = ContentUris.withAppendedId(uri, Long.valueOf(id));

                    } else {

                        // No existing row: insert a new one; insert's returned URI becomes newUri
                        // and is used for the assignment below.
                        newUri = getContentResolver().insert(uri, values);
                    }
                    cursor.close();
                } else {

                    newUri = null;

                }

                /**
                 * Assign ringtone to contact or set ringtone
                 */

                if (newUri != null){

                    // For a contact, the custom-ringtone column is written on the row whose
                    // Contacts._ID equals contactIdLookup.
                    if (ringtoneType==100) {

                                values = new ContentValues();
                                values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, newUri.toString());

                                try {    getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + " = ?", new String[]{contactIdLookup}); } catch (Exception ignored) { }

                                Toast.makeText(getApplicationContext(),"successful assinged ringtone " + songData.titles[position] + " to " + contactDisplayName, Toast.LENGTH_LONG).show();
                    } else {

                        // Makes the registered file the device default for the given type
                        // (ringtone, notification or alarm).
                        RingtoneManager.setActualDefaultRingtoneUri(this,ringtoneType,newUri);
                    }
                }
            } catch (Exception ignored) { }
        }
    }

    /**
     * Copies the current song's raw audio into a picx folder under external storage, named by the
     * given title, and then registers that copy.
     */
    public void copyAndSetRingtone(String name, int ringtoneType, String contactIdLookup, String contactDisplayName) {

        // The folder sits under the external storage root; the extra slashes from joining the
        // pieces don't change which folder a File names.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/system/";

        File sysFolderPath = new File(dirPath);

        // If the folder cannot be created, the copy below throws an IOException and nothing is
        // registered.
        if (!sysFolderPath.exists()) {
            sysFolderPath.mkdirs();
        }

        File sysPicxPath = new File(dirPath+"/picx");

        if (!sysPicxPath.exists()) {
            sysPicxPath.mkdirs();
        }

        String desiredPath = dirPath + "/picx";

        // The file name is the song title, so the same title always maps to the same file.
        File dataFile = new File(desiredPath, name);

        // An existing file is reused as is, and only the MediaStore step runs again.
        if (!dataFile.exists()) {

            try {

                // The source is the raw resource at position, so name and position must refer to
                // the same song.
                InputStream inputStream = getResources().openRawResource(songData.resourceIds[position]);

                FileOutputStream fileOutputStream = new FileOutputStream(dataFile);

                byte[] buffer = new byte[1024];

                int bytesRead;

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((bytesRead = inputStream.read(buffer)) > 0) {

                    fileOutputStream.write(buffer, 0, bytesRead);
                }

                fileOutputStream.flush();
                fileOutputStream.close();

                inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
                // a partial copy would be reused next time
                dataFile.delete();
                return;
            }
        }

        // setRingtone gets the folder the track was copied to.
        String ringSdPath = desiredPath + "/";

        // Passes the full file path on, along with the contact id and name, which are null except
        // for contact requests.
        setRingtone(ringSdPath + name, ringtoneType, contactIdLookup, contactDisplayName);
    }

    // Run time permission
    public void requestStoragePermission(String manifestPermission, int ringtoneType) {

        // The permission request code is the ringtone type, or 100 for contacts, so
        // onRequestPermissionsResult knows what to resume.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, manifestPermission)){
            ActivityCompat.requestPermissions(this,new String[] {manifestPermission}, ringtoneType);
        } else {
            ActivityCompat.requestPermissions(this,new String[] {manifestPermission}, ringtoneType);
        }
    }

    /**
     * Opens this app's page of the system write-settings screen, with the ringtone type as the
     * request code.
     */
    public void requestWriteSettings(int ringtoneType) {

        // The intent only depends on the package name, so one instance is built and kept.
        if (writeSettingsIntent == null) {
            writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            writeSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
        }

        // onActivityResult receives ringtoneType as its request code when the user comes back.
        startActivityForResult(writeSettingsIntent, ringtoneType);
    }

    // Open the live wallpaper picker
    public void setLiveWallpaper(Activity context, String packageName, String className) {

        // The component names the app's live wallpaper service for the picker to preselect.
        ComponentName component = new ComponentName(packageName, className);

        Intent intent;

        // Before Jelly Bean there is no way to preselect a wallpaper, so the general live
        // wallpaper chooser opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

            intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

        } else {

            // On Jelly Bean and later, the change-wallpaper screen opens with this app's component
            // already selected through the extra.
            intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
        }

        // If no activity handles the intent, the exception is swallowed and nothing opens.
        try { context.startActivity(intent); } catch (Exception ignored) { }
    }
}
