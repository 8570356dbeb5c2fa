package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;

public class SocketServiceFragment$$ViewBinder<T extends SocketServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. The quoted field name only labels that error.
    view = (View) finder.findRequiredView(source, 2131756285, "field 'mSocketConfirmButton'");
    target.mSocketConfirmButton = (Button) finder.castView(view, 2131756285, "field 'mSocketConfirmButton'");
    view = (View) finder.findRequiredView(source, 2131756282, "field 'mSocketServiceUnavailableInwardTextView'");
    target.mSocketServiceUnavailableInwardTextView = (TextView) finder.castView(view, 2131756282, "field 'mSocketServiceUnavailableInwardTextView'");
    view = (View) finder.findRequiredView(source, 2131756275, "field 'mTotalPriceBookingInfoLabel'");
    target.mTotalPriceBookingInfoLabel = (TextView) finder.castView(view, 2131756275, "field 'mTotalPriceBookingInfoLabel'");
    view = (View) finder.findRequiredView(source, 2131756277, "field 'mInfoPriceLabel'");
    target.mInfoPriceLabel = (TextView) finder.castView(view, 2131756277, "field 'mInfoPriceLabel'");
    view = (View) finder.findRequiredView(source, 2131756280, "field 'mOutwardServiceSwitch'");
    target.mOutwardServiceSwitch = (SwitchCompatibility) finder.castView(view, 2131756280, "field 'mOutwardServiceSwitch'");
    view = (View) finder.findRequiredView(source, 2131756279, "field 'mSocketServiceUnavailableOutwardTextView'");
    target.mSocketServiceUnavailableOutwardTextView = (TextView) finder.castView(view, 2131756279, "field 'mSocketServiceUnavailableOutwardTextView'");
    view = (View) finder.findRequiredView(source, 2131756278, "field 'mSocketServiceJourneyOutwardLayout'");
    // Layout fields are typed as View, so no cast is needed.
    target.mSocketServiceJourneyOutwardLayout = view;
    view = (View) finder.findRequiredView(source, 2131756284, "field 'mOptionInfoLabel'");
    target.mOptionInfoLabel = (TextView) finder.castView(view, 2131756284, "field 'mOptionInfoLabel'");
    view = (View) finder.findRequiredView(source, 2131756281, "field 'mSocketServiceJourneyInwardLayout'");
    target.mSocketServiceJourneyInwardLayout = view;
    view = (View) finder.findRequiredView(source, 2131756283, "field 'mInwardServiceSwitch'");
    target.mInwardServiceSwitch = (SwitchCompatibility) finder.castView(view, 2131756283, "field 'mInwardServiceSwitch'");
  }

  /**
   * This nulls every bound field, so views are not held once unbound. Any access to them
   * afterwards gives a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mSocketConfirmButton = null;
    target.mSocketServiceUnavailableInwardTextView = null;
    target.mTotalPriceBookingInfoLabel = null;
    target.mInfoPriceLabel = null;
    target.mOutwardServiceSwitch = null;
    target.mSocketServiceUnavailableOutwardTextView = null;
    target.mSocketServiceJourneyOutwardLayout = null;
    target.mOptionInfoLabel = null;
    target.mSocketServiceJourneyInwardLayout = null;
    target.mInwardServiceSwitch = null;
  }
}
