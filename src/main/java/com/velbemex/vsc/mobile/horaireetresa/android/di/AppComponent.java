/*
 * Exposes the app-wide persistence stores, one getter per store; DaggerAppComponent implements it
 * and hands back one cached instance of each store on every call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import com.velbemex.vsc.mobile.horaireetresa.android.persistence.calendar.CalendarEventsStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.CompanionStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.PetStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.recentsearch.RecentSearchStore;
import com.velbemex.vsc.mobile.horaireetresa.android.persistence.station.StationStore;

public interface AppComponent {

  StationStore getDeviceInfo();

  PetStore getSettings();

  CalendarEventsStore getStore();

  CompanionStore getService();

  RecentSearchStore getNavigator();

}
