package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;

/**
 * Builds the companion store through AppModule. Every get() reads the context again and yields a
 * new CompanionDao.
 */
public final class ServiceFactory implements h.b.c<CompanionStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  public ServiceFactory(AppModule module, k.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public CompanionStore get() {
    return provideService(module, context.get());
  }

  public static ServiceFactory create(AppModule module, k.a.a<Context> context) {
    return new ServiceFactory(module, context);
  }

  /**
   * Callable without creating a factory.
   */
  public static CompanionStore provideService(AppModule instance, Context context) {
    CompanionStore service = instance.provideService(context);
    h.b.e.d(service);
    return service;
  }
}
