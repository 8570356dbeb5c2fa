package com.velbemex.vsc.mobile.horaireetresa.android;

import android.content.ContentProvider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.SharedPrefsUtils;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The HRA that tests run: Robolectric takes Test + the manifest's application class when it exists. Android starts
 * the manifest's content providers (Firebase's, WorkManager's start-up provider ...) before Application.onCreate;
 * Robolectric creates them only when something asks for them. This starts them first, highest initOrder first,
 * then runs HRA's own onCreate unchanged. Each test is a fresh start of the app, as a new process would be: the
 * preference objects' SharedPreferences handles (kept in SharedPrefsUtils' field) are dropped, so that no test
 * reads the values of the one before, and the consent's process state (TrackingConsent's override and init outcome, the consent SDK's listeners) is
 * that of a new process, as are the repositories and the stored tickets' database (not yet built). With the system property start.debuggable (the start's -Dstart.debuggable=true,
 * README), the app is installed as a debug build is: its ApplicationInfo carries FLAG_DEBUGGABLE before HRA starts. With
 * start.profile (-Dstart.profile=dev), the app's resources hold that build profile (R.string.profile, which EnvConfig reads
 * from the application's resources) as a build of that profile has them.
 */
public class TestHRA extends HRA {

    private Resources profiled;

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        String profile = System.getProperty("start.profile");
        if (profile == null || base == null) return base;
        if (profiled == null) {
            profiled = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public CharSequence getText(int id) {
                    return id == R.string.profile ? profile : super.getText(id);
                }
            };
        }
        return profiled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (Boolean.getBoolean("start.debuggable")) getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        dropPreferenceHandles();
        newConsentProcess();
        dropJobEnqueuers();
        dropRepositories();
        dropDeepLinkService();
        try {
            ProviderInfo[] declared = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            List<ProviderInfo> providers = new ArrayList<>(declared == null ? List.of() : Arrays.asList(declared));
            providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** TrackingConsent keeps for its process whether the consent was overridden and how its init ended. */
    private static void newConsentProcess() {
        try {
            for (String name : new String[] {"initialized", "consentOverride"}) {
                Field field = app.batch.api.TrackingConsent.class.getDeclaredField(name);
                field.setAccessible(true);
                ((java.util.concurrent.atomic.AtomicBoolean) field.get(null)).set(false);
            }
            Field latch = app.batch.api.TrackingConsent.class.getDeclaredField("initLatch");
            latch.setAccessible(true);
            ((android.os.ConditionVariable) latch.get(null)).close();
            // A new process's consent SDK has no listeners yet: each start's init adds its own.
            Field repository = io.didomi.sdk.Didomi.class.getDeclaredField("eventsRepository");
            repository.setAccessible(true);
            Field listeners = io.didomi.sdk.events.EventsRepository.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(repository.get(io.didomi.sdk.Didomi.getInstance()))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process has no work enqueuer of JobIntentService yet: the ones kept from an earlier test hold the job
     * scheduler of that test's device.
     */
    private static void dropJobEnqueuers() {
        try {
            Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new process has built no repository and opened no tickets' database yet: the ones kept from an earlier test
     * hold that test's database, with the tickets it stored.
     */
    private static void dropRepositories() {
        try {
            for (Field field : new Field[] {
                    com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider.class.getDeclaredField("instance"),
                    com.velbemex.repository.aftersale.services.consultation.room.FoldersDatabase.class.getDeclaredField("INSTANCE")}) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first start's resolver of the deep links' tickets service, which each new process resolves again. */
    private static Object deepLinkServiceInitializer;

    /**
     * A new process has not resolved the deep links' tickets service yet: the one kept from an earlier test reads that
     * test's tickets' database.
     */
    private static void dropDeepLinkService() {
        try {
            Field field = com.velbemex.vsc.mobile.horaireetresa.android.deeplink.AftersaleDeepLinkHelper.class.getDeclaredField("serviceLazy");
            field.setAccessible(true);
            Object lazy = field.get(null);
            Field initializer = lazy.getClass().getDeclaredField("initializer");
            Field value = lazy.getClass().getDeclaredField("_value");
            initializer.setAccessible(true);
            value.setAccessible(true);
            if (deepLinkServiceInitializer == null) deepLinkServiceInitializer = initializer.get(lazy);
            initializer.set(lazy, deepLinkServiceInitializer);
            value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dropPreferenceHandles() {
        String pkg = SharedPrefsUtils.class.getPackage().getName();
        try {
            // The package's folder of compiled classes, wherever they were built.
            String[] names = new File(SharedPrefsUtils.class.getResource("SharedPrefsUtils.class").toURI()).getParentFile().list();
            Field handle = SharedPrefsUtils.class.getDeclaredField("preferences");
            handle.setAccessible(true);
            for (String name : names == null ? new String[0] : names) {
                if (!name.endsWith(".class") || name.contains("$")) continue;
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                if (SharedPrefsUtils.class.isAssignableFrom(cls) && cls != SharedPrefsUtils.class) {
                    handle.set(cls.getField("INSTANCE").get(null), null);
                }
            }
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
