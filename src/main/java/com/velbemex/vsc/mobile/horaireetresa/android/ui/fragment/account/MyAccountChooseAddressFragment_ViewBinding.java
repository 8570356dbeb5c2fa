/*
 * Gives a MyAccountChooseAddressFragment its proposals list, an app-defined LinearListView found
 * by id in the source root, and clears it again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView;

public class MyAccountChooseAddressFragment_ViewBinding implements Unbinder {
  private MyAccountChooseAddressFragment target;

  public MyAccountChooseAddressFragment_ViewBinding(final MyAccountChooseAddressFragment target, View source) {
    this.target = target;
    View view;
    // The cast accepts LinearListView or a subclass; any other view class under this id throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, 2131755892, "field 'mProposalsListView'");
    target.mProposalsListView = Utils.castView(view, 2131755892, "field 'mProposalsListView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearListView.class);
  }

  @Override
  public void unbind() {
    MyAccountChooseAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mProposalsListView = null;
  }
}
