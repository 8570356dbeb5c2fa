/*
 * Connects each annotated field of the fragment to the view with the matching id inside the
 * inflated layout, and undoes this on unbind. ButterKnife.bind in onCreateView creates this
 * binding, and the returned Unbinder is handed to setUnbinder. The constructor fills all eighteen
 * fields at once. unbind sets those same fields to null and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.GDPRPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.SalesAndPrivacyPolicyView;

public class MyAccountCreateSecondStepFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment until unbind. Clearing it there is what marks the binding as released.
   */
  private MyAccountCreateSecondStepFragment target;

  /**
   * This must run on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public MyAccountCreateSecondStepFragment_ViewBinding(MyAccountCreateSecondStepFragment target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the field's type. If the view
    // is missing or of another type, it throws and uses the quoted field name in the message.
    target.mCivilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.civility_radio_group, "field 'mCivilityRadioGroup'", RadioGroup.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.account_finalise_sign_in_btn, "field 'mValidateButton'", Button.class);
    target.mBirthDateEditText = Utils.findRequiredViewAsType(source, R.id.my_account_birthday_edit_txt, "field 'mBirthDateEditText'", SlashedDateOfBirthEditText.class);
    target.mMrsCivilityRadio = Utils.findRequiredViewAsType(source, R.id.account_mrs_radio_btn, "field 'mMrsCivilityRadio'", AppCompatRadioButton.class);
    target.mMrCivilityRadio = Utils.findRequiredViewAsType(source, R.id.account_mr_radio_btn, "field 'mMrCivilityRadio'", AppCompatRadioButton.class);
    target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.my_account_last_name_edit_txt, "field 'mLastNameEditText'", TextInputEditText.class);
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.my_account_first_name_edit_txt, "field 'mFirstNameEditText'", TextInputEditText.class);
    target.mPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.my_account_mobile_number_edit_txt, "field 'mPhoneNumberEditText'", TextInputEditText.class);
    target.mLastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_last_name_input_layout, "field 'mLastNameInputLayout'", TextInputLayout.class);
    target.mFirstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_first_name_input_layout, "field 'mFirstNameInputLayout'", TextInputLayout.class);
    target.mBirthDateInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_birthday_input_layout, "field 'mBirthDateInputLayout'", TextInputLayout.class);
    target.mPhoneNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.my_account_mobile_number_input_layout, "field 'mPhoneNumberInputLayout'", TextInputLayout.class);
    target.mAccountPromotionsSwitch = Utils.findRequiredViewAsType(source, R.id.account_promotions_switch, "field 'mAccountPromotionsSwitch'", SwitchCompat.class);
    target.mAccountNewsletterSwitch = Utils.findRequiredViewAsType(source, R.id.account_newsletter_switch, "field 'mAccountNewsletterSwitch'", SwitchCompat.class);
    target.mSaleAndPrivacyView = Utils.findRequiredViewAsType(source, R.id.account_sales_privacy_text, "field 'mSaleAndPrivacyView'", SalesAndPrivacyPolicyView.class);
    target.mGDPRPolicyView = Utils.findRequiredViewAsType(source, R.id.account_gdpr_view, "field 'mGDPRPolicyView'", GDPRPolicyView.class);
    target.mPhoneNumberInfos = Utils.findRequiredViewAsType(source, R.id.creation_account_information_phone_number_infos_btn, "field 'mPhoneNumberInfos'", ImageButton.class);
    target.mInfoBloc = Utils.findRequiredViewAsType(source, R.id.account_second_step_info_bloc, "field 'mInfoBloc'", TextView.class);
  }

  /**
   * The method is annotated CallSuper, so a subclass that overrides it must also call this version
   * so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared before any field is nulled. A second call
    // therefore finds null and throws IllegalStateException instead of running again.
    MyAccountCreateSecondStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment no longer keeps views from a destroyed
    // layout. The null check in the fragment's focus listener relies on this.
    target.mCivilityRadioGroup = null;
    target.mValidateButton = null;
    target.mBirthDateEditText = null;
    target.mMrsCivilityRadio = null;
    target.mMrCivilityRadio = null;
    target.mLastNameEditText = null;
    target.mFirstNameEditText = null;
    target.mPhoneNumberEditText = null;
    target.mLastNameInputLayout = null;
    target.mFirstNameInputLayout = null;
    target.mBirthDateInputLayout = null;
    target.mPhoneNumberInputLayout = null;
    target.mAccountPromotionsSwitch = null;
    target.mAccountNewsletterSwitch = null;
    target.mSaleAndPrivacyView = null;
    target.mGDPRPolicyView = null;
    target.mPhoneNumberInfos = null;
    target.mInfoBloc = null;
  }
}
