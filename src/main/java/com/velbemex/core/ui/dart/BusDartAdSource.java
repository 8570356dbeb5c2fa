/*
 * Ad source whose unit path ends in devis_bus and whose extras come from the AdRequestBuilder
 * passed to the constructor.
 */
package com.velbemex.core.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.mediation.NetworkExtras;

import app.ui.dimens.Logger2;

import java.util.Locale;

public class BusDartAdSource extends BaseDartAdSource {
    private AdRequestBuilder config;

    BusDartAdSource(final AdRequestBuilder config) {
        this.config = config;
    }

    @Override
    protected String getAdUnitPath(final Context context) {
        // Fetched on each call, so a change to the default locale changes the path.
        Locale locale = getLocale();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // Every locale other than fr_FR uses the shared EU ad unit
        if (!locale.equals(Locale.FRANCE)) {
            country = "EU";
            language = "eu";
        }

        // For fr_FR this gives EXAMPLE-FRfr-ANDROID/devis_bus, and any other locale, e.g. en_US or
        // fr_CA, gives EXAMPLE-EUeu-ANDROID/devis_bus.
        String adUnitPath = "/NETWORK_CODE/EXAMPLE-" + country + language + "-ANDROID/devis_bus";
        Logger2.logDebug("[Dart] Looking for ad " + adUnitPath);

        return adUnitPath;
    }

    @Override
    protected NetworkExtras createAdAdapter(Context context) {
        return config.buildExtras();
    }

    @Override
    protected boolean isAdAllowed(final Context context) {
        // Only delegates, so the base class rule decides.
        return super.isAdAllowed(context);
    }
}
