// Stand-in for the Ad4Screen marketing SDK (com.ad4screen.sdk), which no registry serves. Nothing is
// sent: the device id is made once per install, and device info and the push token are kept in
// memory for the running process.
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

public final class A4S {

    public interface Callback<T> {
        void onResult(T result);

        void onError(int code, String message);
    }

    private static A4S instance;

    private final SharedPreferences preferences;
    private final Bundle deviceInfo = new Bundle();
    private String pushToken;
    private Activity currentActivity;

    private A4S(Context context) {
        preferences = context.getSharedPreferences("com.ad4screen.sdk", Context.MODE_PRIVATE);
    }

    public static synchronized A4S get(Context context) {
        if (instance == null) {
            instance = new A4S(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The stand-in runs no process of its own, so no process is the SDK's.
     */
    public static boolean isInA4SProcess(Context context) {
        return false;
    }

    public void startActivity(Activity activity) {
        currentActivity = activity;
    }

    public void stopActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void getA4SId(Callback<String> callback) {
        String id = preferences.getString("a4s_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("a4s_id", id).apply();
        }
        callback.onResult(id);
    }

    public void updateDeviceInfo(Bundle bundle) {
        deviceInfo.putAll(bundle);
    }

    public void sendGCMToken(String registrationId) {
        pushToken = registrationId;
    }
}
