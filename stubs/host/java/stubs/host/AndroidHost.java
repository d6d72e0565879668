package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of the Android host that Robolectric leaves to its caller: it creates the app's services,
 * hands their binders to bindService, and runs onStartCommand for every startService, as Android would.
 * A stand-in for the device's system, not a part of the app.
 */
public final class AndroidHost {

    private final Application app;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    @SafeVarargs
    public AndroidHost(Application app, Class<? extends Service>... classes) {
        this.app = app;
        for (Class<? extends Service> service : classes) {
            ServiceController<? extends Service> controller = Robolectric.buildService(service).create();
            Intent intent = new Intent(app, service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, service), controller.get().onBind(intent));
            services.put(service.getName(), controller);
        }
    }

    /** Delivers the services started so far, then runs what the main looper has due. */
    public void idle() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceController<? extends Service> controller = services.get(intent.getComponent().getClassName());
            if (controller != null) controller.withIntent(intent).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public <T extends Service> T service(Class<T> service) {
        return service.cast(services.get(service.getName()).get());
    }
}
