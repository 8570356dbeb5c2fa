package start;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Binds the app's own services as Android does: a bind to a service that the manifest declares creates that
 * service once (onCreate), hands the bind intent to its onBind and gives the binder it returns to the
 * connection on the main thread (a bind from a worker thread is carried out there too); unbinding tells the
 * connection nothing. Robolectric alone connects such binds with a null binder. A start of such a service
 * (startService) creates it once too and hands the intent to its onStartCommand on the main thread, where
 * Robolectric only records the start. Other binds and starts keep Robolectric's behaviour.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ServiceBindingShadow extends ShadowContextImpl {

    private static final Map<Application, Map<ComponentName, Service>> SERVICES = new WeakHashMap<>();
    private static final java.util.Set<ServiceConnection> BOUND = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new WeakHashMap<>()));

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return bindOwn(intent, connection, null) || super.bindService(intent, connection, flags);
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
        return bindOwn(intent, connection, executor) || super.bindService(intent, flags, executor, connection);
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = ownService(intent);
        if (name == null) return super.startService(intent);
        super.startService(intent);
        Application app = RuntimeEnvironment.getApplication();
        Runnable start = () -> service(app, name, intent).onStartCommand(intent, 0, ++startId);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return name;
    }

    private static int startId;

    @Implementation
    @Override
    protected void unbindService(ServiceConnection connection) {
        // Android tells a connection nothing when it is unbound; Robolectric would call onServiceDisconnected.
        if (!BOUND.remove(connection)) super.unbindService(connection);
    }

    /** The app's own service that the manifest declares for the intent, or null. */
    private static ComponentName ownService(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return null;
        }
        ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        try {
            Class.forName(name.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return name;
    }

    private static boolean bindOwn(Intent intent, ServiceConnection connection, Executor executor) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = ownService(intent);
        if (name == null) {
            return false;
        }
        BOUND.add(connection);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Bound from a worker thread: the service is created and bound on the main thread, as Android does.
            new Handler(Looper.getMainLooper()).post(() -> connect(app, name, intent, connection, executor));
            return true;
        }
        connect(app, name, intent, connection, executor);
        return true;
    }

    /** The running instance of the service, created (onCreate) on its first bind or start. */
    private static Service service(Application app, ComponentName name, Intent intent) {
        Map<ComponentName, Service> services = SERVICES.computeIfAbsent(app, a -> new HashMap<>());
        Service service = services.get(name);
        if (service == null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name.getClassName());
                service = Robolectric.buildService(cls, intent).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, service);
        }
        return service;
    }

    private static void connect(Application app, ComponentName name, Intent intent, ServiceConnection connection, Executor executor) {
        IBinder binder = service(app, name, intent).onBind(intent);
        Runnable connect = () -> connection.onServiceConnected(name, binder);
        if (executor != null) {
            executor.execute(connect);
        } else {
            new Handler(Looper.getMainLooper()).post(connect);
        }
    }
}
