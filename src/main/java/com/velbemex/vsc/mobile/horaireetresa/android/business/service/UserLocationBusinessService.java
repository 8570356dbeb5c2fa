/*
 * Looks up the device location through the platform LocationManager. A static field holds the most
 * recent fix, and one static listener shared across calls writes to it. getLocation checks
 * permissions and registers that listener on the GPS and network providers. It then picks enabled
 * fine and coarse providers by low-power criteria, reads a last known fix, and removes the
 * listener before returning.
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
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class UserLocationBusinessService {
	/**
	 * Kept between calls; when no fine provider is found, a fix left from an earlier call is
	 * returned as is.
	 */
	private static Location currentLocation;

	/**
	 * Only position changes are used. Because this is one instance, the single removeUpdates call
	 * detaches it from every provider.
	 */
	private static LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			currentLocation = location;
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

	public static synchronized Location getLocation(Context mContext) {
		// On API 23 and later, returns null unless fine or coarse location permission is granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		LocationManager locManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

		// Registered with a 10000 ms minimum interval and 1 m minimum distance.
		locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000L, 1, locationListener);
		locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000L, 1, locationListener);

		// One Criteria is queried twice, fine then coarse accuracy, with enabledOnly true.
		Criteria crit = getCriteria();
		crit.setAccuracy(Criteria.ACCURACY_FINE);
		String provider = locManager.getBestProvider(crit, true);
		crit.setAccuracy(Criteria.ACCURACY_COARSE);
		String ProviderCoarse = locManager.getBestProvider(crit, true);

		boolean GPSEnabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkEnabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if ((provider == null && ProviderCoarse == null) || (!GPSEnabled && !networkEnabled)) {
			locManager.removeUpdates(locationListener);
			return null;
		}

		// The fine provider's last fix may be null, which sends control to the coarse fallback
		// below.
		if (provider != null && !provider.equals("")) {
			locManager.requestLocationUpdates(provider, 10000L, 1, locationListener);
			currentLocation = locManager.getLastKnownLocation(provider);
		}

		if (currentLocation == null) {
			locManager.requestLocationUpdates(ProviderCoarse, 10000L, 1, locationListener);
			currentLocation = locManager.getLastKnownLocation(ProviderCoarse);
		}

		locManager.removeUpdates(locationListener);
		return currentLocation;
	}

	@NonNull
	private static Criteria getCriteria() {
		Criteria crit = new Criteria();
		crit.setPowerRequirement(Criteria.POWER_LOW);
		crit.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
		return crit;
	}
}
