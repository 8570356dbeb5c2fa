/*
 * Looks up the RecyclerView with id my_account_deliverymode_choices_list in the inflated view and
 * stores it in the fragment's mChoicesList. unbind clears that field so the fragment no longer
 * holds the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountDeliveryModeChoiceFragment_ViewBinding implements Unbinder {
  private MyAccountDeliveryModeChoiceFragment target;

  @UiThread
  public MyAccountDeliveryModeChoiceFragment_ViewBinding(MyAccountDeliveryModeChoiceFragment target, View source) {
    this.target = target;

    target.mChoicesList = Utils.findRequiredViewAsType(source, R.id.my_account_deliverymode_choices_list, "field 'mChoicesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountDeliveryModeChoiceFragment target = this.target;
    // A second unbind fails here, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChoicesList = null;
  }
}
