package ru.melritra.pandoranav;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ru.melritra.pandoranav.ble.NavBleService;
import ru.melritra.pandoranav.ble.PeriphBleService;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.view.slash.SlashActivity;
import stubs.device.StandInTracker;
import stubs.host.AndroidHost;

/**
 * README's start command, not a test (its name keeps it out of {@code mvn test}): starts the app from its
 * launcher with the stand-in tracker in range, lets time pass, and for each screen that opens prints its
 * activity and the texts it shows and saves a PNG of it under target/start/. Once with no saved device,
 * once with the stand-in saved as the session device.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void noSavedDevice() throws Exception {
        start("no-saved-device", false);
    }

    @Test
    public void savedDevice() throws Exception {
        start("saved-device", true);
    }

    private void start(String run, boolean saved) throws Exception {
        AndroidHost host = new AndroidHost(RuntimeEnvironment.getApplication(), NavBleService.class, PeriphBleService.class);
        StandInTracker device = StandInTracker.install("C0:FF:EE:00:00:01", "NAV12", 0x19, 10, true);
        if (saved) {
            NavApp.getInstance().getApplicationComponent().getSessionRepository()
                    .saveSessionDevice(new SessionDevice(device.name, device.address, DeviceType.NAV_12));
        }
        System.out.println("\n# " + run);
        Activity screen = Robolectric.buildActivity(SlashActivity.class).setup().get();
        for (int n = 1; screen != null; n++) {
            host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 12000);
            show(screen, new File("target/start/" + run + "-" + n + "-" + screen.getClass().getSimpleName() + ".png"));
            screen = host.nextActivity();
        }
    }

    private static void show(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName() + "  (" + png + ")");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the views on screen (shown and not drawn outside the window, as a closed drawer is). */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
