/*
 * Computes a bounding box around a point from a range in kilometres, using fixed
 * kilometres-per-degree factors. The Y methods give the lower bounds and the X methods the upper
 * bounds. getDistance uses the platform Location API.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.location.Location;

public final class LocationUtils {

	public static double getYLongitude(double longitude, double kmRange) {
		return longitude - getDeltaLongitude(longitude, kmRange);
	}

	public static double getYLatitude(double latitude, double kmRange) {
		return latitude - getDeltaLatitude(latitude, kmRange);
	}

	public static double getXLongitude(double longitude, double kmRange) {
		return getDeltaLongitude(longitude, kmRange) + longitude;
	}

	public static double getXLatitude(double latitude, double kmRange) {
		return getDeltaLatitude(latitude, kmRange) + latitude;
	}

	/**
	 * Location.distanceBetween writes the distance in metres into the one-element array, and the
	 * float is widened to double.
	 */
	public static double getDistance(double latitude1, double longitude1,
			double latitude2, double longitude2) {
		float distance[] = new float[1];

		Location.distanceBetween(latitude1, longitude1, latitude2, longitude2,
				distance);

		return distance[0];
	}
	
	private static double getBorderLatitudeFor(double latitude, double kmRange) {
		double km = 110.56; // distance en kilomètre entre deux points de
							// latitude de valeur 1 décimal.

		return ((kmRange / km) + latitude);
	}

	/**
	 * The latitude cancels out, so the delta is kmRange / 110.56. A 10 km range gives about 0.0904
	 * degrees.
	 */
	public static double getDeltaLatitude(double latitude, double kmRange) {
		return getBorderLatitudeFor(latitude, kmRange) - latitude;
	}

	private static double getBorderLongitudeFor(double longitude, double kmRange) {
		double km = 84.8; // distance en kilomètre entre deux points de
							// longitude de valeur 1 décimal.

		return ((kmRange / km) + longitude);
	}

	/**
	 * Does not depend on latitude: kmRange / 84.8, so 10 km gives about 0.1179 degrees.
	 */
	public static double getDeltaLongitude(double longitude, double kmRange) {
		return getBorderLongitudeFor(longitude, kmRange) - longitude;
	}

}
