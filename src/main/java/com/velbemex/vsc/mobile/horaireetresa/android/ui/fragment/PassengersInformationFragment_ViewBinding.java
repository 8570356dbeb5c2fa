/*
 * Connects the four views of a passengers-information layout to a PassengersInformationFragment
 * and releases them again. The constructor finds each view by ID under the root view, type-checks
 * it, and assigns it. unbind clears the same four fields once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;

public class PassengersInformationFragment_ViewBinding implements Unbinder {
  private PassengersInformationFragment target;

  /**
   * A missing ID or wrong class throws before construction completes. Fields assigned before the
   * failure stay set on target.
   */
  public PassengersInformationFragment_ViewBinding(final PassengersInformationFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.order_owner_information_container, "field 'mOrderOwnerInformationContainer'");
    // Only ViewGroup is required here, so any container class at this ID passes.
    target.mOrderOwnerInformationContainer = Utils.castView(view, R.id.order_owner_information_container, "field 'mOrderOwnerInformationContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.basket_header_view, "field 'mBasketHeaderView'");
    target.mBasketHeaderView = Utils.castView(view, R.id.basket_header_view, "field 'mBasketHeaderView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView.class);
    view = Utils.findRequiredView(source, R.id.pay_order_button, "field 'mPayOrderButton'");
    target.mPayOrderButton = Utils.castView(view, R.id.pay_order_button, "field 'mPayOrderButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.passenger_informations_container, "field 'mPassengerInformationContainer'");
    target.mPassengerInformationContainer = Utils.castView(view, R.id.passenger_informations_container, "field 'mPassengerInformationContainer'", android.view.ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied out first so that clearing this.target does not stop the field
    // nulling that follows.
    PassengersInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mOrderOwnerInformationContainer = null;
    target.mBasketHeaderView = null;
    target.mPayOrderButton = null;
    target.mPassengerInformationContainer = null;
  }
}
