/*
 * Binds twelve views of a travel preferences screen under a root view into fields of the fragment:
 * first and second class radio buttons, two option spinners, three project switches, three text
 * views, a placement layout and a validate button. The constructor does every lookup in one pass,
 * and unbind nulls the same twelve fields afterwards. Unbind may be called only once; the cleared
 * fragment reference makes a second call throw IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

/**
 * Silences every compiler warning for this class and has no effect on how the bindings run.
 */
@SuppressWarnings("ALL")
public class MyAccountTravelPreferencesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses its null state to detect a repeated
   * call.
   */
  private MyAccountTravelPreferencesFragment target;

  public MyAccountTravelPreferencesFragment_ViewBinding(final MyAccountTravelPreferencesFragment target, View source) {
    // Lookups run in sequence, so if any id is absent under source or has the wrong view class,
    // the constructor throws and the fields after that point stay unset.
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755746, "field 'mFirstClassRadioButton'");
    target.mFirstClassRadioButton = Utils.castView(view, 2131755746, "field 'mFirstClassRadioButton'", android.widget.RadioButton.class);
    view = Utils.findRequiredView(source, 2131756645, "field 'mSpaceComfortOptionsSpinner'");
    target.mSpaceComfortOptionsSpinner = Utils.castView(view, 2131756645, "field 'mSpaceComfortOptionsSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131756641, "field 'mPlacementForwardSwitch'");
    // The switches are cast to the project's SwitchCompatibility class, so the layout must hold
    // that class or a subclass under these ids.
    target.mPlacementForwardSwitch = Utils.castView(view, 2131756641, "field 'mPlacementForwardSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131756073, "field 'mEmptyTextView'");
    target.mEmptyTextView = Utils.castView(view, 2131756073, "field 'mEmptyTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756640, "field 'mPlacementLayout'");
    // The placement area is bound as a LinearLayout, not as a bare View, so a layout of another
    // kind under this id fails the cast.
    target.mPlacementLayout = Utils.castView(view, 2131756640, "field 'mPlacementLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131756072, "field 'mChoosePlacementSwitch'");
    target.mChoosePlacementSwitch = Utils.castView(view, 2131756072, "field 'mChoosePlacementSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131756075, "field 'mDeliveryModeExtraDataTextView'");
    target.mDeliveryModeExtraDataTextView = Utils.castView(view, 2131756075, "field 'mDeliveryModeExtraDataTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756076, "field 'mValidateButton'");
    target.mValidateButton = Utils.castView(view, 2131756076, "field 'mValidateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756074, "field 'mDeliverymodesFollowupTextView'");
    target.mDeliverymodesFollowupTextView = Utils.castView(view, 2131756074, "field 'mDeliverymodesFollowupTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755747, "field 'mSecondClassRadioButton'");
    target.mSecondClassRadioButton = Utils.castView(view, 2131755747, "field 'mSecondClassRadioButton'", android.widget.RadioButton.class);
    view = Utils.findRequiredView(source, 2131755748, "field 'mDirectTravelSwitch'");
    target.mDirectTravelSwitch = Utils.castView(view, 2131755748, "field 'mDirectTravelSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131756643, "field 'mSncfOptionsSpinner'");
    target.mSncfOptionsSpinner = Utils.castView(view, 2131756643, "field 'mSncfOptionsSpinner'", android.widget.Spinner.class);
  }

  @Override
  public void unbind() {
    MyAccountTravelPreferencesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFirstClassRadioButton = null;
    target.mSpaceComfortOptionsSpinner = null;
    target.mPlacementForwardSwitch = null;
    target.mEmptyTextView = null;
    target.mPlacementLayout = null;
    target.mChoosePlacementSwitch = null;
    target.mDeliveryModeExtraDataTextView = null;
    target.mValidateButton = null;
    target.mDeliverymodesFollowupTextView = null;
    target.mSecondClassRadioButton = null;
    target.mDirectTravelSwitch = null;
    target.mSncfOptionsSpinner = null;
  }
}
