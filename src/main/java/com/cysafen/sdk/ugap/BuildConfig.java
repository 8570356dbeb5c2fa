package com.cysafen.sdk.ugap;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String CERT_SIGNATURE = "sha256/XhjrYmVyvi15MEsOI7KXaHj+r8Z4FE35cD1Qd6BqsBk=";
    public static final String CERTIFICATE_TLS = "AVcv22GfBAZhP1rEIOCvQ";

    public static final String LIBRARY_PACKAGE_NAME = "com.cysafen.sdk.ugap";
    public static final String SENDER_ID = "YOUR_SENDER_ID";
    public static final String FCM_API_KEY = "YOUR_FCM_API_KEY";
    public static final String FCM_APP_ID = "YOUR_FCM_APP_ID";
    public static final String FCM_SENDER_ID = "YOUR_FCM_SENDER_ID";

    public static final String CONFIGURATION_FILE = "NpZtXxuk7aoKUZuOeLGp";

    // To check SDK version
    public static final String VERSION = "4.7.6";

    public static final String TAG = "UGAP-SDK/";
    public static final boolean LOG_TURN_ON = false;
}
