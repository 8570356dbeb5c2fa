/*
 * Helpers for the SDK's requests: one collects the device and system facts as a JSON object, the
 * other copies a JSON array into a list of strings.
 */
package com.wl.sips.inapp.sdk.utils;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    private Utils() {
    }

    /**
     * The device context sent with each request: the device and its system.
     */
    public static JSONObject retrievePhoneData(Activity context) throws JSONException {
        JSONObject deviceContext = new JSONObject();
        deviceContext.put("deviceModel", Build.MODEL);
        deviceContext.put("deviceManufacturer", Build.MANUFACTURER);
        deviceContext.put("osName", "Android");
        deviceContext.put("osVersion", Build.VERSION.RELEASE);
        // toString of the default locale joins language and country with an underscore, for
        // example en_US.
        deviceContext.put("locale", Locale.getDefault().toString());
        return deviceContext;
    }

    public static List<String> toStringArray(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // getString turns a number or boolean into its text, so [1, true] gives "1" and
            // "true"; an empty array gives an empty list.
            list.add(array.getString(i));
        }
        return list;
    }
}
