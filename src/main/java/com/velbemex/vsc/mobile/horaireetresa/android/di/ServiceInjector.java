/*
 * Sets the protected injectedService field of an InjectableBase from outside its class hierarchy,
 * relying on both sharing this package.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import com.velbemex.vsc.mobile.horaireetresa.android.database.HorairesDatabaseHelper;

public final class ServiceInjector {
  public static void setInjectedService(InjectableBase destination, HorairesDatabaseHelper service) {
    destination.injectedService = service;
  }
}
