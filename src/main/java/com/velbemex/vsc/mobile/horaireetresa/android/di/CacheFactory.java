/*
 * Adapts AppModule.provideCache to Dagger's Factory interface: every get() takes a Context from
 * the supplied provider and asks the module for a new MiscStore. The static provideCache passes
 * the result through Preconditions, so a module that returns null fails right at lookup with an
 * exception instead of handing null onward.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc.MiscStore;

public final class CacheFactory implements Factory<MiscStore> {
  private final AppModule module;

  private final Provider<Context> context;

  public CacheFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public MiscStore get() {
    return provideCache(module, context.get());
  }

  public static CacheFactory create(AppModule module, Provider<Context> context) {
    return new CacheFactory(module, context);
  }

  public static MiscStore provideCache(AppModule instance, Context context) {
    MiscStore cache = instance.provideCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
