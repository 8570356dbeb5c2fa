/*
 * Binds ChooseLocaleCurrencyFragment's RecyclerView field to the view with the matching id, and
 * clears it on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ChooseLocaleCurrencyFragment_ViewBinding implements Unbinder {
  private ChooseLocaleCurrencyFragment target;

  @UiThread
  public ChooseLocaleCurrencyFragment_ViewBinding(ChooseLocaleCurrencyFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView.
    target.mCurrencyListView = Utils.findRequiredViewAsType(source, R.id.choose_locale_currency_listview, "field 'mCurrencyListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocaleCurrencyFragment target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrencyListView = null;
  }
}
