package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InfoSmsServiceFragment$$ViewBinder<T extends InfoSmsServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and castView throws when the type does not
    // match. The quoted field name appears in that error.
    view = finder.findRequiredView(source, R.id.info_price_view, "field 'mPriceView'");
    target.mPriceView = finder.castView(view, R.id.info_price_view, "field 'mPriceView'");
    view = finder.findRequiredView(source, R.id.info_price_label, "field 'mInfoPriceLabel'");
    target.mInfoPriceLabel = finder.castView(view, R.id.info_price_label, "field 'mInfoPriceLabel'");
    view = finder.findRequiredView(source, R.id.info_phone_number_editText, "field 'mPhoneNumberEditText'");
    target.mPhoneNumberEditText = finder.castView(view, R.id.info_phone_number_editText, "field 'mPhoneNumberEditText'");
    view = finder.findRequiredView(source, R.id.info_phone_number_label, "field 'mPhoneNumberInfoLabel'");
    target.mPhoneNumberInfoLabel = finder.castView(view, R.id.info_phone_number_label, "field 'mPhoneNumberInfoLabel'");
    view = finder.findRequiredView(source, R.id.info_sms_switch_button, "field 'mInfoSmsSwitchButton'");
    target.mInfoSmsSwitchButton = finder.castView(view, R.id.info_sms_switch_button, "field 'mInfoSmsSwitchButton'");
    view = finder.findRequiredView(source, R.id.info_sms_confirm_button, "field 'mSmsConfirmButton'");
    target.mSmsConfirmButton = finder.castView(view, R.id.info_sms_confirm_button, "field 'mSmsConfirmButton'");
  }

  /**
   * Drops the view references. The fragment must not use these fields after this.
   */
  @Override public void unbind(T target) {
    target.mPriceView = null;
    target.mInfoPriceLabel = null;
    target.mPhoneNumberEditText = null;
    target.mPhoneNumberInfoLabel = null;
    target.mInfoSmsSwitchButton = null;
    target.mSmsConfirmButton = null;
  }
}
