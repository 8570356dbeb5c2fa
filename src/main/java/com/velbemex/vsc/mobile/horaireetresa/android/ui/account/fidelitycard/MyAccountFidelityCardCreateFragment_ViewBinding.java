/*
 * Connects each annotated view field of the fragment to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor looks up every id in source; a missing id,
 * or for typed fields a view of the wrong class, fails right there with the field's name in the
 * message. unbind clears the stored target first and then nulls each field, so any fragment method
 * that touches these views afterwards sees null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountFidelityCardCreateFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MyAccountFidelityCardCreateFragment target;

  @UiThread
  public MyAccountFidelityCardCreateFragment_ViewBinding(MyAccountFidelityCardCreateFragment target,
      View source) {
    this.target = target;

    // Fields declared as plain View use findRequiredView; the others go through
    // findRequiredViewAsType, which also casts to the field's class.
    target.mFidelityCardSelector = Utils.findRequiredView(source, R.id.my_account_fidelity_card_selector, "field 'mFidelityCardSelector'");
    target.mFidelityProgramCardName = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_name, "field 'mFidelityProgramCardName'", TextView.class);
    target.mDownloadCardCheckBox = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_download_choice, "field 'mDownloadCardCheckBox'", SwitchCompat.class);
    target.mFidEditInfoContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_number, "field 'mFidEditInfoContainerLinearLayout'", LinearLayout.class);
    target.mFidCarNumberPrefixTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_cardnumber_prefix_input, "field 'mFidCarNumberPrefixTextInputLayout'", TextInputLayout.class);
    target.mCardNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_cardnumber_value_input, "field 'mCardNumberTextInputLayout'", TextInputLayout.class);
    target.mFidAccountPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_password_input, "field 'mFidAccountPasswordTextInputLayout'", TextInputLayout.class);
    target.mFidInfoContainerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_info_container, "field 'mFidInfoContainerRelativeLayout'", RelativeLayout.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_save, "field 'mSaveButton'", Button.class);
    target.mForgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_forgot_password, "field 'mForgotPasswordButton'", Button.class);
    target.mFidCreateInfoButton = Utils.findRequiredView(source, R.id.my_account_fidelity_card_create_infos_btn, "field 'mFidCreateInfoButton'");
    target.mFidCb2dDownloadLayout = Utils.findRequiredView(source, R.id.my_account_fidelity_card_download_layout, "field 'mFidCb2dDownloadLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFidelityCardCreateFragment target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if this call fails partway,
    // a later call still throws.
    this.target = null;

    target.mFidelityCardSelector = null;
    target.mFidelityProgramCardName = null;
    target.mDownloadCardCheckBox = null;
    target.mFidEditInfoContainerLinearLayout = null;
    target.mFidCarNumberPrefixTextInputLayout = null;
    target.mCardNumberTextInputLayout = null;
    target.mFidAccountPasswordTextInputLayout = null;
    target.mFidInfoContainerRelativeLayout = null;
    target.mSaveButton = null;
    target.mForgotPasswordButton = null;
    target.mFidCreateInfoButton = null;
    target.mFidCb2dDownloadLayout = null;
  }
}
