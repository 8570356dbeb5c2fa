/*
 * Wraps a booking form's view tree in one object whose public final fields point at its child
 * views, so callers reach them without repeated findViewById calls. inflate builds the tree from
 * R.layout.fragment_booking_bradelia and passes it to bind. bind looks up each required id under
 * the given root in a fixed order. It stops at the first id that is absent and throws with that
 * id's resource name; otherwise it calls the private constructor. The fields are set once and
 * never reassigned, and getRoot returns the LinearLayout root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.CustomRadioButtons;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.core.ui.components.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Holds the typed views of R.layout.fragment_booking_bradelia. The root must be a
 * LinearLayout.
 */
public final class BookingBradeLiaBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView addAdvantageCodeButton;

  public final BradeLiaInputText cardForm;

  public final AppCompatButton continueButton;

  public final RecyclerView discountCodesList;

  public final BradeLiaInputText fidelityForm;

  /**
   * Declared as plain View, so whatever view class the layout puts at this id passes the lookup
   * without a cast failure.
   */
  public final View headerLayout;

  public final ImageView icon;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
   * references; the same holds for ownerBirthdateForm and ownerForm.
   */
  public final Group oldCardForm;

  public final CustomRadioButtons oldCardRadioButtons;

  public final TextView oldCardRequest;

  public final Group ownerBirthdateForm;

  public final TextInputLayout ownerBirthdateInput;

  public final SlashedDateOfBirthEditText ownerBirthdateInputEdit;

  public final Group ownerForm;

  public final CustomRadioButtons ownerRadioButtons;

  public final TextView price;

  public final TextView title;

  public final DateDisplayButton validityBeginDate;

  /**
   * Reached only through bind, after each lookup has returned non-null, so every field holds a
   * live view and stays fixed.
   */
  private BookingBradeLiaBinding(LinearLayout rootView, TextView addAdvantageCodeButton,
      BradeLiaInputText cardForm, CardView cardview, AppCompatButton continueButton,
      RecyclerView discountCodesList, BradeLiaInputText fidelityForm, View headerLayout,
      ImageView icon, Group oldCardForm, CustomRadioButtons oldCardRadioButtons,
      TextView oldCardRequest, Group ownerBirthdateForm, TextInputLayout ownerBirthdateInput,
      SlashedDateOfBirthEditText ownerBirthdateInputEdit, TextView ownerBirthdateRequest,
      Group ownerForm, CustomRadioButtons ownerRadioButtons, TextView ownerRequest, TextView price,
      TextView title, DateDisplayButton validityBeginDate, TextView validityBeginDateRequest) {
    this.rootView = rootView;
    this.addAdvantageCodeButton = addAdvantageCodeButton;
    this.cardForm = cardForm;
    this.continueButton = continueButton;
    this.discountCodesList = discountCodesList;
    this.fidelityForm = fidelityForm;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.oldCardForm = oldCardForm;
    this.oldCardRadioButtons = oldCardRadioButtons;
    this.oldCardRequest = oldCardRequest;
    this.ownerBirthdateForm = ownerBirthdateForm;
    this.ownerBirthdateInput = ownerBirthdateInput;
    this.ownerBirthdateInputEdit = ownerBirthdateInputEdit;
    this.ownerForm = ownerForm;
    this.ownerRadioButtons = ownerRadioButtons;
    this.price = price;
    this.title = title;
    this.validityBeginDate = validityBeginDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null rootView that is, or contains, each id below; findViewById checks the view
   * itself and then its descendants. It succeeds only if every lookup succeeds, and the
   * LinearLayout cast is checked last.
   */
  public static BookingBradeLiaBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block can be left only by the final return or by a break, so reaching the lines after it
    // always means a lookup failed, and id still holds that lookup's id. For example, if every
    // view exists except booking_bradelia_price, the checks through ownerRequest pass, id is set
    // to R.id.booking_bradelia_price, its lookup returns null, and the thrown message names that
    // entry.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: only the
      // first missing one reaches the message.
      id = R.id.booking_bradelia_add_advantage_code_btn;
      TextView addAdvantageCodeButton = rootView.findViewById(id);
      if (addAdvantageCodeButton == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_card_form;
      BradeLiaInputText cardForm = rootView.findViewById(id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_continue_btn;
      AppCompatButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_discount_codes_list;
      RecyclerView discountCodesList = rootView.findViewById(id);
      if (discountCodesList == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_fidelity_form;
      BradeLiaInputText fidelityForm = rootView.findViewById(id);
      if (fidelityForm == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_header_layout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_oldcard_form;
      Group oldCardForm = rootView.findViewById(id);
      if (oldCardForm == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_oldcard_radiobtn;
      CustomRadioButtons oldCardRadioButtons = rootView.findViewById(id);
      if (oldCardRadioButtons == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_oldcard_request;
      TextView oldCardRequest = rootView.findViewById(id);
      if (oldCardRequest == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_birthdate_form;
      Group ownerBirthdateForm = rootView.findViewById(id);
      if (ownerBirthdateForm == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_birthdate_input;
      TextInputLayout ownerBirthdateInput = rootView.findViewById(id);
      if (ownerBirthdateInput == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_birthdate_input_edit;
      SlashedDateOfBirthEditText ownerBirthdateInputEdit = rootView.findViewById(id);
      if (ownerBirthdateInputEdit == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_birthdate_request;
      TextView ownerBirthdateRequest = rootView.findViewById(id);
      if (ownerBirthdateRequest == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_form;
      Group ownerForm = rootView.findViewById(id);
      if (ownerForm == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_radiobtn;
      CustomRadioButtons ownerRadioButtons = rootView.findViewById(id);
      if (ownerRadioButtons == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_owner_request;
      TextView ownerRequest = rootView.findViewById(id);
      if (ownerRequest == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_validity_begin_date;
      DateDisplayButton validityBeginDate = rootView.findViewById(id);
      if (validityBeginDate == null) {
        break missingId;
      }

      id = R.id.booking_bradelia_validity_begin_date_request;
      TextView validityBeginDateRequest = rootView.findViewById(id);
      if (validityBeginDateRequest == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another class that contains every id fails
      // with ClassCastException instead of the missing-view error.
      return new BookingBradeLiaBinding((LinearLayout) rootView, addAdvantageCodeButton, cardForm, cardview, continueButton, discountCodesList, fidelityForm, headerLayout, icon, oldCardForm, oldCardRadioButtons, oldCardRequest, ownerBirthdateForm, ownerBirthdateInput, ownerBirthdateInputEdit, ownerBirthdateRequest, ownerForm, ownerRadioButtons, ownerRequest, price, title, validityBeginDate, validityBeginDateRequest);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Builds a fresh view tree from the layout and binds it; a layout without any of the required
   * ids makes this throw the same exception as bind.
   */
  public static BookingBradeLiaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root instead of parent,
    // which bind needs; parent, when non-null, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_booking_bradelia, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
