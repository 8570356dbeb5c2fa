package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

@SuppressWarnings("ALL")
public class MyAccountTravelPreferencesFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountTravelPreferencesFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails the whole bind if any id is absent from the inflated layout. The
   * assignment order has no effect.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755746, "field 'mFirstClassRadioButton'");
    target.mFirstClassRadioButton = finder.castView(view, 2131755746, "field 'mFirstClassRadioButton'");
    view = finder.findRequiredView(source, 2131756645, "field 'mSpaceComfortOptionsSpinner'");
    target.mSpaceComfortOptionsSpinner = finder.castView(view, 2131756645, "field 'mSpaceComfortOptionsSpinner'");
    view = finder.findRequiredView(source, 2131756641, "field 'mPlacementForwardSwitch'");
    target.mPlacementForwardSwitch = finder.castView(view, 2131756641, "field 'mPlacementForwardSwitch'");
    view = finder.findRequiredView(source, 2131756073, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, 2131756073, "field 'mEmptyTextView'");
    view = finder.findRequiredView(source, 2131756640, "field 'mPlacementLayout'");
    target.mPlacementLayout = finder.castView(view, 2131756640, "field 'mPlacementLayout'");
    view = finder.findRequiredView(source, 2131756072, "field 'mChoosePlacementSwitch'");
    target.mChoosePlacementSwitch = finder.castView(view, 2131756072, "field 'mChoosePlacementSwitch'");
    view = finder.findRequiredView(source, 2131756075, "field 'mDeliveryModeExtraDataTextView'");
    target.mDeliveryModeExtraDataTextView = finder.castView(view, 2131756075, "field 'mDeliveryModeExtraDataTextView'");
    view = finder.findRequiredView(source, 2131756076, "field 'mValidateButton'");
    target.mValidateButton = finder.castView(view, 2131756076, "field 'mValidateButton'");
    view = finder.findRequiredView(source, 2131756074, "field 'mDeliverymodesFollowupTextView'");
    target.mDeliverymodesFollowupTextView = finder.castView(view, 2131756074, "field 'mDeliverymodesFollowupTextView'");
    view = finder.findRequiredView(source, 2131755747, "field 'mSecondClassRadioButton'");
    target.mSecondClassRadioButton = finder.castView(view, 2131755747, "field 'mSecondClassRadioButton'");
    view = finder.findRequiredView(source, 2131755748, "field 'mDirectTravelSwitch'");
    target.mDirectTravelSwitch = finder.castView(view, 2131755748, "field 'mDirectTravelSwitch'");
    view = finder.findRequiredView(source, 2131756643, "field 'mSncfOptionsSpinner'");
    target.mSncfOptionsSpinner = finder.castView(view, 2131756643, "field 'mSncfOptionsSpinner'");
  }

  /**
   * unbind nulls every bound field. Code that runs after this must null-check views, as
   * onSaveInstanceState does.
   */
  @Override public void unbind(T target) {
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
