/*
 * Robolectric checks that resources and manifest fit together. Every R.layout field that has a
 * source XML under src/main/res/layout must inflate under AppTheme. Every activity the package
 * manager lists for the app must build, set up and have a content view. The second test first
 * saves a session device and starts an AndroidHost with both BLE services.
 */
package ru.melritra.pandoranav;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import stubs.host.AndroidHost;
import java.lang.reflect.Field;

import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;

/** The chain from aapt to Robolectric: every layout of the app inflates, and every activity shows one. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping the context in AppTheme lets layouts that use theme attributes resolve them.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also lists library layouts, so only layouts with a file in this module are
            // checked; the path is relative to the working directory.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) continue;
            // The layout is inflated into a throwaway FrameLayout with attachToRoot true, so its
            // root's layout params resolve against a parent.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), new FrameLayout(context), true));
            count++;
        }
        // The lower bound catches a wrong working directory, which would make every layout be
        // skipped and the test pass empty.
        assertTrue(count >= 85);
    }

    @Test
    public void everyActivityShowsItsLayout() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length >= 8);
        // A device is saved first so that activities reading the session device find one.
        NavApp.getInstance().getApplicationComponent().getSessionRepository()
                .saveSessionDevice(new SessionDevice("Nav", "00:11:22:33:44:55", DeviceType.NAV_12));
        new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        for (ActivityInfo info : activities) {
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            // A content view shows that setup() created the activity's window.
            assertNotNull(info.name, activity.findViewById(android.R.id.content));
        }
    }
}
