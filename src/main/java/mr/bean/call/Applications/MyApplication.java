package mr.bean.call.Applications;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import mr.bean.call.R;

/**
 * Holds the ad settings that every screen reads, starts Unity and keeps the application-level
 * interstitial of the AdMob or Facebook network, which the screens show at their fallback points.
 */
public class MyApplication extends Application {

    public String adNetwork;
    public String admobNetwork;
    public String facebookNetwork;

    public String admobNativeId;
    public String admobInterstitialId;
    public String facebookNativeId;
    public String facebookInterstitialId;

    public String unityGameId;
    public Boolean unityTestMode;
    public String unityBannerPlacementId;
    public String unityInterstitialPlacementId;

    public String adcolonyZoneId;

    public String vungleAppId;
    public String vungleInterstitialPlacementId;
    public String vungleNativePlacementId;

    public String mopubInterstitialAdUnitId;
    public String mopubNativeAdUnitId;

    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        initConfig();
    }

    /**
     * Reads the settings from res/values/settings.xml, starts Unity and shows the interstitial
     * loaded by the previous run, if any, before loading the next one.
     */
    public void initConfig() {
        adNetwork = getString(R.string.ad_network);
        admobNetwork = getString(R.string.admob_network);
        facebookNetwork = getString(R.string.facebook_network);

        admobNativeId = getString(R.string.admob_native_id);
        admobInterstitialId = getString(R.string.admob_interstitial_id);
        facebookNativeId = getString(R.string.facebook_native_id);
        facebookInterstitialId = getString(R.string.facebook_interstitial_id);

        unityGameId = getString(R.string.unity_game_id);
        unityTestMode = getResources().getBoolean(R.bool.unity_test_mode);
        unityBannerPlacementId = getString(R.string.unity_banner_placement_id);
        unityInterstitialPlacementId = getString(R.string.unity_interstitial_placement_id);

        adcolonyZoneId = getString(R.string.adcolony_zone_id);

        vungleAppId = getString(R.string.vungle_app_id);
        vungleInterstitialPlacementId = getString(R.string.vungle_interstitial_placement_id);
        vungleNativePlacementId = getString(R.string.vungle_native_placement_id);

        mopubInterstitialAdUnitId = getString(R.string.mopub_interstitial_ad_unit_id);
        mopubNativeAdUnitId = getString(R.string.mopub_native_ad_unit_id);

        UnityAds.initialize(this, unityGameId, unityTestMode);
        showInterstitial();
    }

    /**
     * Shows the AdMob or Facebook interstitial when one is loaded, then loads the next one. Other
     * networks have their own interstitials in the screens.
     */
    public void showInterstitial() {
        if (adNetwork.equals(admobNetwork)) {
            if (admobInterstitial == null) {
                admobInterstitial = new InterstitialAd(this);
                admobInterstitial.setAdUnitId(admobInterstitialId);
            }
            if (admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            }
            admobInterstitial.loadAd(new AdRequest.Builder().a());
        } else if (adNetwork.equals(facebookNetwork)) {
            if (facebookInterstitial == null) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(this, facebookInterstitialId);
            }
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
            facebookInterstitial.loadAd();
        }
    }

    /**
     * Called when the chat is left with the system back.
     */
    public void handleBackPressed() {
        showInterstitial();
    }

    /**
     * Plays a raw clip once and releases the player when it ends. MediaPlayer.create gives null
     * when the clip cannot be played.
     */
    public void playSound(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
