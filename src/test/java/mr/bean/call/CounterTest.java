/*
 * Checks the counter screen's four countdown rows under Robolectric by moving the main looper
 * clock in whole seconds. tap clicks a row and runs what it posted, pass moves the clock, and
 * nextStarted pops the next started activity, so each started call is read once. A finished
 * countdown turns its row back, toasts and opens the call screen with a contact index.
 * randomCallEnabled is static, so the test that turns it off puts it back in a finally.
 */
package mr.bean.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import utils.AppSettings;

/** Issue 3: a countdown row counts down and then opens the call screen. */
@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    private AcitvityCounter screen;

    @Before
    public void startScreen() {
        screen = Robolectric.buildActivity(AcitvityCounter.class).setup().get();
    }

    @Test
    public void aTappedRowCountsDownThenOpensTheCallScreen() {
        // A tapped row swaps its call view for the cancel view and the countdown text.
        tap(R.id.counter1);
        assertFalse(shown(R.id.counter_call1));
        assertTrue(shown(R.id.counter_cancel1) && shown(R.id.counterText1));
        assertEquals("00:29", text(R.id.counterText1));
        pass(1);
        assertEquals("00:28", text(R.id.counterText1));
        // After 29 seconds the text reads 00:00 but no call has started yet; it comes one second
        // later.
        pass(28);
        assertEquals("00:00", text(R.id.counterText1));
        assertNull(nextStarted());

        pass(1);
        assertTrue(shown(R.id.counter_call1));
        assertFalse(shown(R.id.counter_cancel1) || shown(R.id.counterText1));
        assertEquals("Calling start", ShadowToast.getTextOfLatestToast());
        Intent call = nextStarted();
        assertEquals(ActivityWaitCall.class.getName(), call.getComponent().getClassName());
        int index = call.getIntExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, -1);
        // With random calls on, the index may be any of the six contacts, 0 to 5.
        assertTrue("index " + index, index >= 0 && index <= 5);
    }

    @Test
    public void eachLabelCountsItsDuration() {
        int[] rows = {R.id.counter1, R.id.counter2, R.id.counter3, R.id.counter4};
        int[] texts = {R.id.counterText1, R.id.counterText2, R.id.counterText3, R.id.counterText4};
        // Each label first shows one second less than its duration, so 300 s starts at 04:59, and
        // the call comes only once the full duration has passed.
        String[] shownFirst = {"00:29", "00:59", "04:59", "09:59"};
        int[] seconds = {30, 60, 300, 600};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            assertEquals(shownFirst[i], text(texts[i]));
            pass(seconds[i] - 1);
            assertNull(shownFirst[i], nextStarted());
            pass(1);
            assertNotNull(shownFirst[i], nextStarted());
        }
    }

    @Test
    public void cancelPutsTheRowBackAndNoCallFollows() {
        tap(R.id.counter2);
        pass(5);
        // Cancel five seconds in restores the row, and two minutes later neither a call nor a
        // toast has followed.
        screen.findViewById(R.id.counter_cancel2).performClick();
        assertTrue(shown(R.id.counter_call2));
        assertFalse(shown(R.id.counter_cancel2) || shown(R.id.counterText2));
        pass(120);
        assertNull(nextStarted());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWithBackOrTheBackKeyStopsTheCountdown() {
        tap(R.id.counter1);
        pass(5);
        // The back icon and the system back each stop a running countdown; startScreen gives a
        // fresh screen for the second way.
        screen.findViewById(R.id.back).performClick();
        pass(30);
        assertNull(nextStarted());

        startScreen();
        tap(R.id.counter1);
        pass(5);
        screen.onBackPressed();
        pass(30);
        assertNull(nextStarted());
    }

    @Test
    public void aSecondRowRestartsTheOnlyCountdown() {
        tap(R.id.counter1);
        pass(10);
        // Tapping a second row puts the first row back and starts the new countdown from its full
        // duration.
        tap(R.id.counter2);
        assertTrue(shown(R.id.counter_call1));
        assertFalse(shown(R.id.counter_cancel1) || shown(R.id.counterText1));
        assertEquals("00:59", text(R.id.counterText2));
        pass(59);
        assertNull(nextStarted());
        assertEquals("00:00", text(R.id.counterText2));
        pass(1);
        assertNotNull(nextStarted());
        // A further ten minutes bring no call, so the first row's countdown did not survive.
        pass(600);
        assertNull(nextStarted());
    }

    @Test
    public void randomCallsOffAlwaysCallContactZero() {
        // Saved and restored in finally, because the static setting would otherwise carry over
        // into other tests.
        boolean saved = AppSettings.randomCallEnabled;
        AppSettings.randomCallEnabled = false;
        try {
            // Eight rounds of 30 s, each expected to call contact 0.
            for (int round = 0; round < 8; round++) {
                tap(R.id.counter1);
                pass(30);
                assertEquals(0, nextStarted().getIntExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, -1));
            }
        } finally {
            AppSettings.randomCallEnabled = saved;
        }
    }

    /**
     * A tap, then the messages it posts run, as they do before the next touch on a device. The
     * first tick comes a few ms in, and whole seconds are cut down: 30 s shows "00:29".
     */
    private void tap(int id) {
        screen.findViewById(id).performClick();
        pass(0);
    }

    private void pass(long seconds) {
        // Moves the clock and runs every message due by then, such as the countdown's ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private boolean shown(int id) {
        // Only VISIBLE counts as shown.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        // Pops the intent, so a second call returns the next one or null.
        return shadowOf(screen).getNextStartedActivity();
    }
}
