/*
 * Device and screen queries: tablet and orientation flags read from boolean resources chosen by
 * configuration qualifiers, screen size bucket checks, whether an intent has a handling activity
 * or a package is installed, and a mapping from screen density to the Density enum.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.Density;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

public class DeviceUtils {

	public static boolean isTablet(Context context) {
		return context.getResources().getBoolean(R.bool.isTablet);
	}

	public static boolean is9InchesTablet(Context context) {
		return context.getResources().getBoolean(R.bool.is9inchesTablet);
	}
	
	public static boolean isOrientationLandscape(Context context) {
		return context.getResources().getBoolean(R.bool.orientationLandscape);
	}

	public static boolean isLayoutSizeAtLeast(Context context, int size) {
		// The mask keeps only the size bits; a large screen gives 3, so asking for at least normal
		// (2) returns true, and an undefined size (0) always returns false.
		int cur = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return cur != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && cur >= size;
	}

	public static boolean supportsIntent(Context context, Intent intent) {
		PackageManager pm = context.getPackageManager();
		// An empty or null list means no activity can handle the intent.
		List<ResolveInfo> resolveInfo = pm.queryIntentActivities(intent, 0);
		return (resolveInfo != null && !resolveInfo.isEmpty());
	}

	public static boolean isApplicationInstalled(Context context, String packageName) {
		boolean retour = true;
		PackageManager packageManager = context.getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException for an absent package, which is logged
			// at debug level and turned into false.
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("App is not installed", e);
			retour = false;
		}
		return retour;
	}

	public static Density getDensity(Context context) {
		Density density = Density.mdpi;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();

		// Only the five listed densities are mapped; any other value, such as an extra-extra-high
		// density of 480, falls to mdpi.
		switch (metrics.densityDpi){
			case DisplayMetrics.DENSITY_LOW:
				density = Density.ldpi;
				break;
			case DisplayMetrics.DENSITY_MEDIUM:
				density = Density.mdpi;
				break;
			case DisplayMetrics.DENSITY_HIGH:
				density = Density.hdpi;
				break;
			case DisplayMetrics.DENSITY_TV:
				density = Density.tv;
				break;
			case DisplayMetrics.DENSITY_XHIGH:
				density = Density.xhdpi;
				break;
			default:
				density = Density.mdpi;
				break;
		}

		return density;
	}

}
