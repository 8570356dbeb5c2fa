package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class AbstractPaymentFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractPaymentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when a view is absent. The layout from onCreateViewCommon must
   * therefore contain all six views before ButterKnife.bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755889, "field 'mConfirmButton'");
    target.mConfirmButton = finder.castView(view, 2131755889, "field 'mConfirmButton'");
    view = finder.findRequiredView(source, 2131756386, "field 'paymentConcurContainer'");
    target.paymentConcurContainer = finder.castView(view, 2131756386, "field 'paymentConcurContainer'");
    view = finder.findRequiredView(source, 2131756387, "field 'sendToConcurSwitch'");
    target.sendToConcurSwitch = finder.castView(view, 2131756387, "field 'sendToConcurSwitch'");
    view = finder.findRequiredView(source, 2131756384, "field 'mAddVoucher'");
    target.mAddVoucher = finder.castView(view, 2131756384, "field 'mAddVoucher'");
    view = finder.findRequiredView(source, 2131756385, "field 'mResetVoucher'");
    target.mResetVoucher = finder.castView(view, 2131756385, "field 'mResetVoucher'");
    view = finder.findRequiredView(source, 2131756383, "field 'mAddVoucherContainer'");
    target.mAddVoucherContainer = finder.castView(view, 2131756383, "field 'mAddVoucherContainer'");
  }

  /**
   * After unbind, all six fields are null. Any later call that touches them, such as
   * updateAppliedVoucherView, throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mConfirmButton = null;
    target.paymentConcurContainer = null;
    target.sendToConcurSwitch = null;
    target.mAddVoucher = null;
    target.mResetVoucher = null;
    target.mAddVoucherContainer = null;
  }
}
