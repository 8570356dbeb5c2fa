/*
 * Gives typed access to the account editing form: text inputs with their inner edit fields,
 * civility radio buttons, navigation items, policy views, a view stub and the confirm button.
 * inflate creates the form detached, attaches it only on request and defers to bind. bind checks
 * nineteen ids in a fixed order under one label. A single absent view aborts the bind with an
 * exception naming it. Because the constructor is private and called only from bind, a binding
 * never holds a null field. getRoot returns the LinearLayout the lookups started from.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SeeMoreTextsView;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.policy.GDPRPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PageStarterItemView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyAccountModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout modifyMyAccountBirthdayInput;

  /**
   * bind requires this inner date field and the TextInputLayout above it to carry separate ids. A
   * layout that gives only the outer input an id fails at this lookup.
   */
  @NonNull
  public final SlashedDateOfBirthEditText modifyMyAccountBirthdayInputEdit;

  @NonNull
  public final SeeMoreTextsView modifyMyAccountConnectGdprPolicy;

  /**
   * Holds the stub itself, not what it inflates. A ViewStub removes itself from the hierarchy when
   * inflated, so the inflated content must be reached through the view that ViewStub.inflate
   * returns, not through this field.
   */
  @NonNull
  public final ViewStub modifyMyAccountConnectModifyInformationsViewstub;

  @NonNull
  public final GDPRPolicyView modifyMyAccountGdprPolicy;

  @NonNull
  public final Button modifyMyAccountInputOkButton;

  @NonNull
  public final PassengerAgeRankView modifyMyAccountModifyAgeRank;

  @NonNull
  public final PageStarterItemView modifyMyAccountUpdateAddress;

  @NonNull
  public final AppCompatRadioButton myAccountModifyCivilityMr;

  @NonNull
  public final AppCompatRadioButton myAccountModifyCivilityMrs;

  /**
   * The two civility buttons and their group are bound separately. The selection can be read from
   * either the buttons' checked state or the group's checked id.
   */
  @NonNull
  public final RadioGroup myAccountModifyCivilityRadioGroup;

  @NonNull
  public final TextInputLayout myAccountModifyFirstNameInput;

  @NonNull
  public final PageStarterItemView myAccountModifyInputEmail;

  @NonNull
  public final TextInputLayout myAccountModifyLastNameInput;

  @NonNull
  public final PageStarterItemView myAccountModifyModifyPassword;

  @NonNull
  public final ClearableInputEditText myAccountModifyPhoneNumberInnerEdit;

  @NonNull
  public final TextInputLayout myAccountModifyPhoneNumberInput;

  /**
   * Receives every view bind found, in the same order bind looks them up.
   */
  private FragmentMyAccountModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout modifyMyAccountBirthdayInput,
      @NonNull SlashedDateOfBirthEditText modifyMyAccountBirthdayInputEdit,
      @NonNull SeeMoreTextsView modifyMyAccountConnectGdprPolicy,
      @NonNull ViewStub modifyMyAccountConnectModifyInformationsViewstub,
      @NonNull GDPRPolicyView modifyMyAccountGdprPolicy,
      @NonNull Button modifyMyAccountInputOkButton,
      @NonNull PassengerAgeRankView modifyMyAccountModifyAgeRank,
      @NonNull PageStarterItemView modifyMyAccountUpdateAddress,
      @NonNull AppCompatRadioButton myAccountModifyCivilityMr,
      @NonNull AppCompatRadioButton myAccountModifyCivilityMrs,
      @NonNull RadioGroup myAccountModifyCivilityRadioGroup,
      @NonNull ClearableInputEditText myAccountModifyFirstInnerEdit,
      @NonNull TextInputLayout myAccountModifyFirstNameInput,
      @NonNull PageStarterItemView myAccountModifyInputEmail,
      @NonNull ClearableInputEditText myAccountModifyLastInnerEdit,
      @NonNull TextInputLayout myAccountModifyLastNameInput,
      @NonNull PageStarterItemView myAccountModifyModifyPassword,
      @NonNull ClearableInputEditText myAccountModifyPhoneNumberInnerEdit,
      @NonNull TextInputLayout myAccountModifyPhoneNumberInput) {
    this.rootView = rootView;
    this.modifyMyAccountBirthdayInput = modifyMyAccountBirthdayInput;
    this.modifyMyAccountBirthdayInputEdit = modifyMyAccountBirthdayInputEdit;
    this.modifyMyAccountConnectGdprPolicy = modifyMyAccountConnectGdprPolicy;
    this.modifyMyAccountConnectModifyInformationsViewstub = modifyMyAccountConnectModifyInformationsViewstub;
    this.modifyMyAccountGdprPolicy = modifyMyAccountGdprPolicy;
    this.modifyMyAccountInputOkButton = modifyMyAccountInputOkButton;
    this.modifyMyAccountModifyAgeRank = modifyMyAccountModifyAgeRank;
    this.modifyMyAccountUpdateAddress = modifyMyAccountUpdateAddress;
    this.myAccountModifyCivilityMr = myAccountModifyCivilityMr;
    this.myAccountModifyCivilityMrs = myAccountModifyCivilityMrs;
    this.myAccountModifyCivilityRadioGroup = myAccountModifyCivilityRadioGroup;
    this.myAccountModifyFirstNameInput = myAccountModifyFirstNameInput;
    this.myAccountModifyInputEmail = myAccountModifyInputEmail;
    this.myAccountModifyLastNameInput = myAccountModifyLastNameInput;
    this.myAccountModifyModifyPassword = myAccountModifyModifyPassword;
    this.myAccountModifyPhoneNumberInnerEdit = myAccountModifyPhoneNumberInnerEdit;
    this.myAccountModifyPhoneNumberInput = myAccountModifyPhoneNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_my_account_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both birthday views are found but the connect GDPR policy view is absent,
    // the break leaves id at R.id.modify_my_account_connect_gdpr_policy. The exception message
    // then ends with that id's entry name, and no later id is checked.
    missingId: {
      id = R.id.modify_my_account_birthday_input;
      TextInputLayout modifyMyAccountBirthdayInput = rootView.findViewById(id);
      if (modifyMyAccountBirthdayInput == null) {
        break missingId;
      }

      id = R.id.modify_my_account_birthday_input_edit;
      SlashedDateOfBirthEditText modifyMyAccountBirthdayInputEdit = rootView.findViewById(id);
      if (modifyMyAccountBirthdayInputEdit == null) {
        break missingId;
      }

      id = R.id.modify_my_account_connect_gdpr_policy;
      SeeMoreTextsView modifyMyAccountConnectGdprPolicy = rootView.findViewById(id);
      if (modifyMyAccountConnectGdprPolicy == null) {
        break missingId;
      }

      id = R.id.modify_my_account_connect_modify_informations_viewstub;
      // This lookup succeeds only while the stub is still in place, as in a freshly inflated tree.
      // Once the stub has been inflated it leaves the hierarchy, so a later bind on the same tree
      // fails at this id unless another view carries it.
      ViewStub modifyMyAccountConnectModifyInformationsViewstub = rootView.findViewById(id);
      if (modifyMyAccountConnectModifyInformationsViewstub == null) {
        break missingId;
      }

      id = R.id.modify_my_account_gdpr_policy;
      GDPRPolicyView modifyMyAccountGdprPolicy = rootView.findViewById(id);
      if (modifyMyAccountGdprPolicy == null) {
        break missingId;
      }

      id = R.id.modify_my_account_input_ok_button;
      Button modifyMyAccountInputOkButton = rootView.findViewById(id);
      if (modifyMyAccountInputOkButton == null) {
        break missingId;
      }

      id = R.id.modify_my_account_modify_age_rank;
      PassengerAgeRankView modifyMyAccountModifyAgeRank = rootView.findViewById(id);
      if (modifyMyAccountModifyAgeRank == null) {
        break missingId;
      }

      id = R.id.modify_my_account_update_address;
      PageStarterItemView modifyMyAccountUpdateAddress = rootView.findViewById(id);
      if (modifyMyAccountUpdateAddress == null) {
        break missingId;
      }

      id = R.id.my_account_modify_civility_mr;
      AppCompatRadioButton myAccountModifyCivilityMr = rootView.findViewById(id);
      if (myAccountModifyCivilityMr == null) {
        break missingId;
      }

      id = R.id.my_account_modify_civility_mrs;
      AppCompatRadioButton myAccountModifyCivilityMrs = rootView.findViewById(id);
      if (myAccountModifyCivilityMrs == null) {
        break missingId;
      }

      id = R.id.my_account_modify_civility_radio_group;
      RadioGroup myAccountModifyCivilityRadioGroup = rootView.findViewById(id);
      if (myAccountModifyCivilityRadioGroup == null) {
        break missingId;
      }

      // The inner edit texts are found by their own ids, not reached through the surrounding
      // TextInputLayouts, so each one needs an id in the layout.
      id = R.id.my_account_modify_first_inner_edit;
      ClearableInputEditText myAccountModifyFirstInnerEdit = rootView.findViewById(id);
      if (myAccountModifyFirstInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_first_name_input;
      TextInputLayout myAccountModifyFirstNameInput = rootView.findViewById(id);
      if (myAccountModifyFirstNameInput == null) {
        break missingId;
      }

      id = R.id.my_account_modify_input_email;
      PageStarterItemView myAccountModifyInputEmail = rootView.findViewById(id);
      if (myAccountModifyInputEmail == null) {
        break missingId;
      }

      id = R.id.my_account_modify_last_inner_edit;
      ClearableInputEditText myAccountModifyLastInnerEdit = rootView.findViewById(id);
      if (myAccountModifyLastInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_last_name_input;
      TextInputLayout myAccountModifyLastNameInput = rootView.findViewById(id);
      if (myAccountModifyLastNameInput == null) {
        break missingId;
      }

      id = R.id.my_account_modify_modify_password;
      PageStarterItemView myAccountModifyModifyPassword = rootView.findViewById(id);
      if (myAccountModifyModifyPassword == null) {
        break missingId;
      }

      id = R.id.my_account_modify_phone_number_inner_edit;
      ClearableInputEditText myAccountModifyPhoneNumberInnerEdit = rootView.findViewById(id);
      if (myAccountModifyPhoneNumberInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_phone_number_input;
      TextInputLayout myAccountModifyPhoneNumberInput = rootView.findViewById(id);
      if (myAccountModifyPhoneNumberInput == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException here,
      // after every lookup has already passed.
      return new FragmentMyAccountModifyBinding((LinearLayout) rootView,
          modifyMyAccountBirthdayInput, modifyMyAccountBirthdayInputEdit,
          modifyMyAccountConnectGdprPolicy, modifyMyAccountConnectModifyInformationsViewstub,
          modifyMyAccountGdprPolicy, modifyMyAccountInputOkButton, modifyMyAccountModifyAgeRank,
          modifyMyAccountUpdateAddress, myAccountModifyCivilityMr, myAccountModifyCivilityMrs,
          myAccountModifyCivilityRadioGroup, myAccountModifyFirstInnerEdit,
          myAccountModifyFirstNameInput, myAccountModifyInputEmail, myAccountModifyLastInnerEdit,
          myAccountModifyLastNameInput, myAccountModifyModifyPassword,
          myAccountModifyPhoneNumberInnerEdit, myAccountModifyPhoneNumberInput);
    }
    // Reached only by a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
