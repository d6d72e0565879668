package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.hannesdorfmann.mosby3.PresenterManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The part of the Android host that Robolectric leaves to its caller, as Android does it: the app's
 * services are created on its first startService or bindService of them, run onStartCommand for each
 * start, hand their binder to each bindService, are listed by ActivityManager.getRunningServices while
 * they run, and end (onUnbind, onDestroy) once stopped and unbound; an activity that the app finishes is
 * destroyed when time passes, once the activity it started has come up; the activity that the app asks
 * for is started; Bluetooth is on and the person has granted what the app asks.
 * A stand-in for the device's system, not a part of the app.
 */
public final class AndroidHost {

    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The services that the app may start, by class name. */
    private final Map<String, Class<? extends Service>> services = new HashMap<>();
    /** The app's services that run now, by class name; a new process starts without them. */
    private static final Map<String, Running> running = new LinkedHashMap<>();
    /** The app's activities that are not destroyed, with the lifecycle state each reached last. */
    private final Map<Activity, Lifecycle.State> activities = new IdentityHashMap<>();
    private int startId;

    /** A service that runs: started or not, the connections that bind it and the binder it handed out. */
    private static final class Running {
        final Service service;
        final Set<ServiceConnection> connections = Collections.newSetFromMap(new IdentityHashMap<>());
        boolean started;
        Intent bound;
        IBinder binder;

        Running(Service service) {
            this.service = service;
        }
    }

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
        for (Class<? extends Service> service : classes) services.put(service.getName(), service);
        // The app's calls to start, bind, unbind and stop its services reach the host through its context.
        ReflectionHelpers.setField(ContextWrapper.class, app, "mBase", new HostContext(app.getBaseContext()));
        app.registerActivityLifecycleCallbacks(new Screens());
    }

    /**
     * Robolectric runs every test's app in one process: what a new process would start without, the
     * static caches of Mosby's PresenterManager and EventBus's default bus, is cleared here, and the
     * services of earlier tests end, so that they no longer talk to their devices nor broadcast.
     */
    public static void newProcess() {
        for (Running service : running.values()) {
            try {
                service.service.onDestroy();
            } catch (RuntimeException e) { // its receivers went with the earlier test's app
            }
        }
        running.clear();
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

    /**
     * Runs what the main looper has due; a service that stopped itself ends once unbound, and the
     * activities that the app finished are destroyed unless the activity that it started is still to come.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Running service : new ArrayList<>(running.values())) {
            ShadowService shadow = shadowOf(service.service);
            if (shadow.isStoppedBySelf()) {
                ReflectionHelpers.setField(shadow, "selfStopped", false);
                service.started = false;
                endIfUnused(service);
            }
        }
        if (shadowOf(app).peekNextStartedActivity() == null) {
            for (Map.Entry<Activity, Lifecycle.State> screen : new ArrayList<>(activities.entrySet())) {
                if (screen.getKey().isFinishing()) destroy(screen.getKey(), screen.getValue());
            }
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

    /** Starts the activity that the app asked for last (a new task clears the app's others), or returns null where it asked for none. */
    public Activity nextActivity() throws ClassNotFoundException {
        Intent intent = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) intent = next;
        if (intent == null) return null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // the new task takes the place of the app's screens: the system finishes each of them
            for (Activity screen : activities.keySet()) ReflectionHelpers.setField(screen, "mFinished", true);
        }
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The service of that class that runs now, or null. */
    public <T extends Service> T service(Class<T> service) {
        Running r = running.get(service.getName());
        return r == null ? null : service.cast(r.service);
    }

    /** The running service for the intent, created (on the main looper) where it runs not yet; null for another app's. */
    private Running service(Intent intent) {
        Class<? extends Service> type = intent.getComponent() == null ? null : services.get(intent.getComponent().getClassName());
        if (type == null) return null;
        Running service = running.get(type.getName());
        if (service == null) {
            service = new Running(Robolectric.buildService(type, intent).get());
            running.put(type.getName(), service);
            list();
            main.post(service.service::onCreate);
        }
        return service;
    }

    /** A service neither started nor bound ends: it leaves the running list, then runs onDestroy. */
    private void endIfUnused(Running service) {
        if (service.started || !service.connections.isEmpty() || !running.values().remove(service)) return;
        list();
        main.post(service.service::onDestroy);
    }

    private void list() {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (Running service : running.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, service.service.getClass());
            list.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /** Takes a finished activity down as Android does: pause and stop where it has not yet, then destroy. */
    private void destroy(Activity activity, Lifecycle.State state) {
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        if (state == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(activity);
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            ReflectionHelpers.callInstanceMethod(activity, "performStop",
                    ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "finish"));
        }
        instrumentation.callActivityOnDestroy(activity);
    }

    /** The app's context as the system answers it: its own services start, bind, unbind and stop here. */
    private final class HostContext extends ContextWrapper {
        HostContext(Context base) {
            super(base);
        }

        @Override
        public ComponentName startService(Intent intent) {
            Running service = service(intent);
            if (service == null) return super.startService(intent);
            service.started = true;
            int id = ++startId;
            main.post(() -> service.service.onStartCommand(intent, 0, id));
            return intent.getComponent();
        }

        @Override
        public boolean stopService(Intent intent) {
            Running service = intent.getComponent() == null ? null : running.get(intent.getComponent().getClassName());
            if (service == null) return super.stopService(intent);
            boolean started = service.started;
            service.started = false;
            endIfUnused(service);
            return started;
        }

        @Override
        public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            Running service = service(intent);
            if (service == null) return super.bindService(intent, connection, flags);
            service.connections.add(connection);
            main.post(() -> {
                if (!service.connections.contains(connection)) return;
                if (service.binder == null) service.binder = service.service.onBind(service.bound = intent);
                connection.onServiceConnected(intent.getComponent(), service.binder);
            });
            return true;
        }

        @Override
        public void unbindService(ServiceConnection connection) {
            for (Running service : running.values()) {
                if (service.connections.remove(connection)) {
                    if (service.connections.isEmpty() && service.binder != null) {
                        main.post(() -> service.service.onUnbind(service.bound));
                    }
                    endIfUnused(service);
                    return;
                }
            }
            super.unbindService(connection);
        }
    }

    /** Follows the app's activities through their lifecycle. */
    private final class Screens implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            activities.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activities.put(activity, Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activities.put(activity, Lifecycle.State.RESUMED);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activities.put(activity, Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activities.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }
}
