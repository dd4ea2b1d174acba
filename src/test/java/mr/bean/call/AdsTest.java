/*
 * Runs each ad network the settings can name across the counter, chat and contact screens under
 * Robolectric. For each screen it checks what the ad container shows and which interstitial shows
 * are logged at its interstitial points. start writes the network into the application's
 * adNetwork, builds and settles the screen, checks the Unity banner and clears the log and toasts.
 * fire then clicks the points, and shows reads back the lines logged under one tag. check runs
 * these steps for every screen in SCREENS and returns the controllers, so a test can go on to
 * pause, resume or press back on each screen.
 */
package mr.bean.call;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import mr.bean.call.Applications.MyApplication;

/** Each network the settings can name, on the counter, the chat and the contacts, through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Screens run in this order in check; the Facebook test reads the AdMob log left by the last
     * one, the contact screen.
     */
    static final List<Class<? extends Activity>> SCREENS = asList(AcitvityCounter.class, ActivityChat.class, ActivityContact.class);

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the screen under the network, as the settings would name it; every network loads the Unity banner. */
    static ActivityController<? extends Activity> start(Class<? extends Activity> screen, String network) {
        // Written before the build so the screen created by setup reads this network; a screen may
        // write it back, as the Facebook test shows for the contact screen.
        app().adNetwork = network;
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
        // Runs the tasks the screen posted to the main looper during setup, so the banner and
        // containers are checked once settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Unity banner unity-banner]", shown(c.get(), R.id.unity_ads_viewsteps));
        // Clears what setup logged and toasted, so shows and the latest toast reflect only the
        // points fired afterwards.
        ShadowLog.clear();
        ShadowToast.reset();
        return c;
    }

    /** What the container with this id shows ("" on the chat, which has none). */
    static String shown(Activity a, int id) {
        // findViewById gives null when the layout has no such id, which is why the chat yields an
        // empty string instead of a list.
        View v = a.findViewById(id);
        return v == null ? "" : AppStart.shownItems(v).toString();
    }

    /** Fires the screen's interstitial points: two counter rows; the chat's call, replay Yes and contacts; two contacts. */
    static void fire(Activity a) {
        // Three points on the chat: the call icon, Yes in the replay dialog and the contacts icon;
        // the idle lets the replay's posted work run before the chat is left.
        if (a instanceof ActivityChat) {
            a.findViewById(R.id.Call).performClick();
            a.findViewById(R.id.StartChatAgain).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.goContact).performClick();
        } else {
            // Counter and contact screens each fire two points, their first two rows or buttons.
            boolean counter = a instanceof AcitvityCounter;
            a.findViewById(counter ? R.id.counter1 : R.id.call_contact1).performClick();
            a.findViewById(counter ? R.id.counter2 : R.id.call_contact2).performClick();
        }
        // Runs anything the clicks posted, so shows logged later on the main looper are counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shows logged under the SDK's tag. */
    static List<String> shows(String tag) {
        // Messages only, in the order they were logged; start clears the log for each screen.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** One show at every point of the screen. */
    static List<String> atEveryPoint(Activity a, String show) {
        // Three for the chat and two for the others, the number of points fire clicks on each.
        return nCopies(a instanceof ActivityChat ? 3 : 2, show);
    }

    /** The screen's public field of this type (each screen names its own). */
    static Field field(Activity a, Class<?> type) {
        // getFields lists public fields, inherited ones included, in no defined order, and the
        // match is by exact type, not subtype; with no match the test fails naming the type.
        for (Field f : a.getClass().getFields()) {
            if (f.getType() == type) {
                return f;
            }
        }
        throw new AssertionError(type);
    }

    /** On each screen under the network: what the container shows (the chat has none), then the shows logged under tag at its points. */
    static List<ActivityController<? extends Activity>> check(String network, int container, String content, String tag,
                                                              Function<Activity, List<String>> expected) {
        // Controllers are collected so the test can keep driving each screen after its checks.
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> c = start(screen, network);
            Activity a = c.get();
            // The chat has no container, so shown gives an empty string there whatever content is.
            assertEquals(a instanceof ActivityChat ? "" : content, shown(a, container));
            fire(a);
            // Compared as a whole list, so an extra or missing show at any point fails, as does a
            // different order.
            assertEquals(expected.apply(a), shows(tag));
            started.add(c);
        }
        return started;
    }

    /**
     * The three items shownItems reads from the AdMob native ad in frame_ad; the Unity and
     * AdColony tests expect it in that frame as well.
     */
    static final String ADMOB_NATIVE = "[AdMob native admob-native-unit, Native ad body, [Open]]";

    @Test
    public void admobFillsTheFrameAndTheApplicationShowsItsInterstitial() {
        // Each point logs one show of the application's AdMob interstitial.
        check("Admob", R.id.frame_ad, ADMOB_NATIVE, "AdMob", a -> atEveryPoint(a, "show admob-interstitial-unit"));
    }

    @Test
    public void facebookRendersItsNativeAdAndTheApplicationInterstitialShowsFromTheSecondPoint() {
        // The first counter row only loads it; the contacts' initConfig goes back to the shipped Admob.
        check("Facebook", R.id.frame_ad, "[Facebook native facebook-native-placement]", "Facebook", a -> a instanceof ActivityContact
                ? List.of() : nCopies(a instanceof ActivityChat ? 3 : 1, "show facebook-interstitial-placement"));
        // The contact screen's two points, logged under AdMob after its initConfig set the network
        // back; only that screen's lines remain, since start cleared the log.
        assertEquals(nCopies(2, "show admob-interstitial-unit"), shows("AdMob"));
        assertEquals("Admob", app().adNetwork);
    }

    @Test
    public void unityShowsItsBannerAgainOnResumeAndItsInterstitialAtThePoints() {
        // Under Unity the frame still shows the AdMob native ad, and each point logs one Unity
        // interstitial show.
        for (ActivityController<? extends Activity> c : check("Unity", R.id.frame_ad, ADMOB_NATIVE, "UnityAds",
                a -> atEveryPoint(a, "show unity-interstitial"))) {
            // Pausing and resuming must bring the banner back into unity_ads_viewsteps.
            c.pause().resume();
            assertEquals("[Unity banner unity-banner]", shown(c.get(), R.id.unity_ads_viewsteps));
        }
    }

    @Test
    public void applovinLoadsItsViewAndShowsItsDialog() {
        // AppLovin draws into its own view, and each point logs a plain show interstitial line.
        check("Applovin", R.id.ad_view_lovin_nat, "[AppLovin ad]", "AppLovin", a -> atEveryPoint(a, "show interstitial"));
    }

    @Test
    public void adcolonyShowsTheFilledAdOnce() {
        // Only one show per screen whatever its number of points, the chat included, while the
        // frame keeps the AdMob native ad.
        check("Adcolony", R.id.frame_ad, ADMOB_NATIVE, "AdColony", a -> List.of("show adcolony-zone"));
    }

    @Test
    public void vungleAddsItsMrecPlaysAtThePointsAndBackFinishesTheMrec() {
        for (ActivityController<? extends Activity> c : check("Vungle", R.id.container_merc, "[Vungle native vungle-mrec]", "Vungle",
                a -> atEveryPoint(a, "show vungle-interstitial"))) {
            // Back on each screen must leave the MREC container empty, shown as [], while the
            // chat, having none, still gives an empty string.
            c.get().onBackPressed();
            assertEquals(c.get() instanceof ActivityChat ? "" : "[]", shown(c.get(), R.id.container_merc));
        }
    }

    @Test
    public void mopubAddsItsNativeAdAndShowsItsInterstitialReloadedAfterEachClose() throws Exception {
        for (ActivityController<? extends Activity> c : check("Mopub", R.id.mopub_native, "[MoPub native mopub-native-unit, Native ad text, [Open]]",
                "MoPub", a -> atEveryPoint(a, "show mopub-interstitial-unit"))) {
            // After all points the held interstitial must be ready again, as the test expects a
            // new one to be loaded after each close.
            assertTrue(((MoPubInterstitial) field(c.get(), MoPubInterstitial.class).get(c.get())).isReady());
        }
    }

    @Test
    public void mopubNotReadyShowsAToast() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity a = start(screen, "Mopub").get();
            // Swapped for an interstitial of an unloaded unit before firing, so each point takes
            // the not-ready branch.
            field(a, MoPubInterstitial.class).set(a, new MoPubInterstitial(a, "not-loaded"));
            fire(a);
            // Each point then toasts this text and logs no show.
            assertEquals(" ad is not ready", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of(), shows("MoPub"));
        }
    }

    @Test
    public void adcolonyRequestsAgainOnExpiryAndOnResumeOnlyWhenNoneIsHeldOrItExpired() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> c = start(screen, "Adcolony");
            Activity a = c.get();
            Field held = field(a, AdColonyInterstitial.class);
            // Calling the listener's e with the held ad must leave the screen holding a different
            // instance whose j is false.
            AdColonyInterstitial first = (AdColonyInterstitial) held.get(a);
            ((AdColonyInterstitialListener) field(a, AdColonyInterstitialListener.class).get(a)).e(first);
            AdColonyInterstitial renewed = (AdColonyInterstitial) held.get(a);
            assertNotSame(first, renewed);
            assertFalse(renewed.j());
            // The chat is checked only for that replacement.
            if (a instanceof ActivityChat) {
                continue; // the chat requests again only on expiry
            }
            // A resume keeps the held ad while its j is false.
            c.pause().resume();
            assertSame(renewed, held.get(a));
            // Firing the points must turn j true on that ad, after which a resume replaces it.
            fire(a);
            assertTrue(renewed.j());
            c.pause().resume();
            assertNotSame(renewed, held.get(a));
            // With no ad held, a resume must request a fresh one whose j is false.
            held.set(a, null);
            c.pause().resume();
            assertFalse(((AdColonyInterstitial) held.get(a)).j());
        }
    }

    @Test
    public void nativeAssetsTheAdLacksAreHidden() {
        // Only the counter and contact screens carry a native layout. Under Admob the asset views
        // the ad leaves empty are hidden: INVISIBLE for the four text-like ones and GONE for the
        // icon. Body and call to action stay visible, matching the three items of ADMOB_NATIVE.
        for (Class<? extends Activity> screen : asList(AcitvityCounter.class, ActivityContact.class)) {
            Activity a = start(screen, "Admob").get();
            for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
                assertEquals(View.INVISIBLE, a.findViewById(id).getVisibility());
            }
            assertEquals(View.GONE, a.findViewById(R.id.ad_app_icon).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ad_body).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ad_call_to_action).getVisibility());
        }
    }
}
