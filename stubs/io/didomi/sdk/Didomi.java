// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's entry point. It loads the
// app's configuration (vendors and purposes) from its assets, keeps the user's consent choices in
// shared preferences, tells listeners when they change and shows the consent screens.
package io.didomi.sdk;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.config.DidomiConfig;
import io.didomi.sdk.config.SdkConfiguration;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.events.HidePreferencesEvent;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.dialog.UiProvider;
import io.didomi.sdk.ui.dialog.UiProviderFactory;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Didomi {
    /** Read from the app's assets when initialize is given no local configuration path. */
    public static final String DEFAULT_CONFIG_ASSET = "didomi_config.json";

    private static final Didomi instance = new Didomi();

    private final EventsRepository eventsRepository = new EventsRepository();
    private final List<DidomiCallable<Exception>> readyCallbacks = new ArrayList<>();
    private final List<DidomiCallable<Exception>> errorCallbacks = new ArrayList<>();
    private boolean ready;
    private Exception initError;
    private int logLevel;
    private AppContext appContext;
    private VendorRepository vendorRepository;
    private ConsentRepository consentRepository;
    private ResourcesHelper resourcesHelper;
    private LanguagesHelper languagesHelper;
    private ContextHelper contextHelper;
    private UiProvider uiProvider;

    public static Didomi getInstance() {
        return instance;
    }

    /**
     * The level is only stored: this stub's Log writes every message whatever the level, while the
     * SDK uses it as the lowest level it logs.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Loads the configuration from the asset at localConfigurationPath (or DEFAULT_CONFIG_ASSET).
     * No remote configuration can be fetched by this stand-in, so remoteConfigurationUrl and
     * providerId are not used.
     */
    public void initialize(Application application, String apiKey, String localConfigurationPath,
                           String remoteConfigurationUrl, String providerId, boolean disableDidomiRemoteConfig,
                           String languageCode, String noticeId) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new IllegalArgumentException("The API key is missing");
        }
        List<DidomiCallable<Exception>> callbacks;
        // Unlike the SDK, which initializes in the background, this stub reads and parses the
        // configuration on the calling thread, so the queued ready or error callbacks run before
        // initialize returns; disableDidomiRemoteConfig and noticeId are ignored as well.
        synchronized (this) {
            try {
                DidomiConfig config = readConfig(application, localConfigurationPath == null ? DEFAULT_CONFIG_ASSET : localConfigurationPath);
                List<Purpose> purposes = new ArrayList<>();
                List<String> essential = config.getApp().getEssentialPurposes();
                for (CustomPurpose customPurpose : config.getApp().getCustomPurposes()) {
                    purposes.add(new Purpose(customPurpose.getId(), customPurpose.getName(),
                            customPurpose.getDescription(), essential.contains(customPurpose.getId())));
                }
                appContext = new AppContext(config, new SdkConfiguration());
                vendorRepository = new VendorRepository(config.getApp().getVendors().getCustom(), purposes);
                consentRepository = new ConsentRepository(application.getSharedPreferences("didomi_consent", Context.MODE_PRIVATE));
                resourcesHelper = new ResourcesHelper(application);
                languagesHelper = new LanguagesHelper(appContext, resourcesHelper);
                if (languageCode != null) {
                    languagesHelper.updateSelectedLanguage(languageCode);
                }
                contextHelper = new ContextHelper(application);
                ready = true;
                callbacks = new ArrayList<>(readyCallbacks);
            } catch (Exception e) {
                Log.e("Unable to load the configuration", e);
                initError = e;
                callbacks = new ArrayList<>(errorCallbacks);
            }
            readyCallbacks.clear();
            errorCallbacks.clear();
        }
        for (DidomiCallable<Exception> callback : callbacks) {
            run(callback);
        }
    }

    private static DidomiConfig readConfig(Context context, String assetPath) throws Exception {
        try (Reader reader = new InputStreamReader(context.getAssets().open(assetPath), StandardCharsets.UTF_8)) {
            DidomiConfig config = new Gson().fromJson(reader, DidomiConfig.class);
            return config == null ? new DidomiConfig() : config;
        }
    }

    private static void run(DidomiCallable<Exception> callback) {
        try {
            callback.call();
        } catch (Exception e) {
            Log.e("A callback failed", e);
        }
    }

    public void onReady(DidomiCallable<Exception> callback) {
        synchronized (this) {
            if (!ready) {
                readyCallbacks.add(callback);
                return;
            }
        }
        run(callback);
    }

    public void onError(DidomiCallable<Exception> callback) {
        synchronized (this) {
            if (initError == null) {
                errorCallbacks.add(callback);
                return;
            }
        }
        run(callback);
    }

    public boolean isReady() {
        return ready;
    }

    private void checkReady() {
        if (!ready) {
            // This stub throws IllegalStateException where the SDK throws its own
            // DidomiNotReadyException.
            throw new IllegalStateException("Didomi is not ready");
        }
    }

    public void addEventListener(EventListener listener) {
        eventsRepository.addEventListener(listener);
    }

    public void removeEventListener(EventListener listener) {
        eventsRepository.removeEventListener(listener);
    }

    public Vendor getVendor(String vendorId) {
        checkReady();
        return vendorRepository.getVendor(vendorId);
    }

    public Purpose getPurpose(String purposeId) {
        checkReady();
        return vendorRepository.getPurpose(purposeId);
    }

    /** True only when the user gave consent to the vendor. */
    public boolean getUserConsentStatusForVendor(String vendorId) {
        checkReady();
        return Boolean.TRUE.equals(consentRepository.getStatus(ConsentRepository.VENDOR, vendorId));
    }

    public Set<String> getEnabledVendorIds() {
        checkReady();
        return consentRepository.getEnabledIds(ConsentRepository.VENDOR);
    }

    /** True while some vendor has no saved choice yet. */
    public boolean shouldConsentBeCollected() {
        checkReady();
        for (Vendor vendor : vendorRepository.getVendors()) {
            if (consentRepository.getStatus(ConsentRepository.VENDOR, vendor.getId()) == null) {
                return true;
            }
        }
        return false;
    }

    public void setUserAgreeToAll() {
        setAll(true);
    }

    public void setUserDisagreeToAll() {
        setAll(false);
    }

    private void setAll(boolean enabled) {
        checkReady();
        for (Purpose purpose : vendorRepository.getPurposes()) {
            consentRepository.setStatus(ConsentRepository.PURPOSE, purpose.getId(), enabled);
            consentRepository.setStatus(ConsentRepository.LEG_INT_PURPOSE, purpose.getId(), enabled);
        }
        for (Vendor vendor : vendorRepository.getVendors()) {
            consentRepository.setStatus(ConsentRepository.VENDOR, vendor.getId(), enabled);
            consentRepository.setStatus(ConsentRepository.LEG_INT_VENDOR, vendor.getId(), enabled);
        }
        eventsRepository.triggerEvent(new ConsentChangedEvent());
    }

    public void showPreferences(FragmentActivity activity) {
        checkReady();
        if (uiProvider == null) {
            uiProvider = new UiProviderFactory(contextHelper, appContext.getAppConfiguration()).create();
        }
        uiProvider.showPreferences(activity, false);
    }

    /**
     * Called by the preferences screen when it closes: the vendors it left undecided follow their purposes (on when
     * the user consented to each of them), so nothing is left to ask.
     */
    public void hidePreferences() {
        for (Vendor vendor : vendorRepository.getVendors()) {
            if (consentRepository.getStatus(ConsentRepository.VENDOR, vendor.getId()) == null) {
                boolean all = true;
                for (String purpose : vendor.getPurposeIds()) {
                    all &= Boolean.TRUE.equals(consentRepository.getStatus(ConsentRepository.PURPOSE, purpose));
                }
                consentRepository.setStatus(ConsentRepository.VENDOR, vendor.getId(), all);
            }
        }
        if (uiProvider != null) {
            uiProvider.hidePreferences();
        }
        eventsRepository.triggerEvent(new HidePreferencesEvent());
    }

    public UiProvider getUiProvider() {
        return uiProvider;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public EventsRepository getEventsRepository() {
        return eventsRepository;
    }

    public VendorRepository getVendorRepository() {
        return vendorRepository;
    }

    public ConsentRepository getConsentRepository() {
        return consentRepository;
    }

    public LanguagesHelper getLanguagesHelper() {
        return languagesHelper;
    }

    public ResourcesHelper getResourcesHelper() {
        return resourcesHelper;
    }

    public ContextHelper getContextHelper() {
        return contextHelper;
    }
}
