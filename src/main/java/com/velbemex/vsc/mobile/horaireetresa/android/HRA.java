/*
 * Sets up the app process at launch as its Android Application. onCreate first stores the instance
 * in a static field, so the static getContext and getSettings can serve code that has no Context.
 * It then runs a fixed chain of init steps: logging, preferences, after-sale holder, default time
 * zone, settings, injection components, remote config, locale, notification channel, then the
 * consent, help, token, web view, calendar, tracking and analytics setups. initAppState points the
 * session, repository and both REST clients at AppConfig's API URL and is public so it can be run
 * again later. Many init steps are protected, so a subclass can replace single steps while the
 * order stays the same.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.velbemex.core.metrics.evtetra.EvtetraManager;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.InitTrackers;
import com.velbemex.core.ui.webview.WebViewConfigHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.providers.AppProviders;
import com.velbemex.vsc.mobile.horaireetresa.android.providers.AppStringProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.providers.AuthProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarHelperConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.database.DatabaseComponent;
import com.velbemex.vsc.mobile.horaireetresa.android.database.Injector;
import com.velbemex.vsc.mobile.horaireetresa.android.di.AppComponent;
import com.velbemex.vsc.mobile.horaireetresa.android.di.AppModule;
import com.velbemex.vsc.mobile.horaireetresa.android.di.DaggerAppComponent;
import com.velbemex.vsc.mobile.horaireetresa.android.init.IxbeNiaSdkWrapper;
import com.velbemex.vsc.mobile.horaireetresa.android.init.InitWorker;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.config.AdjustConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.config.AnalyticsConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.config.EulerianConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.config.EvtetraConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.HRARestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CrashlyticsPolicy;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppWebViewConfig;

import app.async.RemoteConfigKt;
import app.metrics.adjust.AdjustManager;
import app.batch.BatchConfig;
import app.batch.api.TrackingConsent;
import app.solraren.SolraRenManager;
import app.crashlytics.CrashlyticsLogger;
import app.tracking.Tracking;
import app.ui.dimens.DeviceUtils;
import app.ui.dimens.Logger2;
import aftersale.exchange.navigation.AfterSaleServiceHolder;
import app.aftersale.rules.CalendarHelper;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.SupplierConfig;
import app.aftersale.rules.TokenProvider;
import chatbot.sdk.core.LinkTypeMatcher;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.util.TimeZone;
import java.util.List;

public class HRA extends Application {

    /**
     * The single stored instance, set at the start of onCreate and cleared in onTerminate; every
     * static accessor reads it, so they work only between those two points.
     */
    private static HRA instance;

    /**
     * Used only by the synchronized re-check in getContext.
     */
    private static final Object instanceLock = new Object();
    /**
     * Built in initComponents; getAppComponent and getServiceComponent return null until onCreate
     * reaches that step.
     */
    private AppComponent appComponent;
    private Injector serviceComponent;
    /**
     * Created by initSettings during onCreate and read through the static getSettings.
     */
    private IxbeNiaSdkWrapper settings;

    /**
     * Builds the notification config from AppConfig's key, the current locale, the notification
     * icon and the primary colour, which ContextCompat.getColor resolves against this application.
     */
    private BatchConfig buildNotificationConfig() {
        return new BatchConfig(AppConfig.getBatchApiKey(),
                LocaleHelper.INSTANCE.getCurrentLocale(),
                R.drawable.logo_notif,
                ContextCompat.getColor(this, R.color.primary_color));
    }


    /**
     * Returns the application context, throwing {@link IllegalStateException} if no {@code HRA}
     * instance is stored yet.
     *
     * @return the application context
     */
    public static Context getContext() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    throw new IllegalStateException("HRA instance not created yet");
                }
            }
        }
        return instance.getApplicationContext();
    }

    /**
     * The leak watcher that screens hand themselves to once destroyed. Until LeakCanary is
     * installed this is its disabled watcher, which ignores them.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return LeakCanary.installedRefWatcher();
    }

    /**
     * Unlike getContext there is no guard here, so onCreate must already have stored instance.
     */
    public static IxbeNiaSdkWrapper getSettings() {
        return instance.settings;
    }

    /**
     * Each component gets its own ContextHolder around this application, which ContextProvider
     * later hands out as their Context.
     */
    private void initComponents() {
        appComponent = DaggerAppComponent.builder().setApplication(new ContextHolder(this)).setModule(new AppModule()).build();
        serviceComponent = DatabaseComponent.builder().setAppComponent(new ContextHolder(this)).build();
    }

    private void initCoreLibrary() {
        // Relies on the static getContext, which works at this point because onCreate stored
        // instance before calling this step.
        RemoteConfigKt.initialize(getContext());
    }

    private static void initConfiguration() {
        // This is static so initAppState can call it. onCreate runs it early and again through
        // initAppState, so afterSaleService is read from RepositoryProvider a second time, after
        // invalidateIfUrlChanged.
        AfterSaleServiceHolder.afterSaleService = RepositoryProvider.getInstance().getLocalRepo();
    }

    /**
     * Public and static so it can run again with any Context. Each call re-reads AppConfig's API
     * URL, then refreshes the module flags and the after-sale holder.
     */
    public static void initAppState(Context context) {
        // These calls use the same AppConfig API URL, the legacy REST clients' included.
        ResaServices.setSessionId(AppConfig.getApiUrl());
        RepositoryProvider.Companion.invalidateIfUrlChanged(AppConfig.getApiUrl());
        HRARestClient.setServerUrl(AppConfig.getApiUrl());
        RestClient.setServerUrl(AppConfig.getApiUrl());
        // The market's module flags, which LocalizationUtils.applyLocalization reloads after a switch.
        ModuleConfig.load(context);
        initConfiguration();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Locale wrapping is done only on API level 24 (N) and above; on older releases the base
        // context is attached as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            base = LocaleHelper.INSTANCE.wrapContextWithLocale(base);
        }
        super.attachBaseContext(base);
    }

    /**
     * Access to the application dependency injection component
     *
     * @return the component associated with the application object graph
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Injector getServiceComponent() {
        return serviceComponent;
    }

    /**
     * Hands CalendarHelper the app's CalendarHelperConfig; onCreate runs this after initWebView.
     */
    protected void initDependencies() {
        CalendarHelper.setConfig(new CalendarHelperConfig());
    }

    /**
     * Configures HelpLauncher with the app's providers.
     */
    protected void initEventTracking() {
        HelpLauncher.configure(new AppProviders());
    }

    protected void initRemoteConfig() {
        TokenProvider.configure(new AppStringProvider());
    }

    /**
     * Delegates to InitWorker with this application; onCreate runs it after initAppState.
     */
    protected void initCrashReporting() {
        InitWorker.INSTANCE.init(this);
    }

    /**
     * Starts Tracking with the analytics configs, a boolean resource read through DeviceUtils and
     * the notification config from buildNotificationConfig.
     */
    protected void initPushNotifications() {
        Tracking.start(this, new EulerianConfig(), DeviceUtils.readBooleanResource(this), new AnalyticsConfig(), buildNotificationConfig());
    }

    /**
     * Sets up TrackingConsent with the consent API key and notice id from AppConfig, the current
     * locale, Logger2's debug flag and an AdjustConfig.
     */
    protected void initNetworking() {
        TrackingConsent.init(this, AppConfig.getDidomiApiKey(), LocaleHelper.INSTANCE.getCurrentLocale(), AppConfig.getDidomiNoticeId(), Logger2.isDebugEnabled(), new AdjustConfig());
    }

    protected void initLocalization() {
        SupplierConfig.setConfig(new AuthProvider());
        // The supplier is evaluated on each call and yields an empty string, never null, when no
        // user is stored or the stored user has no email.
        SupplierConfig.setEmailSupplier(() -> {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.User user = AppPreferences2.getUser();
            return user == null || user.email == null ? "" : user.email;
        });
    }

    protected void initWebView() {
        WebViewConfigHolder.configure(new AppWebViewConfig());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies LocaleHelper's locale to this application after every configuration change,
        // because a new configuration can carry a different locale.
        LocaleHelper.INSTANCE.onContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First store the app instance to be able to get its resources anywhere
        HRA.instance = this;

        // Logging and preferences start first, because later steps read preferences, such as the
        // registration id, and the static getContext needs the instance set just above.
        Logger2.initDebugMode(this);
        AppPreferences2.init(this);
        initConfiguration();
        // Sets the JVM-wide default zone. Every later Calendar and SimpleDateFormat built with the
        // default zone uses Europe/Paris, including those in BradeLiaAlerting.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        // Settings exist before onPostInit runs. onPostInit is an empty hook a subclass can fill,
        // and both run before the injection components are built.
        initSettings();
        onPostInit();
        initImageLoader();
        initComponents();
        initCoreLibrary();
        initEvtetra();
        LocaleHelper.INSTANCE.onContext(this);

        NotificationHelper.createNotificationChannel(this);

        LinkTypeMatcher linkMatcher = LinkTypeMatcher.INSTANCE;
        // The stored push token is read only after AppPreferences2.init has run and is passed along
        // with this context.
        linkMatcher.sendTokenToBot(AppPreferences2.getRegistrationId(), this);

        FeatureFlags.loadModuleFlags(this);
        initNetworking();
        initEventTracking();
        initLocalization();
        initRemoteConfig();
        initWebView();
        initDependencies();
        initAdjust();
        initAppState(this);
        initCrashReporting();
        initPushNotifications();

        // Analytics trackers start last, after the consent, tracking and push setup have run.
        initAnalytics();
    }

    @Override
    public void onTerminate() {
        // After this, getContext throws IllegalStateException, and getSettings can no longer be
        // used.
        instance = null;
        super.onTerminate();
    }

    /**
     * Public, unlike most init steps; passes the app token from a string resource and whether
     * AppConfig reports a production build.
     */
    public void initAdjust() {
        AdjustManager.init(this, AppConfig.getStringResource(R.string.config__adjust_app_token), AppConfig.isProduction());
    }

    private void initAnalytics() {
        SolraRenManager.init(this);
        InitTrackers.aspectOf().initTrackers(this);
    }

    /**
     * True in the application's main process (named after the package), false in any other
     * process of the app.
     */
    public boolean isHRAProcess() {
        // Also returns false when the system gives no ActivityManager or no process list, or when
        // this process's pid is not in that list.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    // The name must match exactly, so a secondary process named after the package
                    // plus a colon suffix returns false.
                    return getPackageName().equals(process.processName);
                }
            }
        }
        return false;
    }

    private void initEvtetra() {
        EvtetraManager.INSTANCE.initialize(this, new EvtetraConfig());
    }

    protected void onPostInit() {
    }

    protected void initSettings() {
        // Created with this application as its context; onCreate calls it before initComponents.
        settings = new IxbeNiaSdkWrapper(this);
    }

    protected void initImageLoader() {
        // Turns crash data collection on or off as CrashlyticsPolicy decides, early in onCreate
        // before the injection components exist.
        CrashlyticsLogger.setCollectionEnabled(CrashlyticsPolicy.isCrashlyticsEnabled());
    }
}
