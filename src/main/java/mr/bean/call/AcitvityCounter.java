/*
 * Runs a screen of four countdown rows that, when a countdown ends, opens ActivityWaitCall, while
 * loading and showing ads from whichever network the MyApplication field adNetwork names. onCreate
 * calls initAds first, which sets app and prepares the chosen network. Then bindViews wires the
 * rows, and loadBannerAd fills the native ad slot in adFrame. Tapping a row resets the other three
 * rows, turns the row's string resource into a duration label, starts the shared CountDownTimer
 * and shows one interstitial. The rows share the fields timer, isCounting and timeLeftInMillis,
 * and a new countdown cancels the one still counting. When the countdown finishes, the call screen
 * starts with index 0, or with a random index from 0 to 5 when AppSettings.randomCallEnabled is
 * set.
 */
package mr.bean.call;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Locale;
import java.util.Random;

import mr.bean.call.Applications.MyApplication;

import utils.AppSettings;
import utils.ToastHelper;

import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleNativeAd;
import com.vungle.warren.error.VungleException;

public class AcitvityCounter extends Activity {

    /**
     * Full length of the chosen countdown in milliseconds, written together with timeLeftInMillis;
     * for the "2m" label it becomes 120000.
     */
    public int totalTimeInMillis = 0; // time in milliseconds
    /**
     * Milliseconds still to count: startCountdown passes it as the timer length, onTick lowers it
     * as ticks arrive, and refreshCountdownText formats it for display.
     */
    public long timeLeftInMillis = 0;
    /**
     * Set true on each tick and false in onFinish. The cancel paths check it before calling
     * timer.cancel(), because timer stays null until a first countdown has been started.
     */
    public boolean isCounting = false;
    /**
     * Log tag shared by the MoPub initialization listener and the AdColony interstitial listener.
     */
    public String TAG = "ADCOLONYS";
    /**
     * The one timer used by all four rows; each new countdown replaces this reference, so only the
     * latest timer can be cancelled through it.
     */
    public CountDownTimer timer;

    /**
     * Views of row 1: the tappable row, its call and cancel icons, and the text showing the
     * remaining time. Rows 2 to 4 below follow the same pattern and are all looked up in
     * bindViews.
     */
    public LinearLayout counterLayout1;
    public ImageView counterCall1;
    public ImageView counterCancel1;
    public TextView counterText1;

    public LinearLayout counterLayout2;
    public ImageView counterCall2;
    public ImageView counterCancel2;
    public TextView counterText2;

    public LinearLayout counterLayout3;
    public ImageView counterCall3;
    public ImageView counterCancel3;
    public TextView counterText3;

    public LinearLayout counterLayout4;
    public ImageView counterCall4;
    public ImageView counterCancel4;
    public TextView counterText4;
    /**
     * Frame that loadBannerAd fills with an AdMob or Facebook native ad; it must be looked up
     * before loadBannerAd runs.
     */
    public FrameLayout adFrame;
    /**
     * Application object holding the selected network name and every placement, zone and unit id.
     * initAds assigns it, so initAds must run before any other method here reads app.
     */
    public MyApplication app;

    /**
     * Created by setupUnityBanner, and registered again in onResume whenever the Unity SDK reports
     * that it is initialized.
     */
    public UnityBannerListener unityBannerListener;
    /**
     * The AdMob native ad currently shown; loadUnifiedNative calls b() on the previous one before
     * it stores a newly loaded ad here.
     */
    public UnifiedNativeAd unifiedNativeAd;
    /**
     * Filled by the AdColony listener's h() callback; startCounterRowFor calls k() on it only once
     * it is set, and onResume requests again while it is null.
     */
    public AdColonyInterstitial adColonyInterstitial;
    public AdColonyAdOptions adColonyAdOptions;
    public AdColonyInterstitialListener adColonyListener;
    /**
     * Created and first loaded by loadMopubInterstitial, which only runs on the Mopub path of
     * initAds.
     */
    public MoPubInterstitial moPubInterstitial;
    public LinearLayout mopubNativeNetContainer;
    public RequestParameters mRequestParameters;

    /**
     * AppLovin interstitial created in initAds on the Applovin path and shown by
     * startCounterRowFor on that same path.
     */
    public AppLovinInterstitialAdDialog interstitialAd;
    public ImageView back;

    //vungle
    public RelativeLayout mrecContainer;
    /**
     * Vungle MREC ad obtained after the native placement loads; onBackPressed calls f() on it when
     * it is set.
     */
    public VungleNativeAd vungleNativeAd;

    /**
     * Load callback for the Vungle native placement. On success, a(String) requests the ad with
     * the MREC size and adds the view returned by e() into container_merc, which is then made
     * visible. The error variant only logs the exception.
     */
    public LoadAdCallback vungleLoadListener = new LoadAdCallback() {

        @Override
        public void a(String s) {
            Log.d("vungless", "onAdLoadnativ: ");
            AdConfig overriddenAdConfig = new AdConfig();
            overriddenAdConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
            overriddenAdConfig.a(true);
            mrecContainer = findViewById(R.id.container_merc);
            vungleNativeAd = Vungle.getNativeAd(app.vungleNativePlacementId, overriddenAdConfig, vunglePlayListener);
            // getNativeAd can return null, so the view is only added and the container shown when
            // an ad object came back.
            if (vungleNativeAd != null) {

                mrecContainer.addView(vungleNativeAd.e());
                mrecContainer.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void a(String s, VungleException e) {
            Log.d("vungless", "onError LoadAdCallback: " +e.getLocalizedMessage()+" "+e.getMessage());
        }
    };


    /**
     * Play callback handed to Vungle.getNativeAd; only the error variant does anything, logging
     * the exception, and every other callback is empty.
     */
    public final PlayAdCallback vunglePlayListener = new PlayAdCallback() {
        @Override
        public void a(String placementReferenceId) {

        }

        @Override
        public void a(String s, boolean b, boolean b1) {

        }

        @Override
        public void a(String s, VungleException e) {
            Log.d("vungless", "onError: " +e.getLocalizedMessage()+" "+e.getMessage());
        }

        @Override
        public void b(String s) {

        }

        @Override
        public void c(String s) {

        }

        @Override
        public void d(String s) {

        }

        @Override
        public void e(String s) {

        }
    };

    /**
     * The countdown is cancelled and the Unity banner is always destroyed on back. With Vungle,
     * the MREC ad also has f() called when one was obtained.
     */
    @Override
    public void onBackPressed() {
        // The base implementation runs first; the cleanup below still runs within this same call.
        super.onBackPressed();
        if (isCounting) {
            timer.cancel();
        }

        UnityBanners.destroy();

        if (app.adNetwork.equals("Vungle")) {
            if (this.vungleNativeAd != null) {
                this.vungleNativeAd.f();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);

        // initAds must come before bindViews and loadBannerAd: it assigns app, which the click
        // paths, loadBannerAd and onResume all read.
        initAds();
        bindViews();

        // adFrame is looked up before loadBannerAd because that method passes it straight to the
        // AdMob or Facebook loader.
        adFrame = findViewById(R.id.frame_ad);
        back = findViewById(R.id.back);
        loadBannerAd();

        // The back view cancels the countdown, destroys the Unity banner and finishes the
        // activity directly, without going through onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnityBanners.destroy();
                // The isCounting guard keeps cancel from being called on a timer that was never
                // created.
                if (isCounting) {
                    timer.cancel();
                }
                AcitvityCounter.this.finish();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is only requested here once the Unity SDK reports it is initialized; the
        // listener is registered again before the load so the loaded view is placed by
        // onUnityBannerLoaded.
        if (UnityAds.isInitialized()) {
            UnityBanners.setBannerListener(unityBannerListener);
            UnityBanners.loadBanner(this, app.unityBannerPlacementId);
        }
        if (app.adNetwork.equals("Adcolony")) {
            // A new AdColony request is made when no ad is held yet or when
            // adColonyInterstitial.j() returns true.
            if (adColonyInterstitial == null || adColonyInterstitial.j()) {
                AdColony.a(app.adcolonyZoneId, adColonyListener, adColonyAdOptions);
            }
        }
    }

    /**
     * Switches a row into its counting state and shows one interstitial. The call icon is hidden,
     * the cancel icon shown, and the status text revealed with the bottom_up animation, and only
     * then is the countdown started. The interstitial is chosen after the countdown has begun.
     */
    public final void startCounterRowFor(
            ImageView callButton,
            ImageView cancelButton,
            TextView statusView,
            LinearLayout row,
            int counterButtonTextResId
    ) {
        setViewVisible(callButton, false, false);
        setViewVisible(cancelButton, true, false);
        setViewVisible(statusView, true, true);

        startCounterFromResource(row, statusView, counterButtonTextResId, callButton, cancelButton);

        // Show an interstitial from the selected ad network
        if (app.adNetwork.equals("Applovin")) {
            interstitialAd.show();
        } else if (app.adNetwork.equals("Unity")) {
            showUnityAd(app.unityInterstitialPlacementId);
        } else if (app.adNetwork.equals("Adcolony")) {
            // Nothing is shown until the AdColony listener has stored an ad in
            // adColonyInterstitial.
            if (adColonyInterstitial != null) {
                adColonyInterstitial.k();
            }
        } else if (app.adNetwork.equals("Vungle")) {
            // Vungle play is skipped while the SDK has not finished initializing, so no ad appears
            // on early taps.
            if (Vungle.isInitialized()) {
                playVungleAd();
            }
        } else if (app.adNetwork.equals("Mopub")) {
            // showMopubInterstitial shows a toast instead of an ad when the interstitial has not
            // loaded yet.
            showMopubInterstitial();
        } else {
            showAppInterstitial();
        }
    }

    /**
     * Turns a compact label from startCounterFromResource into a duration. Labels ending in s set
     * seconds and labels ending in m set minutes, so "40s" gives 40000 ms and "4m" gives 240000
     * ms; "60s" and "1m" both give 60000. An unknown label leaves both duration fields as they
     * were, so the next timer starts from the previous remaining time.
     */
    public final void setDurationFromLabel(String counterButtonLabel) {
        switch (counterButtonLabel) {
            case "10s":
                setDurationSeconds(10);
                break;
            case "20s":
                setDurationSeconds(20);
                break;
            case "30s":
                setDurationSeconds(30);
                break;
            case "40s":
                setDurationSeconds(40);
                break;
            case "50s":
                setDurationSeconds(50);
                break;
            case "60s":
                setDurationSeconds(60);
                break;
            case "70s":
                setDurationSeconds(70);
                break;
            case "80s":
                setDurationSeconds(80);
                break;
            case "90s":
                setDurationSeconds(90);
                break;
            case "1m":
                setDurationMinutes(1);
                break;
            case "2m":
                setDurationMinutes(2);
                break;
            case "3m":
                setDurationMinutes(3);
                break;
            case "4m":
                setDurationMinutes(4);
                break;
            case "5m":
                setDurationMinutes(5);
                break;
            case "6m":
                setDurationMinutes(6);
                break;
            case "7m":
                setDurationMinutes(7);
                break;
            case "8m":
                setDurationMinutes(8);
                break;
            case "9m":
                setDurationMinutes(9);
                break;
            case "10m":
                setDurationMinutes(10);
                break;
            default:
                break;
        }
    }

    /**
     * The Unity banner is destroyed before the call screen opens. The chosen index goes to it as
     * EXTRA_CONTACT_INDEX.
     */
    public final void launchWaitCall(int indexToCall) {
        // The banner is destroyed first, before the call screen opens on top of this activity.
        UnityBanners.destroy();
        Intent i = new Intent(getApplicationContext(), ActivityWaitCall.class);
        i.putExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, indexToCall);
        startActivity(i);
    }

    /**
     * Sets both the total and the remaining time, so a new countdown starts from the full length.
     * Five minutes gives 1000 * 60 * 5 = 300000 ms; the largest label, ten minutes, gives 600000,
     * well inside int range.
     */
    public final void setDurationMinutes(int minutes) {
        totalTimeInMillis = 1000 * 60 * minutes;
        timeLeftInMillis = 1000 * 60 * minutes;
    }

    /**
     * Seconds variant: 90 gives 1000 * 90 = 90000 ms for both fields.
     */
    public final void setDurationSeconds(int seconds) {
        totalTimeInMillis = 1000 * seconds;
        timeLeftInMillis = 1000 * seconds;
    }

    /**
     * Fallback interstitial for any network name not handled in startCounterRowFor; app is fetched
     * from the context again before the call.
     */
    public final void showAppInterstitial() {
        app = (MyApplication) getApplicationContext();
        app.showInterstitial();
    }

    /**
     * Prepares the selected network's ads. Every branch, including the final else, calls
     * setupUnityBanner, so a Unity banner is requested whatever network is chosen. Mopub also
     * loads an interstitial and, after SDK setup, a native ad; Vungle loads two placements after
     * init; Applovin creates its interstitial; Adcolony builds its options and listener and sends
     * a first request.
     */
    public final void initAds() {
        // app is assigned here and then read by every other ad method in this class.
        app = (MyApplication) getApplicationContext();

        if (app.adNetwork.equals("Unity")) {
            //Unity
            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);
        } else if (app.adNetwork.equals("Mopub")) {
            // MoPub
            loadMopubInterstitial();

            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);

            // The MoPub SDK is configured with the native ad unit id and with logging turned off.
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(app.mopubNativeAdUnitId)
                    .withLogLevel(MoPubLog.LogLevel.NONE)
                    .build();

            // Runs once the MoPub SDK has finished initializing. It builds a native request with a
            // static and a video renderer and, when an ad loads, places its view into the
            // mopub_native container.
            SdkInitializationListener initSdkListener = new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    Log.i(TAG, "onInitializationFinished: ");

                    mopubNativeNetContainer = findViewById(R.id.mopub_native);

                    MoPubNative moPubNative =
                            new MoPubNative(getApplicationContext(), app.mopubNativeAdUnitId, new MoPubNative.MoPubNativeNetworkListener() {
                                @Override
                                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {

                                    com.mopub.nativeads.NativeAd.MoPubNativeEventListener eventListener = new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                                        @Override
                                        public void onImpression(View view) {

                                        }

                                        @Override
                                        public void onClick(View view) {

                                        }
                                    };

                                    // AdapterHelper turns the loaded nativeAd into a view, using
                                    // the renderers registered on moPubNative further below.
                                    AdapterHelper adapterHelper = new AdapterHelper(getApplicationContext(), 0, 2);

                                    View nativeAdView = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());

                                    nativeAd.setMoPubNativeEventListener(eventListener);

                                    // If the layout has no mopub_native container, a toast reports
                                    // it instead of adding the view.
                                    if (mopubNativeNetContainer != null) {
                                        mopubNativeNetContainer.addView(nativeAdView);
                                    } else {
                                        ToastHelper.showMessage(getApplicationContext(), " failed to show. Ad container is null.");
                                    }
                                }

                                @Override
                                public void onNativeFail(NativeErrorCode errorCode) {
                                    // Load failures are reported as a toast carrying the error
                                    // code.
                                    ToastHelper.showMessage(getApplicationContext(), " failed to load: " + errorCode.toString());
                                }
                            });

                    //static
                    MoPubStaticNativeAdRenderer staticAdRenderer = new MoPubStaticNativeAdRenderer(
                            new ViewBinder.Builder(R.layout.nativemopub)
                                    .titleId(R.id.native_title)
                                    .textId(R.id.native_text)
                                    .mainImageId(R.id.native_main_image)
                                    .iconImageId(R.id.native_icon_image)
                                    .callToActionId(R.id.native_cta)
                                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                    .sponsoredTextId(R.id.native_sponsored_text_view)

                                    .build());

                    MoPubVideoNativeAdRenderer videoAdRenderer = new MoPubVideoNativeAdRenderer(
                            new MediaViewBinder.Builder(R.layout.video_ad_list_item)
                                    .titleId(R.id.native_title)
                                    .textId(R.id.native_text)
                                    .mediaLayoutId(R.id.native_media_layout)
                                    .iconImageId(R.id.native_icon_image)
                                    .callToActionId(R.id.native_cta)
                                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                    .sponsoredTextId(R.id.native_sponsored_text_view)

                                    .build());

                    // Both renderers are registered before makeRequest is called: the static one
                    // uses the nativemopub layout and the video one uses video_ad_list_item.
                    moPubNative.registerAdRenderer(staticAdRenderer);
                    moPubNative.registerAdRenderer(videoAdRenderer);

                    moPubNative.makeRequest(mRequestParameters);
                }
            };
            // Initialization runs asynchronously, so the native request only starts inside the
            // listener above.
            MoPub.initializeSdk(this, sdkConfiguration, initSdkListener);
            MoPub.onCreate(this);
        } else if (app.adNetwork.equals("Vungle")) {
            //vungle
            Vungle.init(app.vungleAppId, this.getApplicationContext(), new InitCallback() {

                @Override
                public void a() {
                    // After init succeeds, both placements are loaded: the native one reports to
                    // vungleLoadListener and the interstitial one to vungleFallbackListener.
                    Vungle.loadAd(app.vungleNativePlacementId, vungleLoadListener);
                    Vungle.loadAd(app.vungleInterstitialPlacementId, vungleFallbackListener);
                }

                @Override
                public void a(VungleException throwable) {

                }

                @Override
                public void a(String placementId) {

                }

            });
            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);
        } else if (app.adNetwork.equals("Applovin")) {
            //applovin
            interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);

        } else if (app.adNetwork.equals("Adcolony")) {
            //adcolony
            AdColonyUserMetadata userMetadata = new AdColonyUserMetadata();

            // The options carry an empty user metadata object and are kept in a field so onResume
            // and the expiry callback can reuse them for later requests.
            adColonyAdOptions = new AdColonyAdOptions();
            adColonyAdOptions.a(userMetadata);

            // Reward events are only logged.
            AdColony.a(new AdColonyRewardListener() {
                @Override
                public void a(AdColonyReward reward) {

                    Log.d("onReward", "onRewardcha2");
                }
            });

            // The interstitial listener stores a filled ad in adColonyInterstitial, logs unfilled
            // requests, and asks again on expiry. The same listener object is reused by onResume.
            adColonyListener = new AdColonyInterstitialListener() {


                @Override
                public void h(AdColonyInterstitial ad) {
                    // Ad passed back in request filled callback, ad can now be shown
                    adColonyInterstitial = ad;
                    Log.d(TAG, "onRequestFilled");
                }

                @Override
                public void a(AdColonyZone error) {
                    Log.d(TAG, "onRequestNotFilled");
                }

                @Override
                public void e(AdColonyInterstitial ad) {
                    // On expiry, a new request goes out with the same listener and options, so
                    // adColonyInterstitial is refilled without waiting for onResume.
                    AdColony.a(app.adcolonyZoneId, this, adColonyAdOptions);
                    Log.d(TAG, "onExpiring");
                }

                @Override
                public void g(AdColonyInterstitial ad) {
                    Log.d(TAG, "onOpened");
                }
            };
            // First request for the zone; the ad arrives later through h() in the listener above.
            AdColony.a(app.adcolonyZoneId, adColonyListener, this.adColonyAdOptions);
            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);
        } else {
            setupUnityBanner(app.unityGameId, app.unityTestMode, app.unityBannerPlacementId);
        }
    }

    /**
     * Looks up the sixteen row views, four per row, and only then attaches their listeners,
     * because setClickListeners reads these fields.
     */
    public final void bindViews() {
        counterLayout1 = findViewById(R.id.counter1);
        counterCall1 = findViewById(R.id.counter_call1);
        counterCancel1 = findViewById(R.id.counter_cancel1);
        counterText1 = findViewById(R.id.counterText1);

        counterLayout2 = findViewById(R.id.counter2);
        counterCall2 = findViewById(R.id.counter_call2);
        counterCancel2 = findViewById(R.id.counter_cancel2);
        counterText2 = findViewById(R.id.counterText2);

        counterLayout3 = findViewById(R.id.counter3);
        counterCall3 = findViewById(R.id.counter_call3);
        counterCancel3 = findViewById(R.id.counter_cancel3);
        counterText3 = findViewById(R.id.counterText3);

        counterLayout4 = findViewById(R.id.counter4);
        counterCall4 = findViewById(R.id.counter_call4);
        counterCancel4 = findViewById(R.id.counter_cancel4);
        counterText4 = findViewById(R.id.counterText4);

        setClickListeners();
    }

    /**
     * Creates the MoPub interstitial and starts its first load. After it is dismissed, or when a
     * load fails, load() is called again so that an ad is being fetched for the next show.
     */
    public void loadMopubInterstitial() {
        moPubInterstitial = new MoPubInterstitial(this, app.mopubInterstitialAdUnitId);

        moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {

            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                moPubInterstitial.load();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial,
                                             MoPubErrorCode errorCode) {
                moPubInterstitial.load();
            }
        });
        moPubInterstitial.load();
    }

    /**
     * Only reached on the Mopub path, where initAds has created moPubInterstitial; it shows the ad
     * when one is loaded and a toast otherwise.
     */
    public void showMopubInterstitial() {
        if (moPubInterstitial.isReady()) {
            moPubInterstitial.show();
        } else {
            Toast.makeText(getApplicationContext(), " ad is not ready", Toast.LENGTH_SHORT).show();
        }
    }

    // Tapping a row resets the other rows and starts its own countdown
    public final void setClickListeners() {
        counterLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall2, counterCancel2, counterText2);
                showCallRow(counterCall3, counterCancel3, counterText3);
                showCallRow(counterCall4, counterCancel4, counterText4);
                // The other three rows are reset first, and each reset also cancels any running
                // timer, before this row starts its own countdown.
                startCounterRowFor(counterCall1, counterCancel1, counterText1, counterLayout1, R.string.button_counter1);
            }
        });

        // Cancel restores only its own row, but showCallRow cancels the shared timer whenever
        // isCounting is true, so the running countdown stops whichever row started it.
        counterCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall1, counterCancel1, counterText1);
            }
        });

        counterLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall1, counterCancel1, counterText1);
                showCallRow(counterCall3, counterCancel3, counterText3);
                showCallRow(counterCall4, counterCancel4, counterText4);
                startCounterRowFor(counterCall2, counterCancel2, counterText2, counterLayout2, R.string.button_counter2);
            }
        });

        counterCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall2, counterCancel2, counterText2);
            }
        });

        counterLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall1, counterCancel1, counterText1);
                showCallRow(counterCall2, counterCancel2, counterText2);
                showCallRow(counterCall4, counterCancel4, counterText4);
                startCounterRowFor(counterCall3, counterCancel3, counterText3, counterLayout3, R.string.button_counter3);
            }
        });

        counterCancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall3, counterCancel3, counterText3);
            }
        });

        counterLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall1, counterCancel1, counterText1);
                showCallRow(counterCall2, counterCancel2, counterText2);
                showCallRow(counterCall3, counterCancel3, counterText3);
                startCounterRowFor(counterCall4, counterCancel4, counterText4, counterLayout4, R.string.button_counter4);
            }
        });

        counterCancel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallRow(counterCall4, counterCancel4, counterText4);
            }
        });
    }

    /**
     * Fills adFrame with an AdMob native ad for the AdMob, Adcolony and Unity networks, with a
     * Facebook native ad for the Facebook network, and for Applovin loads the AppLovin view from
     * the layout. Other networks get no native ad here. Exceptions from the two loaders are
     * printed and swallowed, so onCreate continues.
     */
    public final void loadBannerAd() {
        // We will load google admob native ad
        if (app.adNetwork.equals(app.admobNetwork) || app.adNetwork.equals("Adcolony") || app.adNetwork.equals("Unity")) {
            try {
                loadUnifiedNative(adFrame, app.admobNativeId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (app.adNetwork.equals(app.facebookNetwork)) {
            // Load facebook native
            try {
                loadFacebookNative(adFrame, app.facebookNativeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (app.adNetwork.equals("Applovin")) {
            AppLovinAdView adView = findViewById(R.id.ad_view_lovin_nat);
            adView.loadNextAd();
            adView.setVisibility(View.VISIBLE);

        }
    }

    //vungle
    public void playVungleAd() {
        // Plays the Vungle interstitial placement with a default AdConfig; all of its play
        // callbacks are empty.
        Vungle.playAd(app.vungleInterstitialPlacementId, new AdConfig(), new PlayAdCallback() {

            @Override
            public void a(String placementReferenceId) {
            }

            @Override
            public void a(String placementReferenceId, boolean isChildDirected, boolean ageGateEnabled) {
            }

            @Override
            public void a(String placementReferenceId, VungleException exception) {

            }

            @Override
            public void b(String placementReferenceId) {
            }

            @Override
            public void c(String placementReferenceId) {
            }

            @Override
            public void d(String placementReferenceId) {
            }

            @Override
            public void e(String placementReferenceId) {
            }
        });
    }

    /**
     * Cancels any running countdown, then reads the row's button text from resources and starts a
     * countdown for the first prefix it matches.
     */
    public final void startCounterFromResource(LinearLayout layout, TextView statusView, int counterButtonTextResId, ImageView callButton, ImageView cancelButton) {
        if (isCounting) {
            timer.cancel();
        }

        // "10 M" is tested first, then the two-digit prefixes "10" to "90" before the one-digit
        // ones, because a label such as "30 s" also starts with "3" and would otherwise start a
        // 3-minute countdown. If the label matches no prefix, no new timer is started, and any
        // earlier one has already been cancelled.
        if (getString(counterButtonTextResId).startsWith("10 M")) {
            startCountdown(layout, statusView, "10m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("10")) {
            startCountdown(layout, statusView, "10s", callButton, cancelButton);

        } else if (getString(counterButtonTextResId).startsWith("20")) {
            startCountdown(layout, statusView, "20s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("30")) {
            startCountdown(layout, statusView, "30s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("40")) {
            startCountdown(layout, statusView, "40s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("50")) {
            startCountdown(layout, statusView, "50s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("60")) {
            startCountdown(layout, statusView, "60s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("70")) {
            startCountdown(layout, statusView, "70s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("80")) {
            startCountdown(layout, statusView, "80s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("90")) {
            startCountdown(layout, statusView, "90s", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("1")) {
            startCountdown(layout, statusView, "1m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("2")) {
            startCountdown(layout, statusView, "2m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("3")) {
            startCountdown(layout, statusView, "3m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("4")) {
            startCountdown(layout, statusView, "4m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("5")) {
            startCountdown(layout, statusView, "5m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("6")) {
            startCountdown(layout, statusView, "6m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("7")) {
            startCountdown(layout, statusView, "7m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("8")) {
            startCountdown(layout, statusView, "8m", callButton, cancelButton);
        } else if (getString(counterButtonTextResId).startsWith("9")) {
            startCountdown(layout, statusView, "9m", callButton, cancelButton);
        }
    }

    /**
     * Requests one AdMob native ad for unitId. When it loads, the previous ad gets b() called, the
     * new ad is bound into an inflated ad_unified view, and that view replaces whatever the frame
     * held. Load failures are ignored.
     */
    public final void loadUnifiedNative(final FrameLayout frameLayout, String unitId) {

        AdLoader.Builder builder = new AdLoader.Builder(this, unitId);

        builder.a(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAds) {
                if (unifiedNativeAd != null) {
                    unifiedNativeAd.b();
                }
                unifiedNativeAd = unifiedNativeAds;
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                bindUnifiedAd(unifiedNativeAds, adView);
                // Clearing the frame first keeps a single ad view in it across repeated loads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.a(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }
        });
        // The request is sent only after both listeners have been attached to the builder.
        builder.a().a(new AdRequest.Builder().a());
    }

    /**
     * Returns a row to its idle state: call icon shown, cancel icon hidden, status text hidden
     * with the bottom_down animation. It also cancels the shared timer whenever any countdown is
     * counting, not only this row's.
     */
    public final void showCallRow(ImageView callButton, ImageView cancelButton, TextView statusView) {
        setViewVisible(callButton, true, false);
        setViewVisible(cancelButton, false, false);
        setViewVisible(statusView, false, true);
        if (isCounting) {
            timer.cancel();
        }
    }

    /**
     * Showing sets VISIBLE before starting the bottom_up animation; hiding starts bottom_down and
     * then sets GONE at once in the same call.
     */
    public final void setViewVisible(View view, boolean visible, boolean animated) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            if (animated) {
                Animation growAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.bottom_up);
                view.startAnimation(growAnim);
            }
        } else {
            if (animated) {
                Animation shrinkAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.bottom_down);
                view.startAnimation(shrinkAnim);
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or disables the view; onFinish uses it to enable the row again.
     */
    public final void setViewEnabled(View view, boolean enabled) {
        if (enabled) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
    }

    /**
     * Sets the duration from the compact label, then starts a timer that ticks every second.
     * onTick refreshes the text only when the remaining time has changed, and onFinish restores
     * the row and opens the call screen.
     */
    public final void startCountdown(View layout, TextView statusView, String counterText, ImageView callButton, ImageView cancelButton) {

        // We must set the duration beforehand by checking the CounterText
        this.setDurationFromLabel(counterText);

        // The timer length is timeLeftInMillis as just set, for example 30000 for "30s", with a
        // tick requested every 1000 ms.
        timer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // isCounting becomes true on the first tick, not when start() is called.
                isCounting = true;
                if (millisUntilFinished != timeLeftInMillis) { // Only do this once in a second
                    timeLeftInMillis = millisUntilFinished;
                    // On a 30000 ms timer, a tick value such as 29998 becomes 29 whole seconds and
                    // is shown as 00:29.
                    refreshCountdownText(statusView);
                }
            }

            @Override
            public void onFinish() {
                // Restores the row: the row is enabled, the status text hidden with the animation,
                // the call icon shown again and the cancel icon hidden.
                isCounting = false;
                setViewEnabled(layout, true);
                setViewVisible(statusView, false, true);

                setViewVisible(callButton, true, false);

                setViewVisible(cancelButton, false, false);

                // Six possible contact indices from 0 to 5; nextInt(6) picks one of them, and
                // since each entry equals its index, the lookup returns the same number it was
                // given.
                final int[] counterPosition = new int[] {
                        0,
                        1,
                        2,
                        3,
                        4,
                        5};
                Random random = new Random();
                int randomValue = random.nextInt(counterPosition.length);
                int position = counterPosition[randomValue];

                Toast.makeText(getApplicationContext(), "Calling start", Toast.LENGTH_SHORT).show();

                // With random calls turned off, index 0 is used on every finish.
                if (AppSettings.randomCallEnabled) {
                    launchWaitCall(position);
                } else {
                    launchWaitCall(0);
                }

            }
        }.start();
    }

    /**
     * Formats timeLeftInMillis as two-digit minutes and seconds. For 125000 ms: 125000 / 1000 =
     * 125 s, 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05. Integer division drops the partial
     * second, and the largest duration, 600000 ms, is shown as 10:00.
     */
    public final void refreshCountdownText(TextView statusView) {

        int minutes = (int) ((timeLeftInMillis / 1000) / 60);
        int seconds = (int) ((timeLeftInMillis / 1000) % 60);

        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);

        statusView.setText(timeLeftFormatted);
    }

    /**
     * Registers each asset view from ad_unified with adView, then fills them from nativeAd and
     * hides those whose value is null. setNativeAd is called only after every asset has been
     * filled, and m() is called on the ad last.
     */
    public final void bindUnifiedAd(UnifiedNativeAd nativeAd,
                               UnifiedNativeAdView adView){
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.f());
        adView.getMediaView().setMediaContent(nativeAd.i());

        // Body, call to action, price, store, rating and advertiser go INVISIBLE when absent,
        // keeping their space, while a missing icon goes GONE.
        if (nativeAd.d() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.d());
        }

        if (nativeAd.e() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.g().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.j() == null){
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }else{
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.j());
        }

        if(nativeAd.l() == null){
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }else{
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.l());
        }

        if(nativeAd.k() == null){
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }else{
            ((RatingBar)adView.getStarRatingView())
                    .setRating(nativeAd.k().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.c() == null){
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }else{
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.c());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(nativeAd);

        nativeAd.m();

    }

    /**
     * The Facebook native ad most recently requested; onAdLoaded compares each loaded ad against
     * it.
     */
    public NativeAd facebookNativeAd;

    /**
     * Creates a Facebook native ad for placementId and starts loading it; rendering into
     * frameLayout happens in onAdLoaded, and every other callback is empty.
     */
    public final void loadFacebookNative(final FrameLayout frameLayout, String placementId){


        facebookNativeAd = new NativeAd(this, placementId);
        facebookNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if(facebookNativeAd == null || facebookNativeAd != ad){
                    // A callback for any ad other than the one last requested is dropped.
                    return;
                }
                // Rendering errors are caught and discarded, so the frame can end up without an
                // ad.
                try{
                    renderNativeAd(frameLayout, facebookNativeAd);
                }catch (Exception e){
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        facebookNativeAd.loadAd();

    }

    /**
     * Wraps the Facebook ad's rendered view in a new NativeAdLayout, 500 pixels high and full
     * width, adds that layout to frameLayout and makes the frame visible.
     */
    public final void renderNativeAd(final FrameLayout frameLayout, NativeAd nativeAd){
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the NativeAdLayout to the frame
        NativeAdLayout nativeAdLayout = new NativeAdLayout(getApplicationContext());
        frameLayout.addView(nativeAdLayout);
        frameLayout.setVisibility(View.VISIBLE);

        // Create native UI using the ad metadata.
        View adView = NativeAdView.render(getApplicationContext(), nativeAd);

        nativeAdLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));

    }

    /**
     * Unity banner listener; only onUnityBannerLoaded acts, placing the banner view into the
     * unity_ads_viewsteps container.
     */
    public class UnityBannerListener implements IUnityBannerListener {
        public UnityBannerListener() {
        }

        /**
         * The view is removed from that container before being added, so loading the same banner
         * view again does not add it twice.
         */
        @Override
        public void onUnityBannerLoaded(String unitId, View view) {
            ((ViewGroup) findViewById(R.id.unity_ads_viewsteps)).removeView(view);
            ((ViewGroup) findViewById(R.id.unity_ads_viewsteps)).addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {

        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

        @Override
        public void onUnityBannerError(String message) {

        }
    }

    /**
     * Registers a new UnityBannerListener and requests a banner for unityBannerPlacement; the
     * loaded view then arrives in onUnityBannerLoaded.
     */
    public void setupUnityBanner(String unityGameId, Boolean unityTestMode, String unityBannerPlacement) {
        unityBannerListener = new UnityBannerListener();
        UnityBanners.setBannerListener(unityBannerListener);
        UnityBanners.loadBanner(this, unityBannerPlacement);
    }

    /**
     * Shows a Unity interstitial for the placement; startCounterRowFor calls it on the Unity
     * network.
     */
    public void showUnityAd(String unityInterstitialPlacement) {
        UnityAds.show(this, unityInterstitialPlacement);
    }

    /**
     * Load callback for the Vungle interstitial placement requested after init; both variants only
     * log.
     */
    public LoadAdCallback vungleFallbackListener = new LoadAdCallback() {

        @Override
        public void a(String s) {
            Log.d("vungless", "onAdLoadnativ: ");
        }

        @Override
        public void a(String s, VungleException e) {
            Log.d("vungless", "onError LoadAdCallback: " +e.getLocalizedMessage()+" "+e.getMessage());

        }
    };


}
