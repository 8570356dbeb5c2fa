package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Dynamic automatically generated file. DO NOT MODIFY
 */
public class MyAccountParametersFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountParametersFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up all eight views. findRequiredView fails if one is missing from the layout, and
   * castView fails if its type differs from the field. Each pair of calls fills one field, so the
   * order of the pairs does not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756054, "field 'mAutomaticCalendarPushTravelCheckbox'");
    target.mAutomaticCalendarPushTravelCheckbox = finder.castView(view, 2131756054, "field 'mAutomaticCalendarPushTravelCheckbox'");
    view = finder.findRequiredView(source, 2131756053, "field 'mAgendaPreferenceSpinner'");
    target.mAgendaPreferenceSpinner = finder.castView(view, 2131756053, "field 'mAgendaPreferenceSpinner'");
    view = finder.findRequiredView(source, 2131756057, "field 'mSelectedCountryLabel'");
    target.mSelectedCountryLabel = finder.castView(view, 2131756057, "field 'mSelectedCountryLabel'");
    view = finder.findRequiredView(source, 2131756050, "field 'mOptionExpirationNotificationCheckbox'");
    target.mOptionExpirationNotificationCheckbox = finder.castView(view, 2131756050, "field 'mOptionExpirationNotificationCheckbox'");
    view = finder.findRequiredView(source, 2131756052, "field 'mCommercialNotificationCheckbox'");
    target.mCommercialNotificationCheckbox = finder.castView(view, 2131756052, "field 'mCommercialNotificationCheckbox'");
    view = finder.findRequiredView(source, 2131756055, "field 'mAutomaticCalendarPushOptionCheckbox'");
    target.mAutomaticCalendarPushOptionCheckbox = finder.castView(view, 2131756055, "field 'mAutomaticCalendarPushOptionCheckbox'");
    view = finder.findRequiredView(source, 2131756051, "field 'mTrainDepartureNotificationCheckbox'");
    target.mTrainDepartureNotificationCheckbox = finder.castView(view, 2131756051, "field 'mTrainDepartureNotificationCheckbox'");
    view = finder.findRequiredView(source, 2131756056, "field 'mSelectCountryTitle'");
    target.mSelectCountryTitle = finder.castView(view, 2131756056, "field 'mSelectCountryTitle'");
  }

  @Override
  public void unbind(final T target) {
    // Nulls every bound field. The checkbox and spinner listeners set by
    // MyAccountParametersFragment refer to these fields, so they must fire only while the fields
    // are bound.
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
