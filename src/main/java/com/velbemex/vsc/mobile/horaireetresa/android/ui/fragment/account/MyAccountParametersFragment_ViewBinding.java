/*
 * Looks up the eight views of an account settings screen under a root view, five check boxes, an
 * agenda spinner and two country text views, and assigns them to fields of the fragment. Unbind
 * nulls the same eight fields and drops the fragment reference. The two calls must come in that
 * order, and unbind only once, because the cleared reference is the only guard against repeating
 * it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Dynamic automatically generated file. DO NOT MODIFY
 */
public class MyAccountParametersFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; the next unbind checks whether this is null.
   */
  private MyAccountParametersFragment target;

  /**
   * Lookups run one after another, so a missing or wrongly typed view throws partway and leaves
   * the fields before it set and those after it untouched.
   */
  public MyAccountParametersFragment_ViewBinding(final MyAccountParametersFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup fails loudly with the quoted field description rather than leaving a null field
    // for the fragment to trip over later.
    view = Utils.findRequiredView(source, 2131756054, "field 'mAutomaticCalendarPushTravelCheckbox'");
    target.mAutomaticCalendarPushTravelCheckbox = Utils.castView(view, 2131756054, "field 'mAutomaticCalendarPushTravelCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756053, "field 'mAgendaPreferenceSpinner'");
    target.mAgendaPreferenceSpinner = Utils.castView(view, 2131756053, "field 'mAgendaPreferenceSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131756057, "field 'mSelectedCountryLabel'");
    target.mSelectedCountryLabel = Utils.castView(view, 2131756057, "field 'mSelectedCountryLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756050, "field 'mOptionExpirationNotificationCheckbox'");
    target.mOptionExpirationNotificationCheckbox = Utils.castView(view, 2131756050, "field 'mOptionExpirationNotificationCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756052, "field 'mCommercialNotificationCheckbox'");
    target.mCommercialNotificationCheckbox = Utils.castView(view, 2131756052, "field 'mCommercialNotificationCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756055, "field 'mAutomaticCalendarPushOptionCheckbox'");
    target.mAutomaticCalendarPushOptionCheckbox = Utils.castView(view, 2131756055, "field 'mAutomaticCalendarPushOptionCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756051, "field 'mTrainDepartureNotificationCheckbox'");
    target.mTrainDepartureNotificationCheckbox = Utils.castView(view, 2131756051, "field 'mTrainDepartureNotificationCheckbox'", android.widget.CheckBox.class);
    view = Utils.findRequiredView(source, 2131756056, "field 'mSelectCountryTitle'");
    target.mSelectCountryTitle = Utils.castView(view, 2131756056, "field 'mSelectCountryTitle'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountParametersFragment target = this.target;
    // A second unbind stops here, since the first one already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mAutomaticCalendarPushTravelCheckbox = null;
    target.mAgendaPreferenceSpinner = null;
    target.mSelectedCountryLabel = null;
    target.mOptionExpirationNotificationCheckbox = null;
    target.mCommercialNotificationCheckbox = null;
    target.mAutomaticCalendarPushOptionCheckbox = null;
    target.mTrainDepartureNotificationCheckbox = null;
    target.mSelectCountryTitle = null;
  }
}
