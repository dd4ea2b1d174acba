/*
 * Drives the chat screen under Robolectric by moving the main looper clock by hand, then reads
 * shown views, started activities, dialogs, toasts and the AdMob log. Each test starts with a
 * fresh screen and an empty log from startChat; a test that calls it again swaps in a new screen
 * to try another way out. addActivityFor makes an intent resolvable so the screen takes its launch
 * path; without it the screen falls back, as the last test checks.
 */
package mr.bean.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The chat screen: its steps, replay, about and the ways out of it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ActivityChat chat;

    @Before
    public void startChat() {
        chat = Robolectric.buildActivity(ActivityChat.class).setup().get();
        ShadowLog.clear();
    }

    /**
     * idleFor moves the looper clock forward and runs every task due by then, delayed steps
     * included.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    private boolean shown(int id) {
        return chat.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void addActivityFor(Intent intent) {
        // The package and class are names only; the entry just lets the package manager resolve
        // the intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private AlertDialog replayDialog() {
        // 600 ms covers the first step, whose second message follows about 500 ms after the click,
        // before replay is offered.
        chat.findViewById(R.id.mesg1).performClick();
        idle(600);
        chat.findViewById(R.id.StartChatAgain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void aStepShowsTheMaleMessageThenTheFemaleOneWithTheRing() {
        List<MediaPlayer> players = new ArrayList<>();
        // Each clip reports 400 ms of duration and no preparation delay, and every player the
        // screen creates is collected.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        chat.findViewById(R.id.mesg2).performClick();
        assertTrue(shown(R.id.mdiscussion2));
        assertFalse(shown(R.id.Frame2));
        // The second message must appear between 499 and 519 ms after the click.
        idle(499);
        assertFalse(shown(R.id.fdiscussion2));
        idle(20);
        assertTrue(shown(R.id.fdiscussion2));
        // The step created exactly one player, and it is still playing when its message shows.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void replayYesBringsTheChatBackAndShowsTheInterstitial() {
        replayDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the Yes click posted before the views are read.
        idle(0);
        assertTrue(shown(R.id.Frame1));
        assertFalse(shown(R.id.mdiscussion1));
        assertFalse(shown(R.id.fdiscussion1));
        // The first AdMob line since startChat cleared the log is a show.
        assertEquals("show admob-interstitial-unit", ShadowLog.getLogsForTag("AdMob").get(0).msg);
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndStartsAMail() {
        String privacy = chat.getString(R.string.privacy_policy);
        addActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse(privacy)));
        chat.findViewById(R.id.about_famous).performClick();

        // The privacy link's started intent carries the policy URL as its data.
        chat.aboutDialog.findViewById(R.id.about_privacy_poilicy).performClick();
        assertEquals(privacy, shadowOf(chat).getNextStartedActivity().getDataString());

        addActivityFor(new Intent(Intent.ACTION_SEND).setType("plain/text"));
        chat.aboutDialog.findViewById(R.id.feedback_email).performClick();
        // The started intent wraps the mail intent in its EXTRA_INTENT extra, which is read back
        // here.
        Intent mail = shadowOf(chat).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {chat.getString(R.string.Email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Each click started exactly one activity.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void theIconsBackAndTheLastMessageLeadOut() {
        chat.findViewById(R.id.Call).performClick();
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(ActivityWaitCall.class.getName(), call.getComponent().getClassName());
        // No index extra is sent, so the call screen shows contact 0 by its default.
        assertFalse(call.hasExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX));
        // The call leaves the chat open, while the contacts icon below finishes it.
        assertFalse(chat.isFinishing());

        chat.findViewById(R.id.fdiscussion10).performClick();
        // The last female message links to the app's market page.
        assertEquals("market://details?id=mr.bean.call", shadowOf(chat).getNextStartedActivity().getDataString());

        chat.findViewById(R.id.goContact).performClick();
        assertEquals(ActivityContact.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chat.isFinishing());

        // Each further way out needs a fresh screen, since the previous one is finishing.
        startChat();
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());

        startChat();
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        // System back also makes the application show its AdMob interstitial.
        assertEquals("show admob-interstitial-unit", ShadowLog.getLogsForTag("AdMob").get(0).msg);
    }

    @Test
    public void replayNoKeepsTheChatAndTheLinksFallBack() {
        replayDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // No leaves the first step's two messages shown and keeps Frame1 hidden.
        idle(0);
        assertTrue(shown(R.id.mdiscussion1) && shown(R.id.fdiscussion1));
        assertFalse(shown(R.id.Frame1));

        chat.findViewById(R.id.about_famous).performClick();
        chat.aboutDialog.findViewById(R.id.about_privacy_poilicy).performClick();
        // Nothing resolves the privacy URL here, so a toast appears and nothing starts; the mail
        // click also starts nothing.
        assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
        chat.aboutDialog.findViewById(R.id.feedback_email).performClick();
        assertNull(shadowOf(chat).getNextStartedActivity());

        String web = chat.playStoreUrlPrefix + chat.getPackageName();
        addActivityFor(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        // With checkActivities on, a start is refused when no activity resolves the intent. The
        // market link therefore cannot open, and the screen falls back to the web address, the
        // only one registered.
        shadowOf(chat.getApplication()).checkActivities(true);
        chat.findViewById(R.id.fdiscussion10).performClick();
        assertEquals(web, shadowOf(chat).getNextStartedActivity().getDataString());
    }
}
