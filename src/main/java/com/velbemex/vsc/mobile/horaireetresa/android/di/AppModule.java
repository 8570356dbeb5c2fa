/*
 * Builds each persistence store from a Context by constructing the matching DAO. The factory
 * classes call these methods, and DaggerAppComponent caches what they return. Each method makes a
 * new object per call, so any sharing comes only from the caching that wraps it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc.MiscDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.misc.MiscStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationDao;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

/**
 * Creates the stores handed out by the factories.
 */
public class AppModule {

  /**
   * Holds no state; the component builder creates one with this constructor when no module was
   * set.
   */
  public AppModule() {
  }

  CalendarEventsStore provideStore(Context context) {
    return new CalendarEventsDao(context);
  }

  CompanionStore provideService(Context context) {
    return new CompanionDao(context);
  }

  PetStore provideSettings(Context context) {
    return new PetDao(context);
  }

  MiscStore provideCache(Context context) {
    return new MiscDao(context);
  }

  /**
   * Takes the StationStore as a dependency, so the recent-search DAO is built with whichever
   * station store instance the caller supplies.
   */
  RecentSearchStore provideNavigator(Context context, StationStore data) {
    return new RecentSearchDao(context, data);
  }

  StationStore provideDeviceInfo(Context context) {
    return new StationDao(context);
  }
}
