/*
 * Obtains a device position through static state that one shared listener also writes.
 * findLastLocation checks runtime permission on API 23 and above, then stores the system location
 * manager in a static field. It then asks the GPS, network, best fine and best coarse providers
 * for single updates delivered on the main looper, and returns a cached last known fix or null.
 * The listener overwrites lastLocation whenever an update arrives, so a later call may return a
 * fix that arrived after an earlier call. isLocationEnabled and hasLocationPermission are
 * independent checks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

public class LocationHelper {
    /**
     * Reassigned by every findLastLocation call that gets past the permission check, and read by
     * the listener to unregister itself; stays null until such a call runs.
     */
    private static LocationManager locationManager;
    /**
     * Persists across calls and is written by both the listener and findLastLocation, so it can
     * hold a fix from an earlier request.
     */
    private static Location lastLocation;

    /**
     * One instance is registered for every provider requested below, so removeUpdates after the
     * first delivered fix also cancels the pending requests of the other providers.
     */
    private static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            lastLocation = location;
            // On ne nécessite pas d'avoir un historique des positions retournées donc on supprime immédiatement le listener
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Low power and high horizontal accuracy are shared settings; the caller adds the overall fine
     * or coarse accuracy before querying getBestProvider.
     */
    private static Criteria createCriteria() {
        Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);

        return criteria;
    }

    /**
     * Returns null when no location permission is granted on API 23 and above, when there is no
     * manager, when no enabled provider matches, or when location is off. Otherwise it returns the
     * fine provider's last known fix, falling back to the coarse provider. Fixes from the single
     * updates requested here arrive later on the main thread and only refresh lastLocation for
     * future calls.
     */
    public static synchronized Location findLastLocation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either permission is enough to continue; the method returns null only when both are
            // denied.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return null;
            }
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        // Requests go only to providers the device actually has.
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper());
        }

        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.getMainLooper());
        }

        Criteria criteria = createCriteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // enabledOnly is true, so a null result means no enabled provider meets the criteria.
        String providerFineAccuracy = locationManager.getBestProvider(criteria, true);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        String providerCoarseAccuracy = locationManager.getBestProvider(criteria, true);

        // Example: with GPS off and network on, the coarse query usually yields a provider, and
        // the method goes on only if isLocationEnabled also sees network enabled.
        if ((providerFineAccuracy == null && providerCoarseAccuracy == null) || !isLocationEnabled(context)) {
            return null;
        }

        // isEmpty also covers null; when this is skipped, lastLocation keeps whatever an earlier
        // call or update left there.
        if (!android.text.TextUtils.isEmpty(providerFineAccuracy)) {
            locationManager.requestSingleUpdate(providerFineAccuracy, locationListener, Looper.getMainLooper());
            lastLocation = locationManager.getLastKnownLocation(providerFineAccuracy);
        }

        // Reached when the fine provider has no cached fix, or when it was skipped and no earlier
        // fix exists.
        if (lastLocation == null) {
            locationManager.requestSingleUpdate(providerCoarseAccuracy, locationListener, Looper.getMainLooper());
            lastLocation = locationManager.getLastKnownLocation(providerCoarseAccuracy);
        }

        return lastLocation;
    }

    /**
     * Uses a local manager and leaves the shared field untouched; returns false when the location
     * service is unavailable.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

        boolean isGPSEnabled = false;
        boolean isNetworkEnabled = false;

        if (locationManager != null) {
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        return isGPSEnabled || isNetworkEnabled;
    }

    /**
     * Return as boolean the access location permission of the application
     */
    public static boolean hasLocationPermission(Context context) {
        // Both permissions must be granted here, whereas findLastLocation proceeds with either
        // one.
        int permissionFineLocation = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

        return permissionFineLocation == PackageManager.PERMISSION_GRANTED
                && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED;
    }
}
