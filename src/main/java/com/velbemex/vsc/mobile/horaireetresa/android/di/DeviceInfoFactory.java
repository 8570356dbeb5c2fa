package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

/**
 * Builds the station store through AppModule. Each get() rereads the context and yields a new
 * StationDao.
 */
public final class DeviceInfoFactory implements h.b.c<StationStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  public DeviceInfoFactory(AppModule module, k.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public StationStore get() {
    return provideDeviceInfo(module, context.get());
  }

  public static DeviceInfoFactory create(AppModule module, k.a.a<Context> context) {
    return new DeviceInfoFactory(module, context);
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static StationStore provideDeviceInfo(AppModule instance, Context context) {
    StationStore deviceInfo = instance.provideDeviceInfo(context);
    h.b.e.d(deviceInfo);
    return deviceInfo;
  }
}
