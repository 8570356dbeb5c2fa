/*
 * Binds and clears the choice fragment's RecyclerView field. The constructor looks the list up by
 * id in the given view and fails if it is missing or of another type; unbind sets the field back
 * to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountDeliveryModeChoiceFragment_ViewBinding implements Unbinder {
  private MyAccountDeliveryModeChoiceFragment target;

  public MyAccountDeliveryModeChoiceFragment_ViewBinding(MyAccountDeliveryModeChoiceFragment target, View source) {
    this.target = target;

    target.mChoicesList = Utils.findRequiredViewAsType(source, R.id.my_account_deliverymode_choices_list, "field 'mChoicesList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAccountDeliveryModeChoiceFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChoicesList = null;
  }
}
