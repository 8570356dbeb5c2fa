/*
 * Binds the single grid of a services screen, cast to the project's ExpandableHeightGridView, into
 * the fragment and clears it in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;

public class MyAccountServicesPlusFragment_ViewBinding implements Unbinder {
  private MyAccountServicesPlusFragment target;

  public MyAccountServicesPlusFragment_ViewBinding(final MyAccountServicesPlusFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756070, "field 'mServicesPlusGrid'");
    // The cast is to the project's own grid class, so a plain grid view under this id would fail
    // the cast and throw.
    target.mServicesPlusGrid = Utils.castView(view, 2131756070, "field 'mServicesPlusGrid'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView.class);
  }

  @Override
  public void unbind() {
    MyAccountServicesPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mServicesPlusGrid = null;
  }
}
