/*
 * Binds the second step of a profile-creation form whose root is a LinearLayout: text inputs with
 * their TextInputLayout wrappers, a radio group, two switches, policy views and a submit button.
 * inflate creates the layout detached, optionally adds it to a parent, and hands it to bind. bind
 * verifies each required ID in a fixed order and either returns a fully populated binding or
 * throws on the first absent view. A caller therefore gets either every view or an exception,
 * never a partly filled binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SeeMoreTextsView;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountCreateProfileSecondStepBinding implements ViewBinding {
  /**
   * The view every lookup in bind searched under. getRoot returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeeMoreTextsView accountCguText;

  @NonNull
  public final Button accountFinaliseSignInBtn;

  @NonNull
  public final TextView accountFinalizeConnectPrivacy;

  @NonNull
  public final GDPRPolicyView accountGdprView;

  /**
   * bind finds this button by its own ID anywhere under the root. It does not check that the
   * button is a child of civilityRadioGroup.
   */
  @NonNull
  public final AppCompatRadioButton accountMrRadioBtn;

  @NonNull
  public final SwitchCompat accountNewsletterSwitch;

  @NonNull
  public final SwitchCompat accountPromotionsSwitch;

  @NonNull
  public final SalesAndPrivacyPolicyView accountSalesPrivacyText;

  @NonNull
  public final TextView accountSecondStepInfoBloc;

  /**
   * A RadioGroup keeps one checked button among its RadioButton children. Which buttons are its
   * children is decided by the layout, not by this binding.
   */
  @NonNull
  public final RadioGroup civilityRadioGroup;

  @NonNull
  public final ImageButton creationAccountInformationPhoneNumberInfosBtn;

  /**
   * Found by a separate ID from myAccountBirthdayInputLayout, so bind does not verify that this
   * field actually sits inside that layout.
   */
  @NonNull
  public final SlashedDateOfBirthEditText myAccountBirthdayEditTxt;

  @NonNull
  public final TextInputLayout myAccountBirthdayInputLayout;

  @NonNull
  public final ClearableInputEditText myAccountFirstNameEditTxt;

  @NonNull
  public final TextInputLayout myAccountFirstNameInputLayout;

  @NonNull
  public final ClearableInputEditText myAccountLastNameEditTxt;

  @NonNull
  public final TextInputLayout myAccountLastNameInputLayout;

  @NonNull
  public final TextInputEditText myAccountMobileNumberEditTxt;

  @NonNull
  public final TextInputLayout myAccountMobileNumberInputLayout;

  /**
   * Private, and bind is its sole caller. Every argument has therefore passed a null check, so
   * each field is non-null for the binding's whole life.
   */
  private MyAccountCreateProfileSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull SeeMoreTextsView accountCguText, @NonNull Button accountFinaliseSignInBtn,
      @NonNull TextView accountFinalizeConnectPrivacy, @NonNull GDPRPolicyView accountGdprView,
      @NonNull AppCompatRadioButton accountMrRadioBtn,
      @NonNull AppCompatRadioButton accountMrsRadioBtn,
      @NonNull SwitchCompat accountNewsletterSwitch,
      @NonNull SwitchCompat accountPromotionsSwitch,
      @NonNull SalesAndPrivacyPolicyView accountSalesPrivacyText,
      @NonNull TextView accountSecondStepInfoBloc, @NonNull RadioGroup civilityRadioGroup,
      @NonNull ImageButton creationAccountInformationPhoneNumberInfosBtn,
      @NonNull SlashedDateOfBirthEditText myAccountBirthdayEditTxt,
      @NonNull TextInputLayout myAccountBirthdayInputLayout,
      @NonNull TextView myAccountCreateAccountTitle,
      @NonNull ClearableInputEditText myAccountFirstNameEditTxt,
      @NonNull TextInputLayout myAccountFirstNameInputLayout,
      @NonNull ClearableInputEditText myAccountLastNameEditTxt,
      @NonNull TextInputLayout myAccountLastNameInputLayout,
      @NonNull TextInputEditText myAccountMobileNumberEditTxt,
      @NonNull TextInputLayout myAccountMobileNumberInputLayout,
      @NonNull RelativeLayout passengerInformationPhoneNumberLayout) {
    this.rootView = rootView;
    this.accountCguText = accountCguText;
    this.accountFinaliseSignInBtn = accountFinaliseSignInBtn;
    this.accountFinalizeConnectPrivacy = accountFinalizeConnectPrivacy;
    this.accountGdprView = accountGdprView;
    this.accountMrRadioBtn = accountMrRadioBtn;
    this.accountNewsletterSwitch = accountNewsletterSwitch;
    this.accountPromotionsSwitch = accountPromotionsSwitch;
    this.accountSalesPrivacyText = accountSalesPrivacyText;
    this.accountSecondStepInfoBloc = accountSecondStepInfoBloc;
    this.civilityRadioGroup = civilityRadioGroup;
    this.creationAccountInformationPhoneNumberInfosBtn = creationAccountInformationPhoneNumberInfosBtn;
    this.myAccountBirthdayEditTxt = myAccountBirthdayEditTxt;
    this.myAccountBirthdayInputLayout = myAccountBirthdayInputLayout;
    this.myAccountFirstNameEditTxt = myAccountFirstNameEditTxt;
    this.myAccountFirstNameInputLayout = myAccountFirstNameInputLayout;
    this.myAccountLastNameEditTxt = myAccountLastNameEditTxt;
    this.myAccountLastNameInputLayout = myAccountLastNameInputLayout;
    this.myAccountMobileNumberEditTxt = myAccountMobileNumberEditTxt;
    this.myAccountMobileNumberInputLayout = myAccountMobileNumberInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given. The call then returns the
   * layout's own root rather than the parent, and the parent is used only to build the root's
   * layout parameters.
   */
  @NonNull
  public static MyAccountCreateProfileSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_create_profile_second_step, parent, false);
    // addView needs a non-null parent, so attachToParent true combined with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view still throws even though the root may already be
    // attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required IDs, including a root inflated
   * elsewhere. The final cast then requires that view itself to be a LinearLayout.
   */
  @NonNull
  public static MyAccountCreateProfileSecondStepBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path below can still read the last ID that
    // was tried.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when several are absent. If both account_cgu_text
      // and civility_radio_group are missing, this first step breaks and only account_cgu_text is
      // named.
      id = R.id.account_cgu_text;
      SeeMoreTextsView accountCguText = rootView.findViewById(id);
      if (accountCguText == null) {
        break missingId;
      }

      id = R.id.account_finalise_sign_in_btn;
      Button accountFinaliseSignInBtn = rootView.findViewById(id);
      if (accountFinaliseSignInBtn == null) {
        break missingId;
      }

      id = R.id.account_finalize_connect_privacy;
      TextView accountFinalizeConnectPrivacy = rootView.findViewById(id);
      if (accountFinalizeConnectPrivacy == null) {
        break missingId;
      }

      id = R.id.account_gdpr_view;
      GDPRPolicyView accountGdprView = rootView.findViewById(id);
      if (accountGdprView == null) {
        break missingId;
      }

      id = R.id.account_mr_radio_btn;
      // The view under this ID must be an AppCompatRadioButton or a subclass. Otherwise the cast
      // inserted for the generic findViewById result throws ClassCastException.
      AppCompatRadioButton accountMrRadioBtn = rootView.findViewById(id);
      if (accountMrRadioBtn == null) {
        break missingId;
      }

      id = R.id.account_mrs_radio_btn;
      AppCompatRadioButton accountMrsRadioBtn = rootView.findViewById(id);
      if (accountMrsRadioBtn == null) {
        break missingId;
      }

      id = R.id.account_newsletter_switch;
      SwitchCompat accountNewsletterSwitch = rootView.findViewById(id);
      if (accountNewsletterSwitch == null) {
        break missingId;
      }

      id = R.id.account_promotions_switch;
      SwitchCompat accountPromotionsSwitch = rootView.findViewById(id);
      if (accountPromotionsSwitch == null) {
        break missingId;
      }

      id = R.id.account_sales_privacy_text;
      SalesAndPrivacyPolicyView accountSalesPrivacyText = rootView.findViewById(id);
      if (accountSalesPrivacyText == null) {
        break missingId;
      }

      id = R.id.account_second_step_info_bloc;
      TextView accountSecondStepInfoBloc = rootView.findViewById(id);
      if (accountSecondStepInfoBloc == null) {
        break missingId;
      }

      id = R.id.civility_radio_group;
      RadioGroup civilityRadioGroup = rootView.findViewById(id);
      if (civilityRadioGroup == null) {
        break missingId;
      }

      id = R.id.creation_account_information_phone_number_infos_btn;
      ImageButton creationAccountInformationPhoneNumberInfosBtn = rootView.findViewById(id);
      if (creationAccountInformationPhoneNumberInfosBtn == null) {
        break missingId;
      }

      id = R.id.my_account_birthday_edit_txt;
      // The declared type is a custom component, so the layout must use that class under this ID.
      // A plain EditText would fail the cast.
      SlashedDateOfBirthEditText myAccountBirthdayEditTxt = rootView.findViewById(id);
      if (myAccountBirthdayEditTxt == null) {
        break missingId;
      }

      id = R.id.my_account_birthday_input_layout;
      TextInputLayout myAccountBirthdayInputLayout = rootView.findViewById(id);
      if (myAccountBirthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_create_account_title;
      TextView myAccountCreateAccountTitle = rootView.findViewById(id);
      if (myAccountCreateAccountTitle == null) {
        break missingId;
      }

      id = R.id.my_account_first_name_edit_txt;
      ClearableInputEditText myAccountFirstNameEditTxt = rootView.findViewById(id);
      if (myAccountFirstNameEditTxt == null) {
        break missingId;
      }

      id = R.id.my_account_first_name_input_layout;
      TextInputLayout myAccountFirstNameInputLayout = rootView.findViewById(id);
      if (myAccountFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_last_name_edit_txt;
      ClearableInputEditText myAccountLastNameEditTxt = rootView.findViewById(id);
      if (myAccountLastNameEditTxt == null) {
        break missingId;
      }

      id = R.id.my_account_last_name_input_layout;
      TextInputLayout myAccountLastNameInputLayout = rootView.findViewById(id);
      if (myAccountLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_mobile_number_edit_txt;
      TextInputEditText myAccountMobileNumberEditTxt = rootView.findViewById(id);
      if (myAccountMobileNumberEditTxt == null) {
        break missingId;
      }

      id = R.id.my_account_mobile_number_input_layout;
      TextInputLayout myAccountMobileNumberInputLayout = rootView.findViewById(id);
      if (myAccountMobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.passenger_information_phone_number_layout;
      RelativeLayout passengerInformationPhoneNumberLayout = rootView.findViewById(id);
      if (passengerInformationPhoneNumberLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The views go in the constructor's positional
      // order, and the cast of the root to LinearLayout can still throw ClassCastException.
      return new MyAccountCreateProfileSecondStepBinding((LinearLayout) rootView, accountCguText,
          accountFinaliseSignInBtn, accountFinalizeConnectPrivacy, accountGdprView,
          accountMrRadioBtn, accountMrsRadioBtn, accountNewsletterSwitch, accountPromotionsSwitch,
          accountSalesPrivacyText, accountSecondStepInfoBloc, civilityRadioGroup,
          creationAccountInformationPhoneNumberInfosBtn, myAccountBirthdayEditTxt,
          myAccountBirthdayInputLayout, myAccountCreateAccountTitle, myAccountFirstNameEditTxt,
          myAccountFirstNameInputLayout, myAccountLastNameEditTxt, myAccountLastNameInputLayout,
          myAccountMobileNumberEditTxt, myAccountMobileNumberInputLayout,
          passengerInformationPhoneNumberLayout);
    }
    // Reached only through a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name directly after the fixed prefix, so the message ends with
    // the package-qualified ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
