/*
 * Base for objects that receive a HorairesDatabaseHelper; the constructor casts its context to
 * HRA, so any other Context type throws ClassCastException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.di;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.database.HorairesDatabaseHelper;

public class InjectableBase {
  protected HorairesDatabaseHelper injectedService;

  public InjectableBase(Context context) {
    ((HRA)context).getServiceComponent().inject(this);
  }
}
