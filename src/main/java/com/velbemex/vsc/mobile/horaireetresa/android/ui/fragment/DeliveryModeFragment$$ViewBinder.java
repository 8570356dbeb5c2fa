package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DeliveryModeFragment$$ViewBinder<T extends DeliveryModeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id. The field name string is used only in
    // that error message.
    view = finder.findRequiredView(source, R.id.optionCardView, "field 'mOptionCardView'");
    target.mOptionCardView = finder.castView(view, R.id.optionCardView, "field 'mOptionCardView'");
    view = finder.findRequiredView(source, R.id.deliveryModeChoicesLinearLayout, "field 'mDeliveryModeChoicesLinearLayout'");
    target.mDeliveryModeChoicesLinearLayout = finder.castView(view, R.id.deliveryModeChoicesLinearLayout, "field 'mDeliveryModeChoicesLinearLayout'");
    view = finder.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = finder.castView(view, R.id.validateButton, "field 'mValidateButton'");
    view = finder.findRequiredView(source, R.id.deliveryModeChoicesCardView, "field 'mDeliveryModeChoicesCardView'");
    target.mDeliveryModeChoicesCardView = finder.castView(view, R.id.deliveryModeChoicesCardView, "field 'mDeliveryModeChoicesCardView'");
  }

  /**
   * Clears every bound field so the views are no longer referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.mOptionCardView = null;
    target.mDeliveryModeChoicesLinearLayout = null;
    target.mValidateButton = null;
    target.mDeliveryModeChoicesCardView = null;
  }
}
