package mr.bean.call;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would, under Robolectric: the manifest's application with the
 * shipped settings, then each launcher activity of the manifest, printing what each screen shows.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        for (Activity screen : launcherScreens()) {
            System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
            for (String line : shownItems(screen.getWindow().getDecorView())) {
                System.out.println("  " + line);
            }
        }
    }

    /** Starts every activity the manifest lists as a launcher entry, in manifest order. */
    static List<Activity> launcherScreens() throws ClassNotFoundException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<Activity> screens = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(type, new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get());
        }
        return screens;
    }

    /** The visible texts and buttons under a view, in layout order. */
    static List<String> shownItems(View view) {
        List<String> items = new ArrayList<>();
        if (!view.isShown()) {
            return items;
        }
        if (view instanceof Button) {
            items.add("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            items.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.hasOnClickListeners()) {
            items.add("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items.addAll(shownItems(((ViewGroup) view).getChildAt(i)));
            }
        }
        return items;
    }
}
