package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

/**
 * Builds the recent-search store. Both providers are read on every get(), so each call gets a new
 * RecentSearchDao paired with whatever StationStore the station provider returns at that moment.
 */
public final class NavigatorFactory implements h.b.c<RecentSearchStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  private final k.a.a<StationStore> deviceInfoProvider;

  public NavigatorFactory(AppModule module, k.a.a<Context> context,
      k.a.a<StationStore> deviceInfoProvider) {
    this.module = module;
    this.context = context;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public RecentSearchStore get() {
    return provideNavigator(module, context.get(), deviceInfoProvider.get());
  }

  public static NavigatorFactory create(AppModule module, k.a.a<Context> context,
      k.a.a<StationStore> deviceInfoProvider) {
    return new NavigatorFactory(module, context, deviceInfoProvider);
  }

  /**
   * Static form needs no factory instance.
   */
  public static RecentSearchStore provideNavigator(AppModule instance, Context context,
      StationStore data) {
    RecentSearchStore navigator = instance.provideNavigator(context, data);
    h.b.e.d(navigator);
    return navigator;
  }
}
