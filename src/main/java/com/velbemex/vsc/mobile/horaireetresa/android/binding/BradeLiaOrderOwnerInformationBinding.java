/*
 * Binds the owner-information form layout to typed fields. The layout has a ConstraintLayout root
 * holding first-name, last-name, email and phone edit fields with their TextInputLayout wrappers,
 * two civility radio buttons, a newsletter checkbox and a confirm button. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each required child by id in a
 * fixed order and either returns a fully filled binding or throws, so a caller never gets a partly
 * filled object. Callers use getRoot to place the tree and the public fields to read and wire the
 * controls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Holds one final reference per bound control. Each one is set once in the private constructor, so
 * an instance keeps pointing at the views found in the tree it was built from.
 */
public final class BradeLiaOrderOwnerInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton civilityMr;

  @NonNull
  public final AppCompatRadioButton civilityMrs;

  @NonNull
  public final ClearableInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final ClearableInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final Button inputOkButton;

  @NonNull
  public final ClearableInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final AppCompatCheckBox newsletterCheckbox;

  @NonNull
  public final ClearableInputEditText phoneEdit;

  @NonNull
  public final TextInputLayout phoneInput;

  /**
   * Private, so instances only come from bind. It stores views that bind has already checked for
   * null.
   */
  private BradeLiaOrderOwnerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton civilityMr, @NonNull AppCompatRadioButton civilityMrs,
      @NonNull ClearableInputEditText emailEdit, @NonNull TextInputLayout emailInput,
      @NonNull ClearableInputEditText firstNameEdit, @NonNull TextInputLayout firstNameInput,
      @NonNull Button inputOkButton, @NonNull ClearableInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameInput, @NonNull AppCompatCheckBox newsletterCheckbox,
      @NonNull TextView personelles, @NonNull ClearableInputEditText phoneEdit,
      @NonNull TextInputLayout phoneInput, @NonNull RadioGroup radioGroup,
      @NonNull TextView topText, @NonNull ConstraintLayout ownerInformationLayout) {
    this.rootView = rootView;
    this.civilityMr = civilityMr;
    this.civilityMrs = civilityMrs;
    this.emailEdit = emailEdit;
    this.emailInput = emailInput;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInput = firstNameInput;
    this.inputOkButton = inputOkButton;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInput = lastNameInput;
    this.newsletterCheckbox = newsletterCheckbox;
    this.phoneEdit = phoneEdit;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BradeLiaOrderOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but does not add
    // the tree yet. Adding happens below, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_commercial_card_order_owner_information, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just attached, so a layout lacking a required id
    // throws here after any attach has already happened.
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is a ConstraintLayout, not only on one produced by
   * inflate.
   */
  @NonNull
  public static BradeLiaOrderOwnerInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through to the next one, and a full pass returns from inside
    // the block. A failed check jumps straight to the throw below with id still holding that
    // lookup's id. For example, if the first-name edit is absent, id ends as the first_inner_edit
    // id and none of the later lookups run.
    missingId: {
      id = R.id.commercial_card_order_owner_information_civility_mr;
      AppCompatRadioButton civilityMr = rootView.findViewById(id);
      if (civilityMr == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_civility_mrs;
      AppCompatRadioButton civilityMrs = rootView.findViewById(id);
      if (civilityMrs == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_email_inner_edit;
      ClearableInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_email_input;
      TextInputLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_first_inner_edit;
      ClearableInputEditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_first_name_input;
      TextInputLayout firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_input_ok_button;
      Button inputOkButton = rootView.findViewById(id);
      if (inputOkButton == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_last_inner_edit;
      ClearableInputEditText lastNameEdit = rootView.findViewById(id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_last_name_input;
      TextInputLayout lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_newsletter_checkbox;
      AppCompatCheckBox newsletterCheckbox = rootView.findViewById(id);
      if (newsletterCheckbox == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_personelles;
      TextView personelles = rootView.findViewById(id);
      if (personelles == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_phone_inner_edit;
      ClearableInputEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_phone_input;
      TextInputLayout phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.commercial_card_order_owner_information_top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type therefore
      // fails here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout ownerInformationLayout = (ConstraintLayout) rootView;
      return new BradeLiaOrderOwnerInformationBinding(ownerInformationLayout, civilityMr,
          civilityMrs, emailEdit, emailInput, firstNameEdit, firstNameInput, inputOkButton,
          lastNameEdit, lastNameInput, newsletterCheckbox, personelles, phoneEdit, phoneInput,
          radioGroup, topText, ownerInformationLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
