/*
 * A process-wide singleton, created on the first call to get(), that reads the device user agent
 * and the app version once at creation and serves the network layer as its provider of correlation
 * id, locale, connectivity, server id, token and legacy server data. The id fields are plain
 * mutable values that stay null until a setter stores them. Locale, connectivity and token are not
 * stored: each call reads them again from preferences or the current network state. Construction
 * needs HRA.getContext() to return a usable context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velbemex.repository.core.network.ConnectivityProvider;
import com.velbemex.repository.core.network.CorrelationIdProvider;
import com.velbemex.repository.core.network.LegacyServerProvider;
import com.velbemex.repository.core.network.LocaleProvider;
import com.velbemex.repository.core.network.ServerIdProvider;
import com.velbemex.repository.core.network.TokenProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceInfo;

import app.ui.dimens.Logger2;
import app.ui.dimens.NetworkUtils;

import java.util.Locale;

/**
 * Singleton which hold useful information about the environment of the
 * Application.
 */
public final class Environment implements CorrelationIdProvider, LocaleProvider, ConnectivityProvider, ServerIdProvider, TokenProvider, LegacyServerProvider {


    public static final String APP_PACKAGE_NAME = "com.velbemex.vsc.mobile.horaireetresa.android";

    /**
     * Built once in the constructor from DeviceInfo and logged; it never changes afterwards.
     */
    public final String userAgent;
    /**
     * Assigned only inside the synchronized get().
     */
    private static Environment singleton;
    /**
     * Left as 0 when the package information cannot be read.
     */
    public final Integer versionCode;
    public final String versionName;
    /**
     * Created together with the singleton and replaceable by callers, since the field is public
     * and not final.
     */
    public ApplicationStatus applicationStatus = new ApplicationStatus();
    private String mobinauteId;
    private String serverId;
    private String sessionId;
    private String correlationId;
    private String instance;


    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private Environment() {
        Context context = HRA.getContext();
        userAgent = DeviceInfo.INSTANCE.getDeviceInfo(context);
        Logger2.logInfo("Device User-Agent : " + userAgent);

        PackageInfo packageInfo = null;
        try {
            // When the package manager is null, packageInfo stays null and the fallback values
            // below are used.
            if (context.getPackageManager() != null) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logErrorWithThrowable("Version information not found", e);
        }
        if (null != packageInfo) {
            // From API 28 the long version code is read; the int cast keeps only its low 32 bits,
            // so a code above Integer.MAX_VALUE wraps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = (int) packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
            versionName = packageInfo.versionName;
        } else {
            // Reached when there is no package manager or the package name is not found.
            versionCode = 0;
            versionName = "NA";
        }
        Logger2.logInfo("Application version :" + versionName);
        Logger2.logInfo("Application Code :" + versionCode);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; every later call
     * returns that same object.
     */
    public static synchronized Environment get() {
        if (singleton == null) {
            singleton = new Environment();
        }

        return singleton;
    }

    /**
     * Gives the package that owns the resource id R.id.id__package_name_retrieval, which comes
     * from the resources rather than from context.getPackageName().
     */
    public String getResourcesPackageName(Context context) {
        return context.getResources().getResourcePackageName(R.id.id__package_name_retrieval);
    }


    public String getMobinauteId() {
        return mobinauteId;
    }

    public void setMobinauteId(String mobinauteId) {
        this.mobinauteId = mobinauteId;
    }

    //region CorrelationIdProvider

    @Override
    public String getCorrelationId() {
        // Null until setCorrelationId has been called.
        return correlationId;
    }

    @Override
    public void setCorrelationId(String correlationId) {

        this.correlationId = correlationId;
    }

    //endregion

    //region LocaleProvider

    @Override
    public Locale getLocale() {
        // Read from preferences on every call, so a change of localization applies to the next
        // request.
        return AppPreferences2.getLocalization().getLocale();
    }

    //endregion

    //region ConnectivityProvider

    @Override
    public boolean isNetworkAvailable() {
        // Checked live on every call against the application context.
        return NetworkUtils.isInternetConnected(HRA.getContext());
    }

    //endregion

    //region ServerIdProvider

    public String getServerId() {
        return serverId;
    }

    @Override
    public void setServerId(String pServerId) {
        this.serverId = pServerId;
    }

    //endregion

    //region TokenProvider

    @Override
    public String getToken() {
        // Null when no web account is stored; otherwise its token, which may itself be null.
        WebAccount webAccount = AppPreferences2.getWebAccount();
        return webAccount != null ? webAccount.token : null;
    }

    //endregion

    //region LegacyServerProvider
    @Override
    public String getInstance() {
        return instance;
    }

    @Override
    public void setInstance(String instance) {
        this.instance = instance;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    //endregion
}
