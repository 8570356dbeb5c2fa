/*
 * Binds the add-ticket screen's eleven views onto AddNewTicketFragment by numeric id: the PNR,
 * reference name and train number input layouts, the mode switch, the two add buttons, the
 * departure date buttons, two text views and two plain container views. Every id is required, and
 * unbind nulls each field and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class AddNewTicketFragment_ViewBinding implements Unbinder {
  private AddNewTicketFragment target;

  public AddNewTicketFragment_ViewBinding(final AddNewTicketFragment target, View source) {
    this.target = target;
    View view;
    // Each pair of lines looks the view up and then checks its class; the quoted field name
    // appears only in the exception message when the lookup or the cast fails.
    view = Utils.findRequiredView(source, 2131756150, "field 'mTrainNumberTextInputLayout'");
    target.mTrainNumberTextInputLayout = Utils.castView(view, 2131756150, "field 'mTrainNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756140, "field 'mModeSwitch'");
    // Typed as the app's own Switch class from uicomponents, not android.widget.Switch, so the
    // layout must hold that class at this id.
    target.mModeSwitch = Utils.castView(view, 2131756140, "field 'mModeSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Switch.class);
    view = Utils.findRequiredView(source, 2131756154, "field 'mAddTicketByTrainNumberButton'");
    target.mAddTicketByTrainNumberButton = Utils.castView(view, 2131756154, "field 'mAddTicketByTrainNumberButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756148, "field 'mAddTicketByNameButton'");
    target.mAddTicketByNameButton = Utils.castView(view, 2131756148, "field 'mAddTicketByNameButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756146, "field 'mRefNameTextInputLayout'");
    target.mRefNameTextInputLayout = Utils.castView(view, 2131756146, "field 'mRefNameTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756153, "field 'mDepartureDateButton'");
    // The field's type is the app's DateTimeButtons component, so the view at this id must be of
    // that class or castView throws.
    target.mDepartureDateButton = Utils.castView(view, 2131756153, "field 'mDepartureDateButton'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateTimeButtons.class);
    view = Utils.findRequiredView(source, 2131756143, "field 'mPnrTextInputLayout'");
    target.mPnrTextInputLayout = Utils.castView(view, 2131756143, "field 'mPnrTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756141, "field 'mAddTicketWebCanalTextView'");
    target.mAddTicketWebCanalTextView = Utils.castView(view, 2131756141, "field 'mAddTicketWebCanalTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756145, "field 'mAddTicketByNameView'");
    // Stored without a cast, so any view class is accepted here and for
    // mAddTicketByTrainNumberView.
    target.mAddTicketByNameView = view;
    view = Utils.findRequiredView(source, 2131756149, "field 'mAddTicketByTrainNumberView'");
    target.mAddTicketByTrainNumberView = view;
    view = Utils.findRequiredView(source, 2131756142, "field 'mAddTicketStationCanalTextView'");
    target.mAddTicketStationCanalTextView = Utils.castView(view, 2131756142, "field 'mAddTicketStationCanalTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    AddNewTicketFragment target = this.target;
    // Guards against a second unbind: target is nulled first, then each of the eleven fields in
    // turn.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTrainNumberTextInputLayout = null;
    target.mModeSwitch = null;
    target.mAddTicketByTrainNumberButton = null;
    target.mAddTicketByNameButton = null;
    target.mRefNameTextInputLayout = null;
    target.mDepartureDateButton = null;
    target.mPnrTextInputLayout = null;
    target.mAddTicketWebCanalTextView = null;
    target.mAddTicketByNameView = null;
    target.mAddTicketByTrainNumberView = null;
    target.mAddTicketStationCanalTextView = null;
  }
}
