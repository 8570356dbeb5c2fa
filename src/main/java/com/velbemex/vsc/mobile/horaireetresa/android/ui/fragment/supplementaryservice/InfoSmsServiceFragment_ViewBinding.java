/*
 * Binds six views of an SMS information service screen into fields of the fragment: a price text
 * view, price and phone number labels, a phone number edit text, an on/off switch and a confirm
 * button. The ids come from R.id constants, and unbind later nulls all six fields and the fragment
 * reference. Unbind may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InfoSmsServiceFragment_ViewBinding implements Unbinder {
  private InfoSmsServiceFragment target;

  /**
   * A missing id or a view of another class throws IllegalStateException with the quoted field
   * description and leaves the later fields unset.
   */
  public InfoSmsServiceFragment_ViewBinding(final InfoSmsServiceFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.info_price_view, "field 'mPriceView'");
    target.mPriceView = Utils.castView(view, R.id.info_price_view, "field 'mPriceView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.info_price_label, "field 'mInfoPriceLabel'");
    target.mInfoPriceLabel = Utils.castView(view, R.id.info_price_label, "field 'mInfoPriceLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.info_phone_number_editText, "field 'mPhoneNumberEditText'");
    target.mPhoneNumberEditText = Utils.castView(view, R.id.info_phone_number_editText, "field 'mPhoneNumberEditText'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.info_phone_number_label, "field 'mPhoneNumberInfoLabel'");
    target.mPhoneNumberInfoLabel = Utils.castView(view, R.id.info_phone_number_label, "field 'mPhoneNumberInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.info_sms_switch_button, "field 'mInfoSmsSwitchButton'");
    // The switch is cast to the project's SwitchCompatibility class, so the layout must declare
    // that class under info_sms_switch_button.
    target.mInfoSmsSwitchButton = Utils.castView(view, R.id.info_sms_switch_button, "field 'mInfoSmsSwitchButton'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, R.id.info_sms_confirm_button, "field 'mSmsConfirmButton'");
    target.mSmsConfirmButton = Utils.castView(view, R.id.info_sms_confirm_button, "field 'mSmsConfirmButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    InfoSmsServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first turns any later unbind into an exception at the null check.
    this.target = null;
    target.mPriceView = null;
    target.mInfoPriceLabel = null;
    target.mPhoneNumberEditText = null;
    target.mPhoneNumberInfoLabel = null;
    target.mInfoSmsSwitchButton = null;
    target.mSmsConfirmButton = null;
  }
}
