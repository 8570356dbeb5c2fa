/*
 * Supplies CalendarEventsStore instances by calling AppModule.provideStore with a Context taken
 * from its provider on each get(). The static provideStore passes the module's result through a
 * Preconditions null check before returning it, and DaggerAppComponent caches the first store this
 * factory makes through DoubleCheck.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;

public final class StoreFactory implements Factory<CalendarEventsStore> {
  private final AppModule module;

  private final Provider<Context> context;

  public StoreFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public CalendarEventsStore get() {
    return provideStore(module, context.get());
  }

  public static StoreFactory create(AppModule module, Provider<Context> context) {
    return new StoreFactory(module, context);
  }

  public static CalendarEventsStore provideStore(AppModule instance, Context context) {
    CalendarEventsStore store = instance.provideStore(context);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
