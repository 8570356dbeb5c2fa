package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;

/**
 * Builds the pet store through AppModule. Each get() reads the context again and yields a new
 * PetDao.
 */
public final class SettingsFactory implements h.b.c<PetStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  public SettingsFactory(AppModule module, k.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public PetStore get() {
    return provideSettings(module, context.get());
  }

  public static SettingsFactory create(AppModule module, k.a.a<Context> context) {
    return new SettingsFactory(module, context);
  }

  /**
   * Static form needs no factory instance.
   */
  public static PetStore provideSettings(AppModule instance, Context context) {
    PetStore settings = instance.provideSettings(context);
    h.b.e.d(settings);
    return settings;
  }
}
