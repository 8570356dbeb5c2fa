/*
 * Static factory methods that construct the SDK's objects, each taking its dependencies as
 * arguments so a dependency graph can wire them together. Most methods call a constructor
 * directly, so each call yields a new object; createGlobalState, createSdkState and
 * createSessionConfigClient delegate to getInstance instead. Several objects are built on
 * application.getBaseContext() rather than on the Application itself, while others receive the
 * Application. Later methods combine earlier products. For example, createSessionController takes
 * the LifecycleTracker, ReportFactory and InSampleIntervalValidator, which in turn take the event
 * sources and the DeviceInfoProvider.
 */
package com.solraren.android.sdk;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Module for making necessary instances available to the SDK.
 */
public class SdkModule {

    public static ExecutorService createExecutor() {
        // A single worker thread runs submitted tasks one at a time, in submission order.
        return Executors.newSingleThreadExecutor();
    }

    /**
     * Starts the holder with the value from a0.a(). The session-config and JSON holders below are
     * created the same way, each with its own ValueHolder.
     */
    public static com.google.android.agera.j_2<com.google.android.agera.a0<MotionEvent>> createMotionEventQueue() {
        return new ValueHolder<>(com.google.android.agera.a0.a());
    }

    public static ValueHolder<com.google.android.agera.a0<SessionConfig>> createSessionConfigQueue() {
        return new ValueHolder<>(com.google.android.agera.a0.a());
    }

    public static ValueHolder<com.google.android.agera.a0<JSONObject>> createJsonQueue() {
        return new ValueHolder<>(com.google.android.agera.a0.a());
    }

    public static com.google.android.agera.y<Event.Builder> createEventSourceQueue() {
        return com.google.android.agera.z.a();
    }

    public static EventSource createEventSource(Storage storage) {
        return new EventSourceImpl(storage);
    }

    public static GlobalState createGlobalState() {
        // Returns whatever GlobalState.getInstance() yields rather than constructing, so the
        // object's lifetime is decided by GlobalState.
        return GlobalState.getInstance();
    }

    public static SdkState createSdkState() {
        return SdkState.getInstance();
    }

    public static DeviceInfoReader createDeviceInfoReader(DeviceInfoProvider deviceInfoProvider) {
        return new DeviceInfoReader(deviceInfoProvider);
    }

    public static UiHelper createUiHelper() {
        return new UiHelper();
    }

    public static ViewRegistry createViewRegistry() {
        return new ViewRegistry();
    }

    public static SessionUseCaseFactory createSessionUseCaseFactory(Application application) {
        return new SessionUseCaseFactory(application);
    }

    public static PreferencesStore createAppPreferencesStore(Application application) {
        // The two PreferencesStore factories differ only in the name string, cs_app here and cs
        // below. Each call builds a new store over the given name.
        return new PreferencesStore(application, "cs_app");
    }

    public static PreferencesStore createPreferencesStore(Application application) {
        return new PreferencesStore(application, "cs");
    }

    public static SessionConfigClient createSessionConfigClient() { return SessionConfigClient.getInstance(); }

    public static DeviceEventSource createDeviceEventSource(DeviceInfoProvider deviceInfoProvider) { return new DeviceEventSource(deviceInfoProvider); }

    public static ScreenTracker createScreenTracker() {
        return new ScreenTracker();
    }

    public static DeviceInfoProvider createDeviceInfoProvider(Application application) {
        return new DeviceInfoProvider(application.getBaseContext());
    }

    public static DeviceChangeTracker createDeviceChangeTracker(AuthProvider authProvider) {
        return new DeviceChangeTracker(authProvider);
    }

    public static TaskScheduler createTaskScheduler() {
        return new TaskScheduler();
    }

    public static IdProvider createIdProvider(Application application) {
        return new IdProvider(application.getBaseContext());
    }

    public static AuthProvider createAuthProvider(Application application) {
        return new AuthProvider(application);
    }

    public static Storage createStorage(Application application) {
        return new ContextStorage(application.getBaseContext());
    }

    public static ScreenMetricsProvider createScreenMetricsProvider(Application application) {
        // A new DisplayMetrics is created for each provider, so metrics are not shared between
        // ScreenMetricsProvider instances.
        return new ScreenMetricsProvider(application, new DisplayMetrics());
    }

    public static InSampleIntervalValidator createInSampleIntervalValidator(DeviceInfoProvider deviceInfoProvider) {
        // The validator gets its own Logger, tagged with the class name string.
        return new InSampleIntervalValidator(deviceInfoProvider, new Logger("InSampleIntervalValidator"));
    }

    public static LifecycleTracker createLifecycleTracker(LifecycleBus lifecycleBus, SystemEventSource eventSource, DeviceEventSource deviceEventSource) {
        return new LifecycleTracker(lifecycleBus, eventSource, deviceEventSource);
    }

    public static SystemEventSource createSystemEventSource(Application application) {
        return new SystemEventSource(application.getBaseContext());
    }

    public static EventProcessor createEventProcessor(DeviceInfoReader deviceInfoProvider, CrashRegister crashRegister, com.google.android.agera.y<Event.Builder> eventSource, ValueHolder<com.google.android.agera.a0<SessionConfig>> sessionConfigSource, DeviceChangeTracker deviceChangeTracker, ValueHolder<com.google.android.agera.a0<JSONObject>> jsonQueue, SessionController session, PreferencesStore logger) {
        // Arguments are forwarded in their declared order. The PreferencesStore parameter is named
        // logger and is passed as the last constructor argument.
        return new EventProcessor(deviceInfoProvider, crashRegister, eventSource, sessionConfigSource, deviceChangeTracker, jsonQueue, session, logger);
    }

    public static SessionController createSessionController(SessionUseCaseFactory sessionUseCaseFactory, LifecycleTracker lifecycleFactory, ValueHolder<com.google.android.agera.a0<SessionConfig>> sessionConfigSource, PreferencesStore logger, AuthProvider deviceFactory, Storage storage, ReportFactory reportFactory, InSampleIntervalValidator clock) {
        return new SessionController(sessionUseCaseFactory, lifecycleFactory, sessionConfigSource, logger, deviceFactory, storage, reportFactory, clock);
    }

    public static ReportFactory createReportFactory(InSampleIntervalValidator clock, SessionConfigClient sessionConfigClient) {
        return new ReportFactory(clock, sessionConfigClient);
    }

    public static CrashRegister createCrashRegister(IdProvider idProvider, DeviceEventSource senderFactory, ExecutorService executor, PreferencesStore logger) {
        // CrashRegister's constructor takes the sender factory first and the id provider third, so
        // the arguments are reordered relative to this method's parameters.
        return new CrashRegister(senderFactory, executor, idProvider, logger);
    }
}
