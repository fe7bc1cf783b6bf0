package music.terbaru.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.adincube.sdk.AdinCube;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class DJSplash extends Activity {


    //Adincube sdk code  start
    private void initAdincubeSdk() {
        AdinCube.setAppKey("YOUR_OGURY_APP_KEY");

    }

    // Declare the InterstitialAd variable
    InterstitialAd interstitialAd;

    // Function to instantiate and load our InterstitialAd
    private void loadAdmobInterstitial() {
        // Instantiate the InterstitialAd
        interstitialAd = new InterstitialAd(this);
        // Set the ad unit ID
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        // Assign ad listener
        // This is the ad listener that's going to handle callback
        interstitialAd.setAdListener(new SplashAdCloseListener(this));

        // Runs SplashInterstitialShowTask after 4000 ms (4 seconds), whether or not the ad has
        // loaded by then.
        new Handler().postDelayed(new SplashInterstitialShowTask(this), 4000);


    }

    private void loadFacebookInterstitial() {
        // The placement comes from the remote config key inter_unit_fb as active at call time.
        String fbPlacement = remoteConfig.getString("inter_unit_fb");
        // Instantiate an InterstitialAd object.
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, fbPlacement);
        // Set listeners for the Interstitial Ad
        facebookInterstitialAd.setAdListener(new FbInterstitialListener(this));

        // The listener is attached before loading so no load callback is missed.
        facebookInterstitialAd.loadAd();
    }

    // OguryInterstitialAd
    private void showOguryInterstitial() {
        AdinCube.Interstitial.init(this);
        // Uses the same fixed 4000 ms delay as the AdMob path.
        new Handler().postDelayed(new AdincubeShowTask(this), 4000);

        AdinCube.Interstitial.setEventListener(new AdincubeSplashListener(this));
    }

    com.facebook.ads.InterstitialAd facebookInterstitialAd;

    /**
     * Static and taken from getInstance, so it outlives this activity.
     */
    public static FirebaseRemoteConfig remoteConfig;


    private void initRemoteConfig() {

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        // With developer mode off, the server may throttle fetches even though the cache
        // expiration is 0.
        remoteConfigSettings.setDeveloperModeEnabled(false);
        FirebaseRemoteConfigSettings remoteConfigSettingsFinal = remoteConfigSettings.build();
        remoteConfig.setConfigSettings(remoteConfigSettingsFinal);
        // init and set remoteConfig defaults set in xml
        remoteConfig.setDefaults(R.xml.defaults);
    }

    private void fetchRemoteConfig() {
        /* Fetches values from firebase with a cache expiration of 0 seconds. */


        Task<Void> fetchTask = remoteConfig.fetch(0L);
        // The fetch runs asynchronously, so the config reads later in onCreate see defaults or
        // previously active values.
        fetchTask.addOnCompleteListener(new RemoteConfigFetchListener(this));
        fetchTask.addOnFailureListener(new RemoteConfigFailureListener(this));


    }

    /**
     * Finishing the splash keeps Back in MainActivity from returning here.
     */
    final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void showInterstitialFromConfig(String[] fromFile) {
        //get values from firebase: interstitial_splash
        String interstitialVal = remoteConfig.getString("interstitial_splash");
        switch (interstitialVal) {
            case "inter_admob":
                //load admob interstitial here
                loadAdmobInterstitial();
                break;

            case "inter_fb":
                //load facebook interstitial here
                loadFacebookInterstitial();
                break;



            case "inter_ogury":
                //show Ogury interstitial here
                showOguryInterstitial();
                break;
            // Any other config value just prints "no match", and no interstitial is loaded.
            default:
                System.out.println("no match");
        }
    }



    private void initAdsFromConfig(String [] fromFile) {
        //get values from firebase: init_ads
        String initAdsVal = remoteConfig.getString("init_ads");
        switch (initAdsVal) {
            case "init_admob":
                // This only calls the empty onAdFinished, because AdMob is initialized
                // unconditionally in onCreate.
                onAdFinished();
                break;

            case "init_fb":
                initFacebookAds();
                break;
            //init ogury ads
            case "init_ogury":
                initAdincubeSdk();
                break;

            default:
                System.out.println("no match");
        }
    }


    public void onAdFinished() {

    }

    public void initFacebookAds() {

        // initialize the SDK before loading any ads
        AudienceNetworkAds.initialize(this);

        if (AudienceNetworkAds.isInAdsProcess(this)) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        FirebaseApp.initializeApp(this);

//Remote Config
        initRemoteConfig();
        fetchRemoteConfig();

        // Runs before showInterstitialFromConfig so the chosen network's SDK is initialized before
        // its ad loads.
        initAdsFromConfig(null);

        MobileAds.initialize(this, new SplashAdsInitListener(this));

        showInterstitialFromConfig(null);

    }
}
