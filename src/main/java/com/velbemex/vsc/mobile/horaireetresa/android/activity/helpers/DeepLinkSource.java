/*
 * Captures selected query parameters of a deep-link Uri once, when the object is built, and
 * carries them between screens as a Serializable Intent extra. putInIntent stores an instance
 * under KEY, and get reads it back with a cast, so both sides must use this class's methods to
 * agree on the key.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

public class DeepLinkSource implements Serializable {

    public static final String KEY = DeepLinkSource.class.getName();

    /**
     * Returns null when the Intent carries no extra under KEY.
     */
    public static DeepLinkSource get(Intent intent) {
        return (DeepLinkSource) intent.getSerializableExtra(KEY);
    }

    public static void putInIntent(Intent intent, DeepLinkSource source) {
        intent.putExtra(KEY, source);
    }

    final String prex;
    final String autp;
    final String efid;
    final String referrer;
    final String country;
    final String countryLanguage;

    /**
     * Each field holds the decoded value of one query parameter, or null when the Uri lacks it;
     * nothing is validated or given a default.
     */
    public DeepLinkSource(Uri data) {
        prex = data.getQueryParameter("prex");
        autp = data.getQueryParameter("autp");
        efid = data.getQueryParameter("ef_id");
        referrer = data.getQueryParameter("referrer");
        country = data.getQueryParameter("pays");
        countryLanguage = data.getQueryParameter("langue");
    }

    public String getPrex() {
        return prex;
    }

    public String getAutp() {
        return autp;
    }

    public String getEfid() {
        return efid;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryLangue() {
        return countryLanguage;
    }

}
