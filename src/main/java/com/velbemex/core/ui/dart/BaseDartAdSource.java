/*
 * Base for ad sources that supply an ad unit path and network extras; ads are allowed unless
 * AccessibilityUtils reports touch exploration active.
 */
package com.velbemex.core.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.mediation.NetworkExtras;

import app.ui.text.AccessibilityUtils;

import java.util.Locale;

public abstract class BaseDartAdSource {

    /**
     * Reads the default locale on each call.
     */
    protected Locale getLocale() {
        return Locale.getDefault();
    }

    protected boolean isAdAllowed(Context context) {
        return !AccessibilityUtils.isTouchExplorationActive(context);
    }

    protected abstract String getAdUnitPath(Context context);

    protected abstract NetworkExtras createAdAdapter(Context context);
}
