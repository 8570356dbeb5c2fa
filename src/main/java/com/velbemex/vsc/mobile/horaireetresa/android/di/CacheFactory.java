package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc.MiscStore;

/**
 * Builds the misc store through AppModule. Each get() rereads the context and yields a new
 * MiscDao.
 */
public final class CacheFactory implements h.b.c<MiscStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  public CacheFactory(AppModule module, k.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public MiscStore get() {
    return provideCache(module, context.get());
  }

  public static CacheFactory create(AppModule module, k.a.a<Context> context) {
    return new CacheFactory(module, context);
  }

  /**
   * Static form needs no factory instance.
   */
  public static MiscStore provideCache(AppModule instance, Context context) {
    MiscStore cache = instance.provideCache(context);
    h.b.e.d(cache);
    return cache;
  }
}
