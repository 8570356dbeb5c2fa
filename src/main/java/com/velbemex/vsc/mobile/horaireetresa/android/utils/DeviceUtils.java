package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.WindowManager;

/**
 * Screen, brightness and installed-app queries of the app's screens and services.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int getScreenHeight(Activity activity) {
        return app.ui.dimens.DeviceUtils.INSTANCE.getScreenHeight(activity);
    }

    /** The density bucket name (ldpi, mdpi, hdpi...) of the screen. */
    public static String getDensityBucket(Context context) {
        return com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils.getDensity(context).name();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils.isApplicationInstalled(context, packageName);
    }

    /** Installed and not disabled by the user. */
    public static boolean isAppEnabled(Context context, String packageName) {
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Full brightness for this window, e.g. while a barcode is shown. */
    public static void setMaxBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    /** Gives the window back the system brightness. */
    public static void applySystemBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    private static void setWindowBrightness(Activity activity, float brightness) {
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
