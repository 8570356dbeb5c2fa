package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;

/**
 * Each of the four ids must exist in the bound layout. findRequiredView fails otherwise, naming
 * the missing field in its message.
 */
public class PassengersInformationFragment$$ViewBinder<T extends PassengersInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_owner_information_container, "field 'mOrderOwnerInformationContainer'");
    target.mOrderOwnerInformationContainer = (ViewGroup) finder.castView(view, R.id.order_owner_information_container, "field 'mOrderOwnerInformationContainer'");
    view = finder.findRequiredView(source, R.id.basket_header_view, "field 'mBasketHeaderView'");
    target.mBasketHeaderView = (BasketHeaderView) finder.castView(view, R.id.basket_header_view, "field 'mBasketHeaderView'");
    view = finder.findRequiredView(source, R.id.pay_order_button, "field 'mPayOrderButton'");
    target.mPayOrderButton = (Button) finder.castView(view, R.id.pay_order_button, "field 'mPayOrderButton'");
    view = finder.findRequiredView(source, R.id.passenger_informations_container, "field 'mPassengerInformationContainer'");
    target.mPassengerInformationContainer = (ViewGroup) finder.castView(view, R.id.passenger_informations_container, "field 'mPassengerInformationContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so after ButterKnife.unbind the fragment holds
    // no references to these views.
    target.mOrderOwnerInformationContainer = null;
    target.mBasketHeaderView = null;
    target.mPayOrderButton = null;
    target.mPassengerInformationContainer = null;
  }
}
