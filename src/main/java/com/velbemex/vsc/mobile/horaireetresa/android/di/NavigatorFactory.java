/*
 * Produces RecentSearchStore instances by passing both a Context and a StationStore to
 * AppModule.provideNavigator, so this factory depends on the station store being available first.
 * Each get() pulls one value from each of its two providers, and the static helper rejects a null
 * result through Preconditions.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

public final class NavigatorFactory implements Factory<RecentSearchStore> {
  private final AppModule module;

  private final Provider<Context> context;

  private final Provider<StationStore> deviceInfoProvider;

  public NavigatorFactory(AppModule module, Provider<Context> context,
      Provider<StationStore> deviceInfoProvider) {
    this.module = module;
    this.context = context;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public RecentSearchStore get() {
    // Each call reads the station store from deviceInfoProvider; DaggerAppComponent gives it a
    // cached provider, so the same StationStore comes back every time.
    return provideNavigator(module, context.get(), deviceInfoProvider.get());
  }

  public static NavigatorFactory create(AppModule module, Provider<Context> context,
      Provider<StationStore> deviceInfoProvider) {
    return new NavigatorFactory(module, context, deviceInfoProvider);
  }

  public static RecentSearchStore provideNavigator(AppModule instance, Context context,
      StationStore data) {
    RecentSearchStore navigator = instance.provideNavigator(context, data);
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
