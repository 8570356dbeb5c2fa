package com.cysafen.sdk.ugap.events.sdk.config;

import android.content.Context;

import java.util.LinkedList;

import okhttp3.OkHttpClient;

/**
 * Settings of the event logger, set through EventConfig. Events are recorded only once the context,
 * the client id and the back-end endpoint are known.
 */
public class Config {

    public static final String PREF_NAME = "ugap_events_config";

    public static Context context;
    public static String UNIQUE_CLIENT_ID;
    public static String BACK_END_ENDPOINT;
    public static OkHttpClient OK_HTTP_CLIENT;
    public static boolean LOGS_ENABLED = false;
    public static boolean SDK_ENABLED = false;
    public static int MAX_NUMBER_OF_EVENTS = 100;
    public static LinkedList<String> INFOS_TO_SECURE = new LinkedList<>();

    private static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return INSTANCE;
    }

    public static boolean configOk() {
        return context != null && UNIQUE_CLIENT_ID != null && BACK_END_ENDPOINT != null;
    }
}
