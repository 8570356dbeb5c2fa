/*
 * Builds CompanionStore instances through AppModule.provideService, taking a Context from its
 * provider on every get() call. Its static provideService wraps the module call with a
 * Preconditions null check, so a null from the module surfaces as an exception here rather than in
 * later use.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;

public final class ServiceFactory implements Factory<CompanionStore> {
  private final AppModule module;

  private final Provider<Context> context;

  public ServiceFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public CompanionStore get() {
    return provideService(module, context.get());
  }

  public static ServiceFactory create(AppModule module, Provider<Context> context) {
    return new ServiceFactory(module, context);
  }

  public static CompanionStore provideService(AppModule instance, Context context) {
    CompanionStore service = instance.provideService(context);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
