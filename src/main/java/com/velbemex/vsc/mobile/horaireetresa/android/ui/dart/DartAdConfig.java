/*
 * Defines what each ad placement must supply to the ad loading code: the accepted ad sizes, the
 * mediation extras and the ad unit path, each resolved from a Context. The locale and the
 * disabling rule have defaults that subclasses may override.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.NetworkExtras;

import java.util.Locale;

import app.ui.text.AccessibilityUtils;

public abstract class DartAdConfig {

    protected abstract AdSize[] getAdSizes(final Context context);

    protected abstract NetworkExtras getMediationAdapter(final Context context);

    protected abstract String getAdUnitPath(final Context context);

    /**
     * Subclasses build both the ad unit path and the bloc or suffix name from this value, so
     * overriding it changes both at once.
     */
    protected Locale getLocale() {
        return Locale.getDefault();
    }

    protected boolean isAdDisabled(Context context) {
        return !AccessibilityUtils.isTouchExplorationActive(context);
    }
}
