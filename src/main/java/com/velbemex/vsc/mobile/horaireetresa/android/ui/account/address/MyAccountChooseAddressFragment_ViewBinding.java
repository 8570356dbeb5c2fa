/*
 * Binds the RecyclerView that lists the address choices into MyAccountChooseAddressFragment and
 * clears it on unbind. The lookup is required, so a layout without that id makes the constructor
 * throw.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountChooseAddressFragment_ViewBinding implements Unbinder {
  private MyAccountChooseAddressFragment target;

  @UiThread
  public MyAccountChooseAddressFragment_ViewBinding(MyAccountChooseAddressFragment target,
      View source) {
    this.target = target;

    target.mProposalListView = Utils.findRequiredViewAsType(source, R.id.my_account_choose_address_list, "field 'mProposalListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountChooseAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call throws IllegalStateException.
    this.target = null;

    target.mProposalListView = null;
  }
}
