/*
 * Supplies StationStore instances by delegating to AppModule.provideDeviceInfo, reading a fresh
 * Context from its provider on each get(). The static helper checks the module's result with
 * Preconditions, so a null store stops there with an exception. DaggerAppComponent wraps this
 * factory in DoubleCheck, which makes the first store it produces the only one used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

public final class DeviceInfoFactory implements Factory<StationStore> {
  private final AppModule module;

  private final Provider<Context> context;

  public DeviceInfoFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public StationStore get() {
    return provideDeviceInfo(module, context.get());
  }

  public static DeviceInfoFactory create(AppModule module, Provider<Context> context) {
    return new DeviceInfoFactory(module, context);
  }

  public static StationStore provideDeviceInfo(AppModule instance, Context context) {
    StationStore deviceInfo = instance.provideDeviceInfo(context);
    Preconditions.checkNotNullFromProvides(deviceInfo);
    return deviceInfo;
  }
}
