/*
 * Binds a companion-passenger form with name, birth date, email and phone inputs, age-rank, card
 * and fidelity-program sections with their separators, and an OK button. bind looks up twenty
 * child views by id in a fixed order and keeps typed references; inflate creates the layout
 * detached, optionally adds it to the parent and binds the new root. Any missing id makes bind
 * throw, so a binding is either complete or not created.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;

public final class MyAccountCompanionBinding implements ViewBinding {
  /**
   * The form's root, taken from the view bind was called on.
   */
  private final LinearLayout rootView;

  public final PassengerAgeRankView ageRankView;

  public final TextInputLayout birthdayInputLayout;

  public final PassengerBradeLiaView bradeLiaView;

  public final TextInputLayout emailInputLayout;

  public final PassengerFidelityProgramView fidelityProgramView;

  public final TextInputLayout firstNameInputLayout;

  public final SlashedDateOfBirthEditText birthdayEdit;

  public final TextView birthdayErrorText;

  public final Button okButton;

  public final TextInputLayout lastNameInputLayout;

  public final TextInputLayout phoneNumberInputLayout;

  /**
   * The separators are looked up as plain View, so any view class at those ids binds without a
   * cast error.
   */
  public final View bradeLiaSeparator;

  public final View fidelityProgramSeparator;

  /**
   * Parameters follow bind's lookup order; many share a type, such as ClearableInputEditText and
   * TextInputLayout, so the call in bind must keep this order or fields silently refer to the
   * wrong views.
   */
  private MyAccountCompanionBinding(LinearLayout rootView,
      ClearableInputEditText companionLastNameEdit, PassengerAgeRankView ageRankView,
      TextInputLayout birthdayInputLayout, TextView bradeLiaBirthDateError,
      ViewStub bradeLiaComingSoonStub, PassengerBradeLiaView bradeLiaView,
      ClearableInputEditText emailEdit, TextInputLayout emailInputLayout,
      PassengerFidelityProgramView fidelityProgramView, ClearableInputEditText firstNameEdit,
      TextInputLayout firstNameInputLayout, LinearLayout formContainer,
      SlashedDateOfBirthEditText birthdayEdit, TextView birthdayErrorText, Button okButton,
      TextInputLayout lastNameInputLayout, ClearableInputEditText phoneNumberEdit,
      TextInputLayout phoneNumberInputLayout, View bradeLiaSeparator,
      View fidelityProgramSeparator) {
    this.rootView = rootView;
    this.ageRankView = ageRankView;
    this.birthdayInputLayout = birthdayInputLayout;
    this.bradeLiaView = bradeLiaView;
    this.emailInputLayout = emailInputLayout;
    this.fidelityProgramView = fidelityProgramView;
    this.firstNameInputLayout = firstNameInputLayout;
    this.birthdayEdit = birthdayEdit;
    this.birthdayErrorText = birthdayErrorText;
    this.okButton = okButton;
    this.lastNameInputLayout = lastNameInputLayout;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.bradeLiaSeparator = bradeLiaSeparator;
    this.fidelityProgramSeparator = fidelityProgramSeparator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyAccountCompanionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params here; addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account_companion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAccountCompanionBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup ends the block; for example, if the email input is absent, id holds
    // my_account_companion_email_input, the eighth of twenty, and the twelve lookups after it are
    // skipped.
    missingId: {
      id = R.id.companion_last_name_inner_edit;
      ClearableInputEditText companionLastNameEdit = rootView.findViewById(id);
      if (companionLastNameEdit == null) {
        break missingId;
      }
      id = R.id.my_account_companion_age_rank_view;
      PassengerAgeRankView ageRankView = rootView.findViewById(id);
      if (ageRankView == null) {
        break missingId;
      }
      id = R.id.my_account_companion_birthday_input_layout;
      TextInputLayout birthdayInputLayout = rootView.findViewById(id);
      if (birthdayInputLayout == null) {
        break missingId;
      }
      id = R.id.my_account_companion_commercial_card_birth_date_error;
      TextView bradeLiaBirthDateError = rootView.findViewById(id);
      if (bradeLiaBirthDateError == null) {
        break missingId;
      }
      id = R.id.my_account_companion_commercial_card_coming_soon_stub;
      // A ViewStub removes itself from its parent once inflated, so binding a tree after that
      // point fails at this id unless the inflated view carries the same id.
      ViewStub bradeLiaComingSoonStub = rootView.findViewById(id);
      if (bradeLiaComingSoonStub == null) {
        break missingId;
      }
      id = R.id.my_account_companion_commercial_card_view;
      // The custom view classes at this id and the next few must match their declared types, or
      // the assignment throws ClassCastException.
      PassengerBradeLiaView bradeLiaView = rootView.findViewById(id);
      if (bradeLiaView == null) {
        break missingId;
      }
      id = R.id.my_account_companion_email_inner_edit;
      ClearableInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }
      id = R.id.my_account_companion_email_input;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }
      id = R.id.my_account_companion_fidelity_program_view;
      PassengerFidelityProgramView fidelityProgramView = rootView.findViewById(id);
      if (fidelityProgramView == null) {
        break missingId;
      }
      id = R.id.my_account_companion_first_name_inner_edit;
      ClearableInputEditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }
      id = R.id.my_account_companion_first_name_input;
      TextInputLayout firstNameInputLayout = rootView.findViewById(id);
      if (firstNameInputLayout == null) {
        break missingId;
      }
      id = R.id.my_account_companion_form_container;
      LinearLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }
      id = R.id.my_account_companion_input_birthday_edit_text;
      SlashedDateOfBirthEditText birthdayEdit = rootView.findViewById(id);
      if (birthdayEdit == null) {
        break missingId;
      }
      id = R.id.my_account_companion_input_delete_button;
      TextView birthdayErrorText = rootView.findViewById(id);
      if (birthdayErrorText == null) {
        break missingId;
      }
      id = R.id.my_account_companion_input_ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }
      id = R.id.my_account_companion_last_name_input;
      TextInputLayout lastNameInputLayout = rootView.findViewById(id);
      if (lastNameInputLayout == null) {
        break missingId;
      }
      id = R.id.my_account_companion_phone_number_inner_edit;
      ClearableInputEditText phoneNumberEdit = rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }
      id = R.id.my_account_companion_phone_number_input;
      TextInputLayout phoneNumberInputLayout = rootView.findViewById(id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }
      id = R.id.my_account_companion_separator_commercial_card;
      View bradeLiaSeparator = rootView.findViewById(id);
      if (bradeLiaSeparator == null) {
        break missingId;
      }
      id = R.id.my_account_companion_separator_fidelity_program;
      View fidelityProgramSeparator = rootView.findViewById(id);
      if (fidelityProgramSeparator == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after all twenty lookups succeed; any other root class
      // throws ClassCastException.
      return new MyAccountCompanionBinding((LinearLayout) rootView, companionLastNameEdit,
          ageRankView, birthdayInputLayout, bradeLiaBirthDateError,
          bradeLiaComingSoonStub, bradeLiaView, emailEdit, emailInputLayout,
          fidelityProgramView, firstNameEdit, firstNameInputLayout, formContainer, birthdayEdit,
          birthdayErrorText, okButton, lastNameInputLayout, phoneNumberEdit, phoneNumberInputLayout,
          bradeLiaSeparator, fidelityProgramSeparator);
    }
    // Reached only through a break, so the message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
