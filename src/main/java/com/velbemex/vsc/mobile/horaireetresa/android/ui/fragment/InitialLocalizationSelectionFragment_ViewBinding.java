/*
 * Binds the country RecyclerView from an InitialLocalizationSelectionFragment's layout into the
 * fragment and lets unbind release it once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InitialLocalizationSelectionFragment_ViewBinding implements Unbinder {
  private InitialLocalizationSelectionFragment target;

  public InitialLocalizationSelectionFragment_ViewBinding(final InitialLocalizationSelectionFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.countries_list, "field 'mCountryList'");
    // The cast checks against the support-library RecyclerView class, so a layout that uses any
    // other RecyclerView class fails here with an IllegalStateException.
    target.mCountryList = Utils.castView(view, R.id.countries_list, "field 'mCountryList'", android.support.v7.widget.RecyclerView.class);
  }

  @Override
  public void unbind() {
    InitialLocalizationSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCountryList = null;
  }
}
