/*
 * Robolectric test that starts the application and each screen, then checks text each one shows:
 * AppStart.launcherScreens supplies the started launcher activities, and AppStart.shownItems reads
 * a decor view into a list of strings.
 */
package mr.bean.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mr.bean.call.Applications.MyApplication;

/** The app starts: its application, its two launcher screens, the contacts and the call screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void everyScreenStartsWithItsContent() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals("Admob", app.adNetwork);

        List<String> launchers = new ArrayList<>();
        for (Activity screen : AppStart.launcherScreens()) {
            launchers.add(screen.getClass().getSimpleName());
            List<String> shown = AppStart.shownItems(screen.getWindow().getDecorView());
            // A chat screen must show "[Send message 1]" and any other launcher must show "10 M";
            // the shown list becomes the failure message.
            assertTrue(shown.toString(), shown.contains(screen instanceof ActivityChat ? "[Send message 1]" : "10 M"));
        }
        // Compares simple class names, so both ActivityChat and AcitvityCounter must be among the
        // launchers.
        assertTrue(launchers.toString(), launchers.contains("ActivityChat") && launchers.contains("AcitvityCounter"));

        Activity contact = Robolectric.buildActivity(ActivityContact.class).setup().get();
        assertTrue(AppStart.shownItems(contact.getWindow().getDecorView()).contains("Frank"));

        // The contact extra is 2, and the test expects the call screen to show Clara for it.
        Activity call = Robolectric.buildActivity(ActivityWaitCall.class,
                new Intent(app, ActivityWaitCall.class).putExtra(ActivityWaitCall.EXTRA_CONTACT_INDEX, 2)).setup().get();
        List<String> shown = AppStart.shownItems(call.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Clara") && shown.contains("[End call]"));
    }
}
