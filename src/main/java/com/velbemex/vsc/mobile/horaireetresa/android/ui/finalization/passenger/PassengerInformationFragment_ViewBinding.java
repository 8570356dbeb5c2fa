/*
 * Connects the passenger form fragment to the views of its inflated layout and releases them
 * later. The constructor looks up each layout id inside the source view and stores the result in a
 * field of the fragment. unbind reverses this by setting every one of those fields back to null.
 * The two calls are paired: views are usable from construction until unbind, and unbind may run
 * only once per binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PassengerInformationView;

public class PassengerInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while its views are bound; unbind sets it to null, which is also how a
   * second unbind is detected.
   */
  private PassengerInformationFragment target;

  /**
   * source is the root view of the fragment's layout; each lookup searches only below it, so each
   * id must belong to that layout.
   */
  public PassengerInformationFragment_ViewBinding(PassengerInformationFragment target,
      View source) {
    this.target = target;

    // Each lookup uses Utils.findRequiredViewAsType, which throws when the id is not found or the
    // view is not of the given class, so a layout missing any of these views fails here rather
    // than later with a null field; the quoted text names the field in that error.
    target.mCivilityRadioGroup = Utils.findRequiredViewAsType(source, R.id.passenger_information_civility_radio_group, "field 'mCivilityRadioGroup'", RadioGroup.class);
    target.mMrsCivilityRadio = Utils.findRequiredViewAsType(source, R.id.passenger_information_civility_mrs, "field 'mMrsCivilityRadio'", AppCompatRadioButton.class);
    target.mMrCivilityRadio = Utils.findRequiredViewAsType(source, R.id.passenger_information_civility_mr, "field 'mMrCivilityRadio'", AppCompatRadioButton.class);
    // The name, phone, city, email, zip code, address and birth date fields are bound to their
    // TextInputLayout wrappers rather than to the inner edit texts, so the fragment reaches text
    // and error display through the wrapper.
    target.mLastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_last_name_input, "field 'mLastNameTextInputLayout'", TextInputLayout.class);
    target.mFirstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_first_name_input, "field 'mFirstNameTextInputLayout'", TextInputLayout.class);
    target.mCellPhoneTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_phone_number_input, "field 'mCellPhoneTextInputLayout'", TextInputLayout.class);
    target.passengerInformationSpacer = Utils.findRequiredViewAsType(source, R.id.passenger_information_spacer, "field 'passengerInformationSpacer'", Space.class);
    target.mCellPhoneContainerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_phone_number_layout, "field 'mCellPhoneContainerLayout'", RelativeLayout.class);
    target.mCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_city_input, "field 'mCityTextInputLayout'", TextInputLayout.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_email_input, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mZipCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_zipcode_input, "field 'mZipCodeTextInputLayout'", TextInputLayout.class);
    target.mAdresseTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_adresse_input, "field 'mAdresseTextInputLayout'", TextInputLayout.class);
    target.mBirthDateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_input_birthday_label, "field 'mBirthDateTextInputLayout'", TextInputLayout.class);
    // The birth date is bound twice: its wrapper layout above and the SlashedDateOfBirthEditText
    // itself here; the edit text id is the one the activity passes to the developer form filler.
    target.mDateOfBirthEditText = Utils.findRequiredViewAsType(source, R.id.passenger_information_input_birthday, "field 'mDateOfBirthEditText'", SlashedDateOfBirthEditText.class);
    // The phone and email info buttons are looked up without a class, so they are only checked to
    // exist and are stored as plain views.
    target.mCellPhoneInfosButton = Utils.findRequiredView(source, R.id.passenger_information_phone_number_infos_btn, "field 'mCellPhoneInfosButton'");
    target.mCellEmailInfosButton = Utils.findRequiredView(source, R.id.passenger_information_email_infos_btn, "field 'mCellEmailInfosButton'");
    // The commercial card views (input, layout, save group, switch and text) are bound as a set;
    // the group lets the save controls be shown or hidden together.
    target.bradeLiaInputText = Utils.findRequiredViewAsType(source, R.id.passenger_information_commercial_card, "field 'bradeLiaInputText'", BradeLiaInputText.class);
    target.bradeLiaLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_commercial_card_layout, "field 'bradeLiaLayout'", ConstraintLayout.class);
    target.saveBradeLiaGroup = Utils.findRequiredViewAsType(source, R.id.passenger_information_save_card_group, "field 'saveBradeLiaGroup'", Group.class);
    target.saveBradeLiaSwitch = Utils.findRequiredViewAsType(source, R.id.passenger_information_save_card_switch, "field 'saveBradeLiaSwitch'", SwitchCompat.class);
    target.saveBradeLiaText = Utils.findRequiredViewAsType(source, R.id.passenger_information_save_card_text, "field 'saveBradeLiaText'", TextView.class);
    target.mPassengerInfosButton = Utils.findRequiredViewAsType(source, R.id.passenger_information_input_ok_button, "field 'mPassengerInfosButton'", Button.class);
    target.passengerInformationView = Utils.findRequiredViewAsType(source, R.id.passenger_information_passenger_view, "field 'passengerInformationView'", PassengerInformationView.class);
    target.fidelityHintLayout = Utils.findRequiredViewAsType(source, R.id.passenger_information_commercial_card_fid_layout_hint, "field 'fidelityHintLayout'", TextView.class);
    // Like the info buttons, the phone mention container is only checked to exist and is not
    // type-checked.
    target.mPhoneNumberMentionContainer = Utils.findRequiredView(source, R.id.passenger_information_phone_number_mention_container, "field 'mPhoneNumberMentionContainer'");
    target.mNewsletterCheckbox = Utils.findRequiredViewAsType(source, R.id.passenger_information_newsletter_checkbox, "field 'mNewsletterCheckbox'", CheckBox.class);
    target.mConsentText = Utils.findRequiredViewAsType(source, R.id.passenger_information_consent, "field 'mConsentText'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerInformationFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the binding no longer refers to the fragment once
    // unbind returns.
    this.target = null;

    // Each of the 27 fields set in the constructor is reset here, so the fragment keeps no
    // reference to views from a destroyed layout; any field added to the constructor needs a
    // matching line here.
    target.mCivilityRadioGroup = null;
    target.mMrsCivilityRadio = null;
    target.mMrCivilityRadio = null;
    target.mLastNameTextInputLayout = null;
    target.mFirstNameTextInputLayout = null;
    target.mCellPhoneTextInputLayout = null;
    target.passengerInformationSpacer = null;
    target.mCellPhoneContainerLayout = null;
    target.mCityTextInputLayout = null;
    target.mEmailTextInputLayout = null;
    target.mZipCodeTextInputLayout = null;
    target.mAdresseTextInputLayout = null;
    target.mBirthDateTextInputLayout = null;
    target.mDateOfBirthEditText = null;
    target.mCellPhoneInfosButton = null;
    target.mCellEmailInfosButton = null;
    target.bradeLiaInputText = null;
    target.bradeLiaLayout = null;
    target.saveBradeLiaGroup = null;
    target.saveBradeLiaSwitch = null;
    target.saveBradeLiaText = null;
    target.mPassengerInfosButton = null;
    target.passengerInformationView = null;
    target.fidelityHintLayout = null;
    target.mPhoneNumberMentionContainer = null;
    target.mNewsletterCheckbox = null;
    target.mConsentText = null;
  }
}
