/*
 * Wires the app's stores together: the builder collects an AppModule and a ContextHolder, and
 * initialize builds one provider chain per store, each factory drawing the Context from the same
 * contextProvider. Every store provider is wrapped in DoubleCheck, so the first getter call
 * creates the store and later calls, from any thread, get that same instance back. Providers are
 * built in dependency order because navigatorProvider takes deviceInfoProvider as input.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.ContextHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ContextProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc.MiscStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<StationStore> deviceInfoProvider;

  private Provider<RecentSearchStore> navigatorProvider;

  private Provider<MiscStore> cacheProvider;

  private Provider<CompanionStore> serviceProvider;

  private Provider<PetStore> settingsProvider;

  private Provider<CalendarEventsStore> storeProvider;

  private DaggerAppComponent(AppModule appModuleParam, ContextHolder applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam, final ContextHolder applicationParam) {
    // Every factory below draws its Context from this one provider.
    this.contextProvider = ContextProvider.create(applicationParam);
    // Built before navigatorProvider, which receives this same cached provider, so the
    // recent-search store and getDeviceInfo share one StationStore.
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(appModuleParam, contextProvider));
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(appModuleParam, contextProvider, deviceInfoProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(appModuleParam, contextProvider));
    this.serviceProvider = DoubleCheck.provider(ServiceFactory.create(appModuleParam, contextProvider));
    this.settingsProvider = DoubleCheck.provider(SettingsFactory.create(appModuleParam, contextProvider));
    this.storeProvider = DoubleCheck.provider(StoreFactory.create(appModuleParam, contextProvider));
  }

  @Override
  public StationStore getDeviceInfo() {
    return deviceInfoProvider.get();
  }

  @Override
  public PetStore getSettings() {
    return settingsProvider.get();
  }

  @Override
  public CalendarEventsStore getStore() {
    return storeProvider.get();
  }

  @Override
  public CompanionStore getService() {
    return serviceProvider.get();
  }

  @Override
  public RecentSearchStore getNavigator() {
    return navigatorProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ContextHolder application;

    private Builder() {
    }

    public AppComponent build() {
      // The module is optional and defaults to a new AppModule; the ContextHolder is required, and
      // build fails through checkBuilderRequirement when setApplication was never called.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(application, ContextHolder.class);
      return new DaggerAppComponent(appModule, application);
    }

    public Builder setModule(AppModule module) {
      // Null is rejected at once, so this setter cannot be used to clear a module set earlier.
      Preconditions.checkNotNull(module);
      this.appModule = module;
      return this;
    }

    public Builder setApplication(ContextHolder application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }
}
