/*
 * Binds the single LinearLayout field of a ConfirmInsurancesFragment from a root view and clears
 * it in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class ConfirmInsurancesFragment_ViewBinding implements Unbinder {
  private ConfirmInsurancesFragment target;

  public ConfirmInsurancesFragment_ViewBinding(final ConfirmInsurancesFragment target, View source) {
    this.target = target;
    View view;
    // The numeric id must resolve to a LinearLayout under source; otherwise findRequiredView or
    // castView throws IllegalStateException.
    view = Utils.findRequiredView(source, 2131755785, "field 'mInsurancesPlaceholderLinearLayout'");
    target.mInsurancesPlaceholderLinearLayout = Utils.castView(view, 2131755785, "field 'mInsurancesPlaceholderLinearLayout'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmInsurancesFragment target = this.target;
    // Guards against a second unbind(), since this.target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mInsurancesPlaceholderLinearLayout = null;
  }
}
