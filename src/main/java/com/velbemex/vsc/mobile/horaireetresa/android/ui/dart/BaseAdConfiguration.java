/*
 * Describes one ad slot for the publisher ad view. Subclasses supply the slot name, the ad unit
 * suffix and the sizes. The base class builds the ad unit id from the default locale and the
 * device type, turns ads off while touch exploration is active, and assembles the network extras
 * that are sent with each ad request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Locale;

public abstract class BaseAdConfiguration {

    protected abstract String getSuffix(Context context);

    protected abstract String getName();

    protected abstract AdSize[] getAdSize(Context context);

    /**
     * Ads are off whenever touch exploration is on. When there is no accessibility manager, touch
     * exploration counts as off, so ads stay enabled.
     */
    protected boolean isEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isAccessibilityEnabled = am != null && am.isTouchExplorationEnabled();
        return !isAccessibilityEnabled;
    }

    public enum DartDeviceType {
        TABLET, PHONE;
    }

    /**
     * DFP code name builder
     *
     * @return an ad unit id built from several variables.
     */
    public String getAdUnitId(Context context) {
        Locale locale = getLocale();

        // Country comes before language, so a French phone locale (country FR, language fr) gives
        // /5813/VSC-FRfr-ANDROID-PHONE/ followed by the suffix.
        String returnValue = "/5813/" + "VSC-" + locale.getCountry() + locale.getLanguage() + "-ANDROID-"
                + getDeviceType() + "/" + getSuffix(context);

        Log.d("[Dart] Looking for ad " + returnValue);

        return returnValue;
    }

    protected Locale getLocale() {
        return Locale.getDefault();
    }

    public DartDeviceType getDeviceType() {
        return DeviceUtils.isTablet(HRA.getContext()) ? DartDeviceType.TABLET : DartDeviceType.PHONE;
    }

    protected NetworkExtras getExtras(Context context) {
        ExtrasBuilder builder = new ExtrasBuilder(context)
                .withAppliVersion(context.getString(2131298620)).withCompanionNumber()
                .withBradeLia().withFidelityProgram().withCarriers();
        return builder.build();
    }
}
