package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;

/**
 * Builds the calendar events store through AppModule. Each get() reads the context again and
 * returns a fresh CalendarEventsDao.
 */
public final class StoreFactory implements h.b.c<CalendarEventsStore> {
  private final AppModule module;

  private final k.a.a<Context> context;

  public StoreFactory(AppModule module, k.a.a<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public CalendarEventsStore get() {
    return provideStore(module, context.get());
  }

  public static StoreFactory create(AppModule module, k.a.a<Context> context) {
    return new StoreFactory(module, context);
  }

  /**
   * Static form, usable without a factory instance.
   */
  public static CalendarEventsStore provideStore(AppModule instance, Context context) {
    CalendarEventsStore store = instance.provideStore(context);
    h.b.e.d(store);
    return store;
  }
}
