/*
 * Runs a scripted two-sided chat screen in which fifteen message buttons each reveal a male row at
 * once, hide the button's frame, and half a second later reveal the paired female row, scroll to
 * the bottom and play a ring sound. The call, contact and replay actions also show a full-screen
 * ad from whichever network the string app.adNetwork names, with a fallback to the application's
 * own interstitial. initAds, run from onCreate, sets app and builds the per-network objects that
 * those show paths later read, so it must finish before any click can arrive. onResume loads a
 * Unity banner whose listener puts the banner view into a container. The replay dialog resets the
 * conversation by showing every frame again and hiding every row.
 */
package mr.bean.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.List;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;

import com.vungle.warren.error.VungleException;

import mr.bean.call.Applications.MyApplication;

import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;

public class ActivityChat extends Activity implements OnClickListener {
	/**
	 * Log tag shared by the AdColony listener callbacks.
	 */
	public String adColonyTag = "ADCOLONYS";
	/**
	 * Application object, first assigned in initAds. It supplies the adNetwork choice, placement
	 * and zone ids, sound playback and the fallback interstitial, and nearly every handler
	 * dereferences it.
	 */
	public MyApplication app;

	/**
	 * Loaded once in onCreate and reused by the delayed reveal of female rows 1 to 3.
	 */
	public Animation messageAnimation;

    /**
     * Created in initAds on every branch, so it is non-null by the time onResume registers it.
     */
    public BannerListener unityBannerListener;
	/**
	 * The package name is appended to this prefix for the browser fallback when no store app
	 * handles the market link.
	 */
	public String playStoreUrlPrefix = "http://play.google.com/store/apps/details?id=";

	/**
	 * Only created when adNetwork is "Applovin", and only that branch of the show dispatch calls
	 * it, so it stays null otherwise.
	 */
	public AppLovinInterstitialAdDialog appLovinAd;

	/**
	 * Stays null until the AdColony listener's h callback stores an ad, which is why every show
	 * path checks it for null first.
	 */
	public AdColonyInterstitial adColonyInterstitial;
	public AdColonyInterstitialListener adColonyListener;
	/**
	 * Built once in initAds and passed again when the listener repeats its call, so both calls use
	 * the same options.
	 */
	public AdColonyAdOptions adColonyOptions;

	/**
	 * Only constructed on the "Mopub" branch of initAds, and showMoPubInterstitial is only reached
	 * on the matching branch.
	 */
	public MoPubInterstitial moPubInterstitial;

	public ImageView heroImage;
	public TextView myNameView;

	public ImageView callImage;
	public ImageView goContactImage;
	public ImageView backImage;
	public ImageView aboutFamousImage;
	public ImageView startChatAgainImage;

	/**
	 * Ids mesg1 to mesg15. Every one routes to this activity's onClick, which uses the id to pick
	 * the matching row pair and frame.
	 */
	public Button messageButton1;
	public Button messageButton2;
	public Button messageButton3;
	public Button messageButton4;
	public Button messageButton5;
	public Button messageButton6;
	public Button messageButton7;
	public Button messageButton8;
	public Button messageButton9;
	public Button messageButton10;
	public Button messageButton11;
	public Button messageButton12;
	public Button messageButton13;
	public Button messageButton14;
	public Button messageButton15;

	public ScrollView scrollRoom;

	/**
	 * Row pairs share an index with a button and a frame, so index n of each group together form
	 * one step of the conversation.
	 */
	public LinearLayout femaleDiscussionLayout1;
	public LinearLayout maleDiscussionLayout1;

	public LinearLayout femaleDiscussionLayout2;
	public LinearLayout maleDiscussionLayout2;

	public LinearLayout femaleDiscussionLayout3;
	public LinearLayout maleDiscussionLayout3;

	public LinearLayout femaleDiscussionLayout4;
	public LinearLayout maleDiscussionLayout4;

	public LinearLayout femaleDiscussionLayout5;
	public LinearLayout maleDiscussionLayout5;

	public LinearLayout femaleDiscussionLayout6;
	public LinearLayout maleDiscussionLayout6;

	public LinearLayout femaleDiscussionLayout7;
	public LinearLayout maleDiscussionLayout7;

	public LinearLayout femaleDiscussionLayout8;
	public LinearLayout maleDiscussionLayout8;

	public LinearLayout femaleDiscussionLayout9;
	public LinearLayout maleDiscussionLayout9;

	public LinearLayout femaleDiscussionLayout10;
	public LinearLayout maleDiscussionLayout10;

	public LinearLayout femaleDiscussionLayout11;
	public LinearLayout maleDiscussionLayout11;

	public LinearLayout femaleDiscussionLayout12;
	public LinearLayout maleDiscussionLayout12;

	public LinearLayout femaleDiscussionLayout13;
	public LinearLayout maleDiscussionLayout13;

	public LinearLayout femaleDiscussionLayout14;
	public LinearLayout maleDiscussionLayout14;

	public LinearLayout femaleDiscussionLayout15;
	public LinearLayout maleDiscussionLayout15;

	/**
	 * Each frame is hidden once its button is used, and only showAllFrames makes it visible again.
	 */
	public FrameLayout frame1;
	public FrameLayout frame2;
	public FrameLayout frame3;
	public FrameLayout frame4;
	public FrameLayout frame5;
	public FrameLayout frame6;
	public FrameLayout frame7;
	public FrameLayout frame8;
	public FrameLayout frame9;
	public FrameLayout frame10;
	public FrameLayout frame11;
	public FrameLayout frame12;
	public FrameLayout frame13;
	public FrameLayout frame14;
	public FrameLayout frame15;

	/**
	 * Reassigned on every showAboutDialog call, so it only refers to the most recent about dialog.
	 */
	public AlertDialog aboutDialog;

	@Override
	public void onBackPressed() {
		// The Unity banner is destroyed through the static UnityBanners API before leaving,
		// because the banner was loaded against this activity in onResume. The application is also
		// notified, which the back icon does not do.
		super.onBackPressed();
		UnityBanners.destroy();
		finish();
		app.handleBackPressed();
	}

	@Override
	public void onClick(View view) {
		// Each case n shows male row n, hides frame n so the button cannot be used again, and
		// posts a 500 ms task on the clicked view. For example, tapping mesg3 shows mdiscussion3
		// and hides Frame3 right away; half a second later fdiscussion3 appears with the
		// animation, the view scrolls and the ring plays.
		switch (view.getId()) {
			case R.id.mesg1: {
				maleDiscussionLayout1.setVisibility(View.VISIBLE);
				frame1.setVisibility(View.GONE);
				// The delay makes the reply arrive after the user's message instead of at the same
				// moment.
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout1.setVisibility(View.VISIBLE);
						// Only cases 1 to 3 start the animation; from case 4 onward the female row
						// simply becomes visible.
						femaleDiscussionLayout1.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}

			case R.id.mesg2: {


				maleDiscussionLayout2.setVisibility(View.VISIBLE);
				frame2.setVisibility(View.GONE);

				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout2.setVisibility(View.VISIBLE);
						femaleDiscussionLayout2.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg3: {


				maleDiscussionLayout3.setVisibility(View.VISIBLE);
				frame3.setVisibility(View.GONE);

				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout3.setVisibility(View.VISIBLE);
						femaleDiscussionLayout3.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg4: {


				maleDiscussionLayout4.setVisibility(View.VISIBLE);
				frame4.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout4.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg5: {


				maleDiscussionLayout5.setVisibility(View.VISIBLE);
				frame5.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout5.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg6: {


				maleDiscussionLayout6.setVisibility(View.VISIBLE);
				frame6.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout6.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg7: {


				maleDiscussionLayout7.setVisibility(View.VISIBLE);
				frame7.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout7.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg8: {

				maleDiscussionLayout8.setVisibility(View.VISIBLE);
				frame8.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout8.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg9: {

				maleDiscussionLayout9.setVisibility(View.VISIBLE);
				frame9.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout9.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg10: {

				maleDiscussionLayout10.setVisibility(View.VISIBLE);
				frame10.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout10.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg11: {


				maleDiscussionLayout11.setVisibility(View.VISIBLE);
				frame11.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout11.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg12: {

				maleDiscussionLayout12.setVisibility(View.VISIBLE);
				frame12.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout12.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg13: {


				maleDiscussionLayout13.setVisibility(View.VISIBLE);
				frame13.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout13.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg14: {

				maleDiscussionLayout14.setVisibility(View.VISIBLE);
				frame14.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout14.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			case R.id.mesg15: {


				maleDiscussionLayout15.setVisibility(View.VISIBLE);
				frame15.setVisibility(View.GONE);
				view.postDelayed(new Runnable() {
					public void run() {
						femaleDiscussionLayout15.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
					}
				}, 500);
				break;
			}
			// Ids that match none of the fifteen buttons are ignored.
			default:
				break;
		}
	}

	/**
	 * Undoes the frame hiding done in onClick, so every button can be tapped again during a
	 * replay.
	 */
	public void showAllFrames() {
		frame1.setVisibility(View.VISIBLE);
		frame2.setVisibility(View.VISIBLE);
		frame3.setVisibility(View.VISIBLE);
		frame4.setVisibility(View.VISIBLE);
		frame5.setVisibility(View.VISIBLE);
		frame6.setVisibility(View.VISIBLE);
		frame7.setVisibility(View.VISIBLE);
		frame8.setVisibility(View.VISIBLE);
		frame9.setVisibility(View.VISIBLE);
		frame10.setVisibility(View.VISIBLE);
		frame11.setVisibility(View.VISIBLE);
		frame12.setVisibility(View.VISIBLE);
		frame13.setVisibility(View.VISIBLE);
		frame14.setVisibility(View.VISIBLE);
		frame15.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call. findMessageButtons also registers
		// the click listener, and initAds assigns app, which every later click handler depends on.
		setContentView(R.layout.chat_room);

		findMessageButtons();
		findDiscussionLayouts();
		findFrames();
		initAds();

		heroImage = findViewById(R.id.hero_chat);
		myNameView = findViewById(R.id.myName);

		callImage = findViewById(R.id.Call);
		goContactImage=findViewById(R.id.goContact);
		aboutFamousImage=findViewById(R.id.about_famous);
		startChatAgainImage=findViewById(R.id.StartChatAgain);
		backImage=findViewById(R.id.back);

		// A start offset of 0 makes the reveal animation begin as soon as startAnimation is
		// called.
		messageAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
		messageAnimation.setStartOffset(0);


		callImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The waiting-call screen starts first, and the ad is then shown on top of it.
				// This activity is not finished, so going back returns to the chat.
				startActivity(new Intent(getApplicationContext(),
						ActivityWaitCall.class));
				UnityBanners.destroy();
				// adNetwork is compared with exact, case-sensitive names and must be non-null. Any
				// value other than the five names, such as "admob", falls through to
				// showAppInterstitial.
				if(app.adNetwork.equals("Unity")) {
					showUnityAd(app.unityInterstitialPlacementId);
				}  else if(app.adNetwork.equals("Applovin")) {
					appLovinAd.show();
				}else if(app.adNetwork.equals("Adcolony")) {
					// If no AdColony ad has been stored yet, nothing is shown.
					if(adColonyInterstitial != null)
						adColonyInterstitial.k();
				}else if(app.adNetwork.equals("Vungle")) {
					// Vungle is skipped when its SDK has not finished initializing, so an early
					// tap shows no ad.
					if(Vungle.isInitialized()) {
						playVungleAd();
					}

				}
				else if(app.adNetwork.equals("Mopub")){
					showMoPubInterstitial();
				}
				else{
					showAppInterstitial();

				}

			}
		});
		goContactImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the call button, this path finishes the chat before showing the ad, so
				// going back does not return here.
				startActivity(new Intent(getApplicationContext(),
						ActivityContact.class));
				finish();
				UnityBanners.destroy();

				if(app.adNetwork.equals("Unity")) {
					showUnityAd(app.unityInterstitialPlacementId);
				}  else if(app.adNetwork.equals("Applovin")) {
					appLovinAd.show();
				}else if(app.adNetwork.equals("Adcolony")) {
					if(adColonyInterstitial != null)
						adColonyInterstitial.k();
				}else if(app.adNetwork.equals("Vungle")) {
					if(Vungle.isInitialized())
						playVungleAd();
				}
				else if(app.adNetwork.equals("Mopub")){
					showMoPubInterstitial();
				}
				else{
					showAppInterstitial();

				}


			}
		});
		aboutFamousImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showAboutDialog();
			}
		});
		startChatAgainImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog itself handles the reset and the ad.
				showReplayDialog();
			}
		});
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { UnityBanners.destroy();finish();

			}
		});


		// Opens the app's store page, falling back to the web page
		femaleDiscussionLayout10.setOnClickListener(new OnClickListener() {
             	public void onClick(View view) {


				// If no app can handle the market scheme, startActivity throws
				// ActivityNotFoundException, and the catch opens the web store page for the same
				// package id instead.
				try {
					Intent goMarket = new Intent(Intent.ACTION_VIEW);
					goMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
					startActivity(goMarket);

				} catch (ActivityNotFoundException e) {
					 startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(playStoreUrlPrefix + getPackageName())));
				}


			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered before the load so that the loaded callback reaches
		// BannerListener. No banner is requested until UnityAds reports it is initialized, and a
		// new load is requested on every resume.
		if(UnityAds.isInitialized()) {
			UnityBanners.setBannerListener(unityBannerListener);
			UnityBanners.loadBanner(ActivityChat.this,app.unityBannerPlacementId);
		}

	}

	/**
	 * The ids Frame1 to Frame15 must exist in the chat_room layout. A missing id leaves its field
	 * null, and onClick or showAllFrames would then throw.
	 */
	public void findFrames() {
		frame1 = findViewById(R.id.Frame1);
		frame2 = findViewById(R.id.Frame2);
		frame3 = findViewById(R.id.Frame3);
		frame4 = findViewById(R.id.Frame4);
		frame5 = findViewById(R.id.Frame5);
		frame6 = findViewById(R.id.Frame6);
		frame7 = findViewById(R.id.Frame7);
		frame8 = findViewById(R.id.Frame8);
		frame9 = findViewById(R.id.Frame9);
		frame10 = findViewById(R.id.Frame10);
		frame11 = findViewById(R.id.Frame11);
		frame12 = findViewById(R.id.Frame12);
		frame13 = findViewById(R.id.Frame13);
		frame14 = findViewById(R.id.Frame14);
		frame15 = findViewById(R.id.Frame15);
	}
	public void findDiscussionLayouts(){

		femaleDiscussionLayout1 = findViewById(R.id.fdiscussion1);
		maleDiscussionLayout1 = findViewById(R.id.mdiscussion1);

		femaleDiscussionLayout2 = findViewById(R.id.fdiscussion2);
		maleDiscussionLayout2 = findViewById(R.id.mdiscussion2);

		femaleDiscussionLayout3 = findViewById(R.id.fdiscussion3);
		maleDiscussionLayout3 = findViewById(R.id.mdiscussion3);

		femaleDiscussionLayout4= findViewById(R.id.fdiscussion4);
		maleDiscussionLayout4= findViewById(R.id.mdiscussion4);

		femaleDiscussionLayout5 = findViewById(R.id.fdiscussion5);
		maleDiscussionLayout5 = findViewById(R.id.mdiscussion5);

		femaleDiscussionLayout6 = findViewById(R.id.fdiscussion6);
		maleDiscussionLayout6 = findViewById(R.id.mdiscussion6);

		femaleDiscussionLayout7 = findViewById(R.id.fdiscussion7);
		maleDiscussionLayout7 = findViewById(R.id.mdiscussion7);

		femaleDiscussionLayout8 = findViewById(R.id.fdiscussion8);
		maleDiscussionLayout8 = findViewById(R.id.mdiscussion8);

		femaleDiscussionLayout9 = findViewById(R.id.fdiscussion9);
		maleDiscussionLayout9 = findViewById(R.id.mdiscussion9);

		femaleDiscussionLayout10 = findViewById(R.id.fdiscussion10);
		maleDiscussionLayout10 = findViewById(R.id.mdiscussion10);

		femaleDiscussionLayout11 = findViewById(R.id.fdiscussion11);
		maleDiscussionLayout11 = findViewById(R.id.mdiscussion11);

		femaleDiscussionLayout12 = findViewById(R.id.fdiscussion12);
		maleDiscussionLayout12 = findViewById(R.id.mdiscussion12);

		femaleDiscussionLayout13 = findViewById(R.id.fdiscussion13);
		maleDiscussionLayout13 = findViewById(R.id.mdiscussion13);

		femaleDiscussionLayout14 = findViewById(R.id.fdiscussion14);
		maleDiscussionLayout14 = findViewById(R.id.mdiscussion14);

		femaleDiscussionLayout15 = findViewById(R.id.fdiscussion15);
		maleDiscussionLayout15 = findViewById(R.id.mdiscussion15);
	}

	public void findMessageButtons(){
		messageButton1 = findViewById(R.id.mesg1);
		messageButton2 = findViewById(R.id.mesg2);
		messageButton3 = findViewById(R.id.mesg3);
		messageButton4 = findViewById(R.id.mesg4);
		messageButton5 = findViewById(R.id.mesg5);
		messageButton6 = findViewById(R.id.mesg6);
		messageButton7 = findViewById(R.id.mesg7);
		messageButton8 = findViewById(R.id.mesg8);
		messageButton9 = findViewById(R.id.mesg9);
		messageButton10 = findViewById(R.id.mesg10);
		messageButton11 = findViewById(R.id.mesg11);
		messageButton12 = findViewById(R.id.mesg12);
		messageButton13 = findViewById(R.id.mesg13);
		messageButton14 = findViewById(R.id.mesg14);
		messageButton15 = findViewById(R.id.mesg15);

		// All fifteen buttons share this activity as listener, and onClick tells them apart by
		// view id.
		messageButton1.setOnClickListener(this);
		messageButton2.setOnClickListener(this);
		messageButton3.setOnClickListener(this);
		messageButton4.setOnClickListener(this);
		messageButton5.setOnClickListener(this);
		messageButton6.setOnClickListener(this);
		messageButton7.setOnClickListener(this);
		messageButton8.setOnClickListener(this);
		messageButton9.setOnClickListener(this);
		messageButton10.setOnClickListener(this);
		messageButton11.setOnClickListener(this);
		messageButton12.setOnClickListener(this);
		messageButton13.setOnClickListener(this);
		messageButton14.setOnClickListener(this);
		messageButton15.setOnClickListener(this); 
	}
	public void showReplayDialog(){
		// The dialog cannot be cancelled by tapping outside, so the user must pick Yes or No.
		final AlertDialog.Builder replayDialogBuilder = new AlertDialog.Builder(this);
		replayDialogBuilder.setMessage("Do you want to Replay Chat ?")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
				// Showing all frames and then hiding all rows brings back every button and clears
				// every revealed message before the ad is shown.
				showAllFrames();

				hideAllMessages();
				// Uses the same network dispatch as the call and contact buttons.
				if(app.adNetwork.equals("Unity")) {
					showUnityAd(app.unityInterstitialPlacementId);
				}  else if(app.adNetwork.equals("Applovin")) {
					appLovinAd.show();
				}else if(app.adNetwork.equals("Adcolony")) {
					if(adColonyInterstitial != null)
						adColonyInterstitial.k();
				} else if(app.adNetwork.equals("Vungle")) {
					if(Vungle.isInitialized())
						playVungleAd();
				}
				else if(app.adNetwork.equals("Mopub")){
					showMoPubInterstitial();
				}
				else{
					showAppInterstitial();

				}

			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Dismisses the dialog and leaves the conversation as it is.
				dialog.cancel();
			}
		});
		final AlertDialog alert = replayDialogBuilder.create();
		alert.show();
	}
	public void showAboutDialog(){
		// Inflates the about_us layout into a styled dialog that can be cancelled. The button
		// listeners are attached after show, which works because the views already exist from the
		// inflate.
		final AlertDialog.Builder aboutBuilder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
		View view=getLayoutInflater().inflate(R.layout.about_us,null);
		aboutBuilder.setView(view)
		.setCancelable(true);

		aboutDialog= aboutBuilder.create();
		aboutDialog.show();


		Button btnPrivacy=view.findViewById(R.id.about_privacy_poilicy);
		TextView mail=view.findViewById(R.id.feedback_email);
		btnPrivacy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent privacy = new Intent(Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.privacy_policy)));
				// Checking that the intent can be resolved before startActivity avoids an
				// ActivityNotFoundException and shows a toast instead.
				if (isIntentResolvable(privacy))
					startActivity(privacy);
				else
					Toast.makeText(
							getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
			}
		});
		mail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The send intent carries the recipient from the Email string resource and a fixed
				// subject and body. The type set here also decides which apps match the
				// resolvability check.
				Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("plain/text");
				email.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[]{getString(R.string.Email)});
				email.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
				email.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
				// Resolvability is checked on the raw send intent, and then a chooser with an
				// empty title is started.
				if (isIntentResolvable(email))
					startActivity(Intent.createChooser(email, ""));
				else
					Toast.makeText(
							getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
			}
		});

	}
	public void hideAllMessages(){
		// Sets every male and female row to GONE. It is used by the replay reset together with
		// showAllFrames.
		maleDiscussionLayout1.setVisibility(View.GONE);
		femaleDiscussionLayout1.setVisibility(View.GONE);

		maleDiscussionLayout2.setVisibility(View.GONE);
		femaleDiscussionLayout2.setVisibility(View.GONE);

		maleDiscussionLayout3.setVisibility(View.GONE);
		femaleDiscussionLayout3.setVisibility(View.GONE);

		maleDiscussionLayout4.setVisibility(View.GONE);
		femaleDiscussionLayout4.setVisibility(View.GONE);

		maleDiscussionLayout5.setVisibility(View.GONE);
		femaleDiscussionLayout5.setVisibility(View.GONE);

		maleDiscussionLayout6.setVisibility(View.GONE);
		femaleDiscussionLayout6.setVisibility(View.GONE);

		maleDiscussionLayout7.setVisibility(View.GONE);
		femaleDiscussionLayout7.setVisibility(View.GONE);

		maleDiscussionLayout8.setVisibility(View.GONE);
		femaleDiscussionLayout8.setVisibility(View.GONE);

		maleDiscussionLayout9.setVisibility(View.GONE);
		femaleDiscussionLayout9.setVisibility(View.GONE);

		maleDiscussionLayout10.setVisibility(View.GONE);
		femaleDiscussionLayout10.setVisibility(View.GONE);

		maleDiscussionLayout11.setVisibility(View.GONE);
		femaleDiscussionLayout11.setVisibility(View.GONE);

		maleDiscussionLayout12.setVisibility(View.GONE);
		femaleDiscussionLayout12.setVisibility(View.GONE);

		maleDiscussionLayout13.setVisibility(View.GONE);
		femaleDiscussionLayout13.setVisibility(View.GONE);

		maleDiscussionLayout14.setVisibility(View.GONE);
		femaleDiscussionLayout14.setVisibility(View.GONE);

		maleDiscussionLayout15.setVisibility(View.GONE);
		femaleDiscussionLayout15.setVisibility(View.GONE);


	}


	public void scrollToBottom() {
		// The scroll view is looked up on every call. The 10 ms delay gives the layout pass a
		// chance to measure the row that was just made visible before fullScroll(FOCUS_DOWN) moves
		// to the bottom.
		scrollRoom = findViewById(R.id.ScrollRoom);
		scrollRoom.postDelayed(new Runnable() {
			public void run() {
				scrollRoom.fullScroll(ScrollView.FOCUS_DOWN);
			}
		}, 10);
	}
	public void showAppInterstitial(){
		// Reassigns app from the application context, then uses the application's own
		// interstitial. This is the path taken when adNetwork matches none of the five names.
		app = (MyApplication) getApplicationContext();
		app.showInterstitial();


	}
	public void playRingSound(){
		// Relies on app having been set by initAds, which onCreate guarantees before any button
		// can be clicked.
		app.playSound(getApplicationContext(),R.raw.ring_msg);
	}


	/*
	 * this method initilize ad and check wheater it is mediate or single ad
	 * network
	 */
	public final void initAds() {
		// app is assigned here first, so this method must run before any click handler. Every
		// branch, including the final else, creates the banner listener, so unityBannerListener is
		// never null after this.
		app = (MyApplication) getApplicationContext();
		if (app.adNetwork.equals("Unity")) {
			createBannerListener(app.unityBannerPlacementId);
		}
		else if(app.adNetwork.equals("Mopub")){
			loadMoPubInterstitial();
			createBannerListener(app.unityBannerPlacementId);
		}
		else if(app.adNetwork.equals("Applovin")){
			// One AppLovin dialog is created per activity and reused by every show path.
			appLovinAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this),this);
			createBannerListener(app.unityBannerPlacementId);
		}
		else if(app.adNetwork.equals("Adcolony")){
			// The options object receives a fresh metadata object. A reward listener is also
			// registered, and it only writes a log line.
			AdColonyUserMetadata userMetadata=new AdColonyUserMetadata();
			adColonyOptions=new AdColonyAdOptions();
			adColonyOptions.a(userMetadata);

			AdColony.a(new AdColonyRewardListener() {
				@Override
				public void a(AdColonyReward adColonyReward) {
					Log.d("onReward","onRewardcha2");
				}
			});

			// Callback h stores the delivered ad in adColonyInterstitial, which lets the show
			// paths' null check pass. Callback e repeats the call made after this listener is
			// built, passing itself, the same zone id and the same options.
			adColonyListener=new AdColonyInterstitialListener() {
				@Override
				public void h(AdColonyInterstitial ad) {
					// Each new delivery replaces any ad that was stored earlier.
					adColonyInterstitial = ad;

					Log.d(adColonyTag,"onRequestFilled");
				}

				@Override
				public void a(AdColonyZone error) {
					Log.d(adColonyTag,"onRequestNotFilled");
				}

				@Override
				public void g(AdColonyInterstitial ad) {
					Log.d(adColonyTag,"onOpened");
				}

				@Override
				public void e(AdColonyInterstitial ad) {
					AdColony.a(app.adcolonyZoneId, this, adColonyOptions);
					Log.d(adColonyTag,"onExpiring");
				}
			};

			AdColony.a(app.adcolonyZoneId, adColonyListener, adColonyOptions);
			createBannerListener(app.unityBannerPlacementId);
		}
		else if (app.adNetwork.equals("Vungle")) {			
			// Only after the success callback a() with no arguments fires is a load started for
			// the interstitial placement. vungleLoadListener is a field initializer, so it is
			// already non-null when this runs.
			Vungle.init(app.vungleAppId, getApplicationContext(), new InitCallback() {			

				@Override
				public void a() {
					Vungle.loadAd(app.vungleInterstitialPlacementId,vungleLoadListener);			

				}

				@Override
				public void a(VungleException exception) {
				}

				@Override
				public void a(String placementId) {
				}
			});

			// The Vungle branch still prepares the Unity banner listener, like every other branch.
			createBannerListener(app.unityBannerPlacementId);				
		} else {
			createBannerListener(app.unityBannerPlacementId);
		}

	}

	public void loadMoPubInterstitial() {
		// The interstitial is built against this activity and the ad unit id. Its listener reloads
		// after a failure and after each dismissal, so a new ad starts loading once the previous
		// one is used.
		moPubInterstitial = new MoPubInterstitial(this, app.mopubInterstitialAdUnitId);
		moPubInterstitial.setInterstitialAdListener(new com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener() {
			@Override
			public void onInterstitialLoaded(MoPubInterstitial interstitial) {
				// The interstitial has been loaded and can now be shown.
			}

			@Override
			public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
				// The interstitial has failed to load.
				moPubInterstitial.load();

			}

			@Override
			public void onInterstitialShown(MoPubInterstitial interstitial) {
				// The interstitial has been shown.
			}

			@Override
			public void onInterstitialClicked(MoPubInterstitial interstitial) {
				// The interstitial was clicked.
			}

			@Override
			public void onInterstitialDismissed(MoPubInterstitial interstitial) {
				// The interstitial is being dismissed.
				moPubInterstitial.load();
			}
		});
		// Starts the first load; showMoPubInterstitial can only show once isReady reports true.
		moPubInterstitial.load();
	}
	public void showMoPubInterstitial() {
		// If nothing is ready, a toast is shown instead of an ad. This needs moPubInterstitial to
		// be non-null, which holds only when initAds took the "Mopub" branch.
		if (moPubInterstitial.isReady()) {
			moPubInterstitial.show();
		} else {
			Toast.makeText(getApplicationContext(), " ad is not ready", Toast.LENGTH_SHORT).show();
		}
	}

	public void showUnityAd(String myPlacementId){
		// Passes this activity and the chosen placement id to UnityAds.show.
		UnityAds.show(ActivityChat.this,myPlacementId);
	}

	public void createBannerListener(String myPlacementId) {
		// A new listener is created on each call; initAds calls this once per onCreate.
		unityBannerListener=new BannerListener();
	}

	/**
	 * Receives banner events from UnityBanners once onResume registers it. Only the loaded
	 * callback has a body, and the other callbacks ignore their events.
	 */
	public class BannerListener implements IUnityBannerListener {
        /**
         * The view is removed first so that a banner reloaded on a later resume is not added to
         * the container twice. removeView does nothing when the view is not already a child.
         */
        @Override public void onUnityBannerLoaded(String s, View view) {
			((ViewGroup) findViewById(R.id.unity_ads_viewsteps)).removeView(view);
			((ViewGroup) findViewById(R.id.unity_ads_viewsteps)).addView(view);
        }

        @Override public void onUnityBannerUnloaded(String s) {

        }

        @Override public void onUnityBannerShow(String s) {

        }

        @Override public void onUnityBannerClick(String s) {

        }

        @Override public void onUnityBannerHide(String s) {

        }

        @Override public void onUnityBannerError(String s) {

        }
    }

	/**
	 * Created when the activity is constructed, before onCreate. Its callbacks only write log
	 * lines, and the error callback includes the exception's messages.
	 */
	public LoadAdCallback vungleLoadListener = new LoadAdCallback() {

		@Override
		public void a(String placementId) {
			Log.d("vungless","onAdLoadnativ: ");
		}

		@Override
		public void a(String placementId, VungleException exception) {
			Log.d("vungless","onError LoadAdCallback: "+ exception.getLocalizedMessage()+" "+exception.getMessage());
		}
	};
	
	
	public void playVungleAd(){
		// Each play uses a fresh default AdConfig. Every method of the play callback is empty, so
		// the result of the play is not acted on.
		AdConfig adConfig = new AdConfig();
		Vungle.playAd(app.vungleInterstitialPlacementId, adConfig, new PlayAdCallback() {

			@Override
			public void a(String placementId) {
			}

			@Override
			public void a(String placementId, VungleException exception) {
			}

			@Override
			public void a(String placementId, boolean first, boolean second) {
			}

			@Override
			public void b(String placementId) {
			}

			@Override
			public void c(String placementId) {
			}

			@Override
			public void d(String placementId) {
			}

			@Override
			public void e(String placementId) {
			}
		});

	}

	public boolean isIntentResolvable(Intent i){
		// MATCH_DEFAULT_ONLY limits the query to activities that an implicit startActivity could
		// launch. For example, a list of zero matches returns false, which makes the callers show
		// their toast.
		PackageManager p = getPackageManager();
		List<ResolveInfo> intentList = p.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
		return intentList.size() > 0;
	}
}
