package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.hannesdorfmann.mosby3.PresenterManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The part of the Android host that Robolectric leaves to its caller: it creates the app's services,
 * hands their binders to bindService, runs onStartCommand for every startService and starts the activity
 * that the app asks for, as Android would; Bluetooth is on and the person has granted what the app asks.
 * A stand-in for the device's system, not a part of the app.
 */
public final class AndroidHost {

    private final Application app;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Services created so far; a new process starts without them. */
    private static final List<ServiceController<? extends Service>> created = new ArrayList<>();
    private final Set<ServiceConnection> bound = Collections.newSetFromMap(new IdentityHashMap<>());
    private int startId;

    @SafeVarargs
    public AndroidHost(Application app, Class<? extends Service>... classes) {
        this.app = app;
        newProcess();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // This machine has no network: the phone is offline, so the map fetches no tiles.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (Class<? extends Service> service : classes) {
            ServiceController<? extends Service> controller = Robolectric.buildService(service).create();
            Intent intent = new Intent(app, service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, service), controller.get().onBind(intent));
            services.put(service.getName(), controller);
            created.add(controller);
        }
    }

    /**
     * Robolectric runs every test's app in one process: what a new process would start without, the
     * static caches of Mosby's PresenterManager and EventBus's default bus, is cleared here, and the
     * services of earlier tests end, so that they no longer talk to their devices nor broadcast.
     */
    public static void newProcess() {
        for (ServiceController<? extends Service> controller : created) {
            try {
                controller.destroy();
            } catch (RuntimeException e) { // its receivers went with the earlier test's app
            }
        }
        created.clear();
        try {
            Method reset = PresenterManager.class.getDeclaredMethod("reset");
            reset.setAccessible(true);
            reset.invoke(null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the services started so far, then runs what the main looper has due. */
    public void idle() {
        // Robolectric lists every bindService among the started services too, but a bind runs no onStartCommand:
        // as many intents as there are new bindings are left out, the last ones (the app binds after it starts).
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        bound.retainAll(connections);
        int binds = 0;
        for (ServiceConnection connection : connections) if (bound.add(connection)) binds++;
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) intents.add(intent);
        for (Intent intent : intents.subList(0, Math.max(0, intents.size() - binds))) {
            ServiceController<? extends Service> controller = services.get(intent.getComponent().getClassName());
            if (controller != null) controller.withIntent(intent).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper's clock and on the real one, which the app's Rx timers use. */
    public void run(long millis) throws InterruptedException {
        runUntil(() -> false, millis);
    }

    /** Lets time pass as {@link #run} until the condition holds or millis have passed; returns the condition. */
    public boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 100) {
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Starts the activity that the app asked for last, or returns null where it asked for none. */
    public Activity nextActivity() throws ClassNotFoundException {
        Intent intent = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) intent = next;
        if (intent == null) return null;
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    public <T extends Service> T service(Class<T> service) {
        return service.cast(services.get(service.getName()).get());
    }
}
