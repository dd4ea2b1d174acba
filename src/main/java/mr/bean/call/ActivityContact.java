/*
 * Shows a screen of six contact buttons and fills it with ads from whichever network the
 * application's adNetwork string names. onCreate first runs initAdSdk, which reads the
 * MyApplication instance, starts that network's SDK and, in every branch, loads a Unity banner. It
 * then wires the buttons and places a native ad in adFrame through loadBannerAd. Tapping a contact
 * opens ActivityWaitCall with that contact's index and then shows an interstitial from the
 * selected network. Ads that arrive asynchronously are kept in fields so that onResume, the click
 * handler and onBackPressed can reuse or release them.
 */
package mr.bean.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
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
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.VungleNativeAd;
import com.vungle.warren.error.VungleException;

import mr.bean.call.Applications.MyApplication;

import utils.ToastHelper;

/**
 * The activity is its own click listener for the six contact buttons, so every tap goes through
 * onClick, which maps the view id to a contact index.
 */
public class ActivityContact extends Activity implements View.OnClickListener

{  public MyApplication app;
  /**
   * These are indexed in order from 0 to 5 when passed to openCallWaitScreen, so callContact1
   * opens index 0 and callContact6 opens index 5.
   */
  public ImageView callContact1,callContact2,callContact3
          ,callContact4,callContact5,callContact6;


    public ImageView backButton;
    /**
     * Receives the AdMob or Facebook native ad view placed by loadBannerAd.
     */
    public FrameLayout adFrame;
    public NativeAd facebookNativeAd;
    public UnifiedNativeAd admobNativeAd;
    public MoPubInterstitial mopubInterstitial;



    /* Native ad objects */
    public RequestParameters nativeRequestParameters;
    /**
     * Looked up only inside the MoPub initialization callback, so it stays null until that
     * callback runs.
     */
    public LinearLayout mopubNativeContainer;
    ////////////////////////////////////////////////////////////
    /*Vungle*/
    public VungleNativeAd vungleNativeAd;
    public RelativeLayout vungleContainer;
    public VungleBanner vungleBanner;


    /*Adcolony*/
    public AdColonyInterstitial adcolonyInterstitial;
    /**
     * Built only in the Adcolony branch of initAdSdk and passed again in onResume and from the
     * listener's e callback.
     */
    public AdColonyAdOptions adcolonyOptions;
    public AdColonyInterstitialListener adcolonyListener;
    /*applovin*/
    public AppLovinInterstitialAdDialog applovinInterstitialDialog;
    /**
     * This tag is shared by the MoPub initialization log and the AdColony listener logs.
     */
    public String logTag = "ADCOLONYS";
    /*unity*/
    public UnityBannerListener unityBannerListener;






    /**
     * Must run after setContentView, because findViewById returns null before the layout is set
     * and setOnClickListener would then throw.
     */
    public final void bindCallButtons ()
    {
        callContact1 = findViewById(R.id.call_contact1);
        callContact2 = findViewById(R.id.call_contact2);
        callContact3 = findViewById(R.id.call_contact3);
        callContact4 = findViewById(R.id.call_contact4);
        callContact5 = findViewById(R.id.call_contact5);
        callContact6 = findViewById(R.id.call_contact6);

        callContact1.setOnClickListener(this);
        callContact2.setOnClickListener(this);
        callContact3.setOnClickListener(this);
        callContact4.setOnClickListener(this);
        callContact5.setOnClickListener(this);
        callContact6.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // initAdSdk assigns app, which loadBannerAd, onResume and openCallWaitScreen read, so it
        // has to run before any of them.
        initAdSdk();
        bindCallButtons();
        // adFrame must be found before loadBannerAd, which hands it to the AdMob or Facebook
        // loader.
        adFrame =  findViewById(R.id.frame_ad);
        backButton = findViewById(R.id.back);
        loadBannerAd();




        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UnityBanners is driven only through static calls, so the banner is destroyed
                // here explicitly rather than with the activity.
                UnityBanners.destroy();
                finish();
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Every branch of initAdSdk sets unityBannerListener through loadUnityBanner, so the
        // listener passed here is never null. The banner is therefore loaded again on each resume
        // once Unity Ads is ready.
        if (UnityAds.isInitialized()) {
            UnityBanners.setBannerListener(unityBannerListener);

            UnityBanners.loadBanner(this, app.unityBannerPlacementId);


        }
        // A new AdColony request is made when no interstitial has been stored yet or when j() on
        // the stored one returns true. This is the same call that initAdSdk makes first.
        if (app.adNetwork.equals("Adcolony"))
            if (adcolonyInterstitial == null || adcolonyInterstitial.j()) {
                AdColony.a(app.adcolonyZoneId, adcolonyListener, adcolonyOptions);
            }





    }


    /**
     * This is the fallback in openCallWaitScreen for any network name that no branch there
     * matches; it re-reads the application and asks it to set up its configuration again.
     */
    public final void initConfig ()
    {
        app = (MyApplication) getApplicationContext();
        app.initConfig();


    }


    /**
     * The method chooses one branch by comparing app.adNetwork with fixed names. The comparison is
     * case-sensitive, so "unity" falls into the final else. Every branch, including else, ends by
     * calling loadUnityBanner, which also shows a Unity interstitial.
     */
    public final void initAdSdk() {
        app = (MyApplication) getApplicationContext();
        if (app.adNetwork.equals("Unity")) {
            loadUnityBanner(app.unityBannerPlacementId);
        } else if (app.adNetwork.equals("Mopub")) {
            /*unity*/
            loadUnityBanner(app.unityBannerPlacementId);

            // The SDK configuration uses the native ad unit id and turns MoPub logging off.
            final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(app.mopubNativeAdUnitId)
                    .withLogLevel(MoPubLog.LogLevel.NONE)
                    .build();
            // The interstitial is created and its load starts before MoPub.initializeSdk is
            // called.
            loadMopubInterstitial();
            MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
                @Override
                public void onInitializationFinished() {
                    Log.i(logTag, "onInitializationFinished: ");
                    // The container is looked up only after initialization finishes. onNativeLoad
                    // checks it for null and shows a toast instead of adding the view.
                    mopubNativeContainer = findViewById(R.id.mopub_native);

                    final MoPubNative moPubNative = new MoPubNative(ActivityContact.this.getApplicationContext(), app.mopubNativeAdUnitId, new MoPubNative.MoPubNativeNetworkListener() {
                        @Override
                        public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                            final com.mopub.nativeads.NativeAd.MoPubNativeEventListener eventListener = new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                                @Override
                                public void onImpression(View view) {

                                }

                                @Override
                                public void onClick(View view) {

                                }
                            };
                            // The loaded native ad becomes a view through AdapterHelper and is
                            // appended to the container. A second load would add a second view
                            // beside the first.
                            final AdapterHelper adapterHelper = new AdapterHelper(ActivityContact.this.getApplicationContext(), 0, 2);
                            final View nativeAdView = adapterHelper.getAdView(null, null, nativeAd
                                    , new ViewBinder.Builder(0).build());
                            nativeAd.setMoPubNativeEventListener(eventListener);
                            if (mopubNativeContainer != null) {
                                mopubNativeContainer.addView(nativeAdView);
                            } else {
                                ToastHelper.showMessage(ActivityContact.this.getApplicationContext(), " failed to show. Ad container is null.");
                            }
                        }

                        @Override
                        public void onNativeFail(NativeErrorCode errorCode) {
                            ToastHelper.showMessage(ActivityContact.this.getApplicationContext(), " failed to load: " + errorCode.toString());
                        }
                    });

                    // There are two renderers, a static one and a video one. Both share the same
                    // title, text, icon, call-to-action, privacy and sponsored ids; only the image
                    // slot differs, mainImageId against mediaLayoutId.
                    final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.nativemopub)
                            .titleId(R.id.native_title)
                            .textId(R.id.native_text)
                            .mainImageId(R.id.native_main_image)
                            .iconImageId(R.id.native_icon_image)
                            .callToActionId(R.id.native_cta)
                            .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                            .sponsoredTextId(R.id.native_sponsored_text_view).build());
                    final MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(new MediaViewBinder.Builder(R.layout.video_ad_list_item)
                            .titleId(R.id.native_title)
                            .textId(R.id.native_text)
                            .mediaLayoutId(R.id.native_media_layout)
                            .iconImageId(R.id.native_icon_image)
                            .callToActionId(R.id.native_cta)
                            .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                            .sponsoredTextId(R.id.native_sponsored_text_view).build());

                    // Both renderers are registered before makeRequest, so a loaded ad of either
                    // kind has a renderer available.
                    moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
                    moPubNative.registerAdRenderer(moPubVideoNativeAdRenderer);
                    moPubNative.makeRequest(nativeRequestParameters);

                }
            });
            MoPub.onCreate(this);


        } else if (app.adNetwork.equals("Applovin")) {
            // The AppLovin dialog exists only in this branch. openCallWaitScreen calls show() on
            // it only when adNetwork is "Applovin", so it is never null there.
            applovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);


            loadUnityBanner(app.unityBannerPlacementId);


        } else if (app.adNetwork.equals("Adcolony")) {
            AdColonyUserMetadata userMetadata = new AdColonyUserMetadata();
            adcolonyOptions = new AdColonyAdOptions();
            adcolonyOptions.a(userMetadata);
            // The reward listener only writes a log line.
            AdColony.a(new AdColonyRewardListener() {
                @Override
                public void a(AdColonyReward adColonyReward) {


                    Log.d("onReward", "onRewardcha2");
                }
            });
            // AdColony delivers results to this listener. h stores the delivered interstitial in
            // the field that openCallWaitScreen reads, and e makes a new request with this same
            // listener. The other callbacks only log.
            adcolonyListener = new AdColonyInterstitialListener() {


                @Override
                public void e(AdColonyInterstitial ad) {


                    AdColony.a(app.adcolonyZoneId, this, adcolonyOptions);


                    Log.d(logTag, "onExpiring");
                }
                @Override
                public void h(AdColonyInterstitial adColonyInterstitial) {
                    adcolonyInterstitial = adColonyInterstitial;
                    Log.d(logTag, "onRequestFilled");
                }

                @Override
                public void a(AdColonyZone adColonyZone) {
                    Log.d(logTag, "onRequestNotFilled");
                }
                @Override
                public void g(AdColonyInterstitial ad) {
                    Log.d(logTag, "onOpened");


                }
            };

            AdColony.a(app.adcolonyZoneId, adcolonyListener, adcolonyOptions);


            loadUnityBanner(app.unityBannerPlacementId);


        } else if (app.adNetwork.equals("Vungle")) {
            // Both Vungle placements are requested only from inside the no-argument init callback,
            // so loadAd is never called before Vungle is initialized. The error and string
            // callbacks do nothing.
            Vungle.init(app.vungleAppId,
                    getApplicationContext(), new InitCallback() {
                        @Override
                        public void a() {
                            Vungle.loadAd(app.vungleNativePlacementId, vungleNativeLoadCallback);
                            Vungle.loadAd(app.vungleInterstitialPlacementId, vungleInterstitialCallback);

                        }


                        @Override
                        public void a(VungleException e) {

                        }

                        @Override
                        public void a(String s) {

                        }
                    });



            loadUnityBanner(app.unityBannerPlacementId);

        } else {

            loadUnityBanner(app.unityBannerPlacementId);

        }
    }



    /**
     * The listener calls load() again after a failure and after dismissal. This keeps the
     * interstitial loading so it is ready for the next tap; a failing load retries right away.
     */
    public void loadMopubInterstitial() {



        mopubInterstitial = new MoPubInterstitial(this, app.mopubInterstitialAdUnitId);

        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                mopubInterstitial.load();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                mopubInterstitial.load();
            }
        });
        mopubInterstitial.load();
    }


    /**
     * mopubInterstitial is created only in the Mopub branch, and this method is called only when
     * adNetwork is "Mopub". When the ad is not ready, the user sees a toast and nothing is shown.
     */
    public void showMopubInterstitial() {

        if (mopubInterstitial.isReady()) {


            mopubInterstitial.show();
        } else Toast.makeText(getApplicationContext(), " ad is not ready", Toast.LENGTH_SHORT).show();


    }

    /**
     * AdMob supplies the native ad for the AdMob, Adcolony and Unity networks. Facebook and
     * Applovin have their own paths. Mopub and Vungle get nothing here because their native ads
     * are placed by callbacks in initAdSdk.
     */
    public final void loadBannerAd() {
        if (app.adNetwork.equals(app.admobNetwork) || app.adNetwork.equals("Adcolony") || app.adNetwork.equals("Unity")) {
            // Exceptions thrown while the request is being set up are caught and printed, so a
            // failure never stops onCreate. Errors delivered later through callbacks do not pass
            // through this try.
            try {
                loadAdmobNativeAd(adFrame, app.admobNativeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (app.adNetwork.equals(app.facebookNetwork)) {
            try {
                loadFacebookNativeAd(adFrame, app.facebookNativeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (app.adNetwork.equals("Applovin")) {

            // The AppLovin view comes from the layout and is made visible right after loadNextAd
            // is called, without waiting for the ad to finish loading.
            AppLovinAdView appLovinAdView = findViewById(R.id.ad_view_lovin_nat);

            appLovinAdView.loadNextAd();
            appLovinAdView.setVisibility(View.VISIBLE);
        }
    }
      /*unity*/

public  class  UnityBannerListener  implements IUnityBannerListener
{




    @Override
    public void onUnityBannerLoaded(String s, View view) {
        // The view is removed from this group before it is added, so loading again into the same
        // container does not add a view that is already a child, which addView would reject.
        ViewGroup viewGroup= findViewById(R.id.unity_ads_viewsteps);
        viewGroup.removeView(view);
        viewGroup.addView(view);
    }

    @Override
    public void onUnityBannerUnloaded(String s) {

    }

    @Override
    public void onUnityBannerShow(String s) {

    }

    @Override
    public void onUnityBannerClick(String s) {

    }

    @Override
    public void onUnityBannerHide(String s) {

    }

    @Override
    public void onUnityBannerError(String s) {

    }
}


    /**
     * A new listener replaces the previous one each time this runs, and onResume reuses the stored
     * one. The Unity interstitial is shown right after the banner request, so every call also
     * shows the interstitial.
     */
    public void loadUnityBanner(String bannerPlacementId) {
        unityBannerListener = new UnityBannerListener();
        UnityBanners.setBannerListener(unityBannerListener);

        UnityBanners.loadBanner(this, bannerPlacementId);
        showUnityAd(app.unityInterstitialPlacementId);


    }


    public void showUnityAd(String intersPlacementId) {
        UnityAds.show(this, intersPlacementId);
    }




    /*vungle*/
    public void playVungleAd() {

        // A fresh default AdConfig is used for each play. Every callback here is empty, so play
        // results are neither logged nor acted on.
        Vungle.playAd(app.vungleInterstitialPlacementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void a(String s) {
            }

            @Override
            public void a(String s, VungleException e) {
            }

            @Override
            public void a(String s, boolean b, boolean b1) {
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
        });

    }

    /**
     * Passed to Vungle.getNativeAd for the native placement. Only the error callback does
     * anything; it logs the exception's localized message and plain message.
     */
    public final PlayAdCallback vunglePlayCallback = new PlayAdCallback() {
        @Override
        public void a(String s) {


        }

        @Override
        public void a(String s, boolean b, boolean b1) {



        }

        @Override
        public void a(String id, VungleException e) {
            Log.d("vungless","onError: " + e.getLocalizedMessage()
                    + " "
                    + e.getMessage());



        }

        @Override
        public void c(String placementId) {




        }

        @Override
        public void d(String s) {



        }

        @Override
        public void b(String id) {




        }

        @Override
        public void e(String id) {


        }
    };


    public LoadAdCallback vungleNativeLoadCallback = new LoadAdCallback() {
        /**
         * Callback when an ad has been successfully loaded
         */
        @Override
        public void a(String s) {
            Log.d("vungless","onAdLoadnativ: ");

            // The ad is requested at the MREC size. The container is looked up here because this
            // callback can run at any time after Vungle initializes.
            AdConfig adConfig = new AdConfig();
            adConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);

            adConfig.a(true);
            vungleContainer = findViewById(R.id.container_merc);

            vungleNativeAd = Vungle.getNativeAd(app.vungleNativePlacementId, adConfig, vunglePlayCallback);
            // getNativeAd can return null. In that case nothing is added and the container keeps
            // its layout visibility.
            if (vungleNativeAd != null) {
                View nativeAdView = vungleNativeAd.e(); // Get the native ad View and add it to the container

                vungleContainer.addView(nativeAdView);
                vungleContainer.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Callback encountered when ad fails to load
         */
        @Override
        public void a(String id, VungleException e) {
            Log.d("vungless","onError LoadAdCallback: " + e.getLocalizedMessage()
                    + " "
                    + e.getMessage());

        }



    };
    /**
     * Only logs. The interstitial is not stored; playVungleAd plays it later by placement id.
     */
    public LoadAdCallback vungleInterstitialCallback = new LoadAdCallback() {
        /**
         * Callback when an ad has been successfully loaded
         */
        @Override
        public void a(String s) {
            Log.d("vungless","onAdLoadnativ: ");

        }

        /**
         * Callback encountered when ad fails to load
         */
        @Override
        public void a(String id, VungleException e) {
            Log.d("vungless","onError LoadAdCallback: " + e.getLocalizedMessage()
                    + " "
                    + e.getMessage());

        }




    };













    /**
     * Each loaded ad replaces what frameLayout shows, because removeAllViews runs before addView.
     * The previously held ad has b() called on it before the field points to the new one. Load
     * failures are ignored.
     */
    public final void loadAdmobNativeAd(final FrameLayout frameLayout, String admobID) {
        AdLoader.Builder builder = new AdLoader.Builder(this, admobID);
        builder.a(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                if (admobNativeAd != null) {
                    admobNativeAd.b();
                }
                admobNativeAd = unifiedNativeAd;
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateAdmobView(unifiedNativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.a(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        });
        // The loader built here sends a single default request, so only one ad is requested per
        // call.
        builder.a().a(new AdRequest.Builder().a());
    }




    @Override
    public void onClick(View v) {
        // Ids that match none of the six buttons do nothing. For example, tapping call_contact3
        // calls openCallWaitScreen(2).
        int id = v.getId();
        switch (id) {
            case R.id.call_contact1:


                openCallWaitScreen(0);

                break;

            case R.id.call_contact2:
                openCallWaitScreen(1);

                break;

            case R.id.call_contact3:
                openCallWaitScreen(2);

                break;

            case R.id.call_contact4:

                openCallWaitScreen(3);

                break;

            case R.id.call_contact5:

                    openCallWaitScreen(4);

                break;

            case R.id.call_contact6:
                openCallWaitScreen(5);

                break;
        }
    }



    /**
     * ActivityWaitCall starts first, with the contact index as an extra. FLAG_ACTIVITY_CLEAR_TOP
     * means an instance already in the back stack is brought forward and the activities above it
     * are cleared. After that the Unity banner is destroyed and the selected network's
     * interstitial is shown over the new screen.
     */
    public final void openCallWaitScreen(int itemIndex)
    {

        Intent intent = new Intent(getApplicationContext(), ActivityWaitCall.class);
        intent.putExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, itemIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        UnityBanners.destroy();
        if (app.adNetwork.equals("Unity")) {
            showUnityAd(app.unityInterstitialPlacementId);
        } else if (app.adNetwork.equals("Applovin")) {
            applovinInterstitialDialog.show();
        } else if (app.adNetwork.equals("Adcolony")) {
            // The AdColony interstitial is set only when h is called, so a tap before any fill
            // shows nothing.
            if (adcolonyInterstitial != null) {
                adcolonyInterstitial.k();
            }
        } else if (app.adNetwork.equals("Vungle")) {
            // This guard skips playback when the tap comes before Vungle init has finished.
            if (Vungle.isInitialized()) {
                playVungleAd();
            }
        } else if (app.adNetwork.equals("Mopub")) {
            showMopubInterstitial();
        } else {
            initConfig();
        }

    }




    /**
     * Each call creates a new NativeAd and overwrites the field. Rendering happens only when the
     * load callback reports the ad that is stored now.
     */
    public final void loadFacebookNativeAd(final FrameLayout frameLayout, String facebookID) {
        facebookNativeAd = new NativeAd(this, facebookID);
        facebookNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The identity check drops a load callback for an older ad once a newer one has
                // replaced it in the field. Any exception thrown during rendering is swallowed.
                if (ad != null && facebookNativeAd != null && facebookNativeAd == ad) {
                    try {
                        renderFacebookAd(frameLayout, facebookNativeAd);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        facebookNativeAd.loadAd();
    }


    public final void renderFacebookAd(FrameLayout frameLayout, NativeAd nativeAd) {
        // Views from an earlier registration are released first. A new NativeAdLayout is then
        // appended to frameLayout without clearing it, and the rendered ad inside gets a fixed
        // height of 500 pixels.
        nativeAd.unregisterView();

        NativeAdLayout nativeAdLayout = new NativeAdLayout(getApplicationContext());
        frameLayout.addView(nativeAdLayout);
        frameLayout.setVisibility(View.VISIBLE);

        View adView = NativeAdView.render(getApplicationContext(), nativeAd);
        nativeAdLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));


    }




    /**
     * Each asset view is registered with adView before any content is set. Missing text assets use
     * INVISIBLE, which keeps their space in the layout, while a missing icon uses GONE, which
     * collapses it. The headline and media are set without a null check.
     */
    public final void populateAdmobView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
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
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.g()
                    .a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.j() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.j());
        }
        if (nativeAd.l() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.l());
        }
        if (nativeAd.k() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.k().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.c());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached to adView only after every asset view has been filled, so the
        // attached view already holds its final content.
        adView.setNativeAd(nativeAd);
        nativeAd.m();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The Unity banner is destroyed here as well, because leaving through the system back key
        // does not run the back button's listener. The Vungle objects are released only when they
        // were created.
        UnityBanners.destroy();
        if (vungleBanner != null) {
            vungleBanner.b();
        }
        if(vungleNativeAd!=null){
            vungleNativeAd.f();
        }
        finish();

    }
}
