/*
 * Replaces LocationServices so that the app's fused location client is a dynamic proxy backed by
 * the shadowed LocationManager's GPS provider. Each proxied call first reads the last GPS fix.
 * Current and last location return a copy of that fix. requestLocationUpdates posts the copy to
 * the callback's looper, then registers a GPS listener that forwards each later fix. The static
 * UPDATES map ties each callback to its listener, so removeLocationUpdates can unregister that
 * same listener.
 */
package start;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's fused location (Google Play services, which Robolectric lacks): the position the device's GPS
 * gives (LocationManager's last GPS fix), for a current or last location and for location updates (that fix, then
 * each new one as the device moves).
 */
@Implements(LocationServices.class)
public class DeviceLocationShadow {

    /** The GPS listeners that hand the device's new fixes to each location callback. */
    private static final java.util.Map<Object, android.location.LocationListener> UPDATES = new java.util.concurrent.ConcurrentHashMap<>();

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    // The fix is read anew on every call, so a fix simulated later (for example by
                    // a "move") is seen by the next call.
                    Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    switch (method.getName()) {
                        case "getCurrentLocation":
                        case "getLastLocation":
                            // The caller gets a copy rather than the fix the location manager
                            // keeps; the result is null when there is no GPS fix yet.
                            return Tasks.forResult(fix == null ? null : new Location(fix));
                        case "requestLocationUpdates":
                            // Only the three-argument form with a LocationCallback second is
                            // handled; any other form just gets a completed task.
                            if (args.length == 3 && args[1] instanceof LocationCallback) {
                                LocationCallback callback = (LocationCallback) args[1];
                                // A null or non-Looper third argument falls back to the main
                                // looper.
                                Looper looper = args[2] instanceof Looper ? (Looper) args[2] : Looper.getMainLooper();
                                if (fix != null) {
                                    Location location = new Location(fix);
                                    // The first result is posted rather than called directly, so
                                    // it arrives on the caller's looper after
                                    // requestLocationUpdates has returned.
                                    new android.os.Handler(looper)
                                            .post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
                                }
                                // Then each new fix of the GPS, as the device moves.
                                android.location.LocationListener listener = moved -> callback.onLocationResult(
                                        LocationResult.create(Collections.singletonList(new Location(moved))));
                                UPDATES.put(callback, listener);
                                // A minimum time of zero and a minimum distance of zero let every
                                // simulated fix through to the listener.
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
                            }
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            // An unknown callback gives null from remove, so nothing is
                            // unregistered.
                            android.location.LocationListener listener = args.length == 1 ? UPDATES.remove(args[0]) : null;
                            if (listener != null) manager.removeUpdates(listener);
                            return Tasks.forResult(null);
                        // Object methods also reach this handler; answering by identity lets the
                        // proxy work as a map key and in comparisons.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "device fused location";
                        default:
                            // Any other client method gets an already-completed task whose result
                            // is null.
                            return Tasks.forResult(null);
                    }
                });
    }
}
