/*
 * Checks the contact screen's call buttons, the call screen they open and the AdMob interstitial
 * shows they trigger, under Robolectric. press clicks a button and pops the intent it started, and
 * callerShownFor builds a call screen from an intent and reads the name it shows.
 */
package mr.bean.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Issue 5: the contact screen opens the call screen for a contact, which names it and ends. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own contact screen.
     */
    private final Activity contacts = Robolectric.buildActivity(ActivityContact.class).setup().get();

    @Test
    public void aContactButtonCallsThatContactAndShowsTheInterstitial() {
        // The AdMob log is not cleared here, so shows are counted from this baseline.
        int shows = adMobShows();
        Intent call = press(R.id.call_contact3);
        assertEquals(ActivityWaitCall.class.getName(), call.getComponent().getClassName());
        // The third button passes index 2; each index is one less than its button number.
        assertEquals(2, call.getIntExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, -1));
        assertEquals("Clara", callerShownFor(call));
        assertEquals(shows + 1, adMobShows());
        press(R.id.call_contact4);
        // A second press shows again, so a new interstitial was loaded after the first show.
        assertEquals("the next interstitial was loaded", shows + 2, adMobShows());

        assertFalse(contacts.isFinishing());
        contacts.findViewById(R.id.back).performClick();
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void endingTheCallFinishesTheCallScreen() {
        Activity call = Robolectric.buildActivity(ActivityWaitCall.class, press(R.id.call_contact2)).setup().get();
        assertFalse(call.isFinishing());
        call.findViewById(R.id.end_call).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void firstAndLastButtonsAndNoIndex() {
        Intent first = press(R.id.call_contact1);
        assertEquals(0, first.getIntExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, -1));
        assertEquals("Anna", callerShownFor(first));
        Intent last = press(R.id.call_contact6);
        assertEquals(5, last.getIntExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, -1));
        assertEquals("Frank", callerShownFor(last));
        // An intent with no index shows the same name as index 0.
        assertEquals("Anna", callerShownFor(new Intent(RuntimeEnvironment.getApplication(), ActivityWaitCall.class)));
    }

    private Intent press(int button) {
        contacts.findViewById(button).performClick();
        return shadowOf(contacts).getNextStartedActivity();
    }

    /**
     * Builds a separate call screen for each intent; the contact screen stays as it was.
     */
    private static String callerShownFor(Intent intent) {
        Activity call = Robolectric.buildActivity(ActivityWaitCall.class, intent).setup().get();
        return ((TextView) call.findViewById(R.id.caller_name)).getText().toString();
    }

    /**
     * Counts exact show lines, ignoring any other AdMob log lines.
     */
    private static int adMobShows() {
        return Collections.frequency(AdsTest.shows("AdMob"), "show admob-interstitial-unit");
    }
}
