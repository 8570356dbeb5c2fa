/*
 * Creates PetStore instances by handing a Context, read from its provider on each get(), to
 * AppModule.provideSettings. The static provideSettings runs the module's result through a
 * Preconditions null check, so a null store raises an exception here and never reaches a caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;

public final class SettingsFactory implements Factory<PetStore> {
  private final AppModule module;

  private final Provider<Context> context;

  public SettingsFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public PetStore get() {
    return provideSettings(module, context.get());
  }

  public static SettingsFactory create(AppModule module, Provider<Context> context) {
    return new SettingsFactory(module, context);
  }

  public static PetStore provideSettings(AppModule instance, Context context) {
    PetStore settings = instance.provideSettings(context);
    Preconditions.checkNotNullFromProvides(settings);
    return settings;
  }
}
