/*
 * Binds ten views of a socket service screen into fields of the fragment: a confirm button,
 * outward and inward switches, outward and inward unavailable messages, total price, price info
 * and option info labels, and two plain journey layouts for the outward and inward legs. Unbind
 * nulls the same ten fields and the fragment reference, and a second call throws
 * IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;

public class SocketServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is the only guard against a repeated
   * unbind.
   */
  private SocketServiceFragment target;

  /**
   * Lookups run in the order written, so an absent or wrongly typed view throws and leaves every
   * later field unset.
   */
  public SocketServiceFragment_ViewBinding(final SocketServiceFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756285, "field 'mSocketConfirmButton'");
    target.mSocketConfirmButton = Utils.castView(view, 2131756285, "field 'mSocketConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756282, "field 'mSocketServiceUnavailableInwardTextView'");
    // Each direction has its own unavailable text view, bound separately from that direction's
    // switch.
    target.mSocketServiceUnavailableInwardTextView = Utils.castView(view, 2131756282, "field 'mSocketServiceUnavailableInwardTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756275, "field 'mTotalPriceBookingInfoLabel'");
    target.mTotalPriceBookingInfoLabel = Utils.castView(view, 2131756275, "field 'mTotalPriceBookingInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756277, "field 'mInfoPriceLabel'");
    target.mInfoPriceLabel = Utils.castView(view, 2131756277, "field 'mInfoPriceLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756280, "field 'mOutwardServiceSwitch'");
    // Both switches are cast to the project's SwitchCompatibility class, so the layout must hold
    // that class under these ids.
    target.mOutwardServiceSwitch = Utils.castView(view, 2131756280, "field 'mOutwardServiceSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131756279, "field 'mSocketServiceUnavailableOutwardTextView'");
    target.mSocketServiceUnavailableOutwardTextView = Utils.castView(view, 2131756279, "field 'mSocketServiceUnavailableOutwardTextView'", android.widget.TextView.class);
    // The journey layouts are stored as plain Views without a cast, so only their presence under
    // source is checked.
    view = Utils.findRequiredView(source, 2131756278, "field 'mSocketServiceJourneyOutwardLayout'");
    target.mSocketServiceJourneyOutwardLayout = view;
    view = Utils.findRequiredView(source, 2131756284, "field 'mOptionInfoLabel'");
    target.mOptionInfoLabel = Utils.castView(view, 2131756284, "field 'mOptionInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756281, "field 'mSocketServiceJourneyInwardLayout'");
    target.mSocketServiceJourneyInwardLayout = view;
    view = Utils.findRequiredView(source, 2131756283, "field 'mInwardServiceSwitch'");
    target.mInwardServiceSwitch = Utils.castView(view, 2131756283, "field 'mInwardServiceSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
  }

  @Override
  public void unbind() {
    SocketServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before nulling the fields lets the check above catch a second call.
    this.target = null;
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
