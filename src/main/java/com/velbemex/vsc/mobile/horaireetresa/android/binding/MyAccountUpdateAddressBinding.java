/*
 * Binds the address edit form from fragment_my_account_update_address. inflate builds the tree and
 * bind finds sixteen required views below the LinearLayout root. Each text field is looked up as
 * an edit view id followed by an input layout id, for area, building, city, company, street number
 * and zip code. A country Spinner with its label and two buttons complete the form. Lookups run in
 * a fixed order and stop at the first missing id. The public fields give the input layouts, the
 * spinner, the label and both buttons.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MyAccountUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout areaInputLayout;

  @NonNull
  public final TextInputLayout buildingInputLayout;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputLayout companyInputLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextInputLayout streetNumberInputLayout;

  @NonNull
  public final TextInputLayout zipcodeInputLayout;

  private MyAccountUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableInputEditText areaInnerEdit, @NonNull TextInputLayout areaInputLayout,
      @NonNull ClearableInputEditText buildingInnerEdit,
      @NonNull TextInputLayout buildingInputLayout,
      @NonNull ClearableInputEditText cityInnerEdit, @NonNull TextInputLayout cityInputLayout,
      @NonNull ClearableInputEditText companyInnerEdit,
      @NonNull TextInputLayout companyInputLayout, @NonNull Spinner countrySpinner,
      @NonNull TextView countryLabel, @NonNull Button okButton, @NonNull Button removeButton,
      @NonNull ClearableInputEditText streetNumberInnerEdit,
      @NonNull TextInputLayout streetNumberInputLayout,
      @NonNull ClearableInputEditText zipcodeInnerEdit,
      @NonNull TextInputLayout zipcodeInputLayout) {
    this.rootView = rootView;
    this.areaInputLayout = areaInputLayout;
    this.buildingInputLayout = buildingInputLayout;
    this.cityInputLayout = cityInputLayout;
    this.companyInputLayout = companyInputLayout;
    this.countrySpinner = countrySpinner;
    this.countryLabel = countryLabel;
    this.okButton = okButton;
    this.removeButton = removeButton;
    this.streetNumberInputLayout = streetNumberInputLayout;
    this.zipcodeInputLayout = zipcodeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a parent given lets the parent supply layout params,
    // and attaching is done by hand below so bind always sees the new root.
    View root = inflater.inflate(R.layout.fragment_my_account_update_address, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountUpdateAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and id is set before each one, so a break leaves id at the view
    // that failed. For example, if only the zip code input layout is missing, fifteen lookups
    // succeed, id ends at my_account_modify_address_zipcode_input, and that name goes into the
    // message.
    missingId: {
      id = R.id.my_account_modify_address_area_inner_edit;
      // The findViewById result is assigned to ClearableInputEditText through its generic return
      // type, so a view of another class under this id throws ClassCastException here, not the
      // NullPointerException used for a missing view.
      ClearableInputEditText areaInnerEdit = rootView.findViewById(id);
      if (areaInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_area_input;
      TextInputLayout areaInputLayout = rootView.findViewById(id);
      if (areaInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_building_inner_edit;
      ClearableInputEditText buildingInnerEdit = rootView.findViewById(id);
      if (buildingInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_building_input;
      TextInputLayout buildingInputLayout = rootView.findViewById(id);
      if (buildingInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_city_inner_edit;
      ClearableInputEditText cityInnerEdit = rootView.findViewById(id);
      if (cityInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_city_input;
      TextInputLayout cityInputLayout = rootView.findViewById(id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_company_inner_edit;
      ClearableInputEditText companyInnerEdit = rootView.findViewById(id);
      if (companyInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_company_input;
      TextInputLayout companyInputLayout = rootView.findViewById(id);
      if (companyInputLayout == null) {
        break missingId;
      }

      // The country is the only input that is not a text pair: a Spinner, whose caption is a
      // separate TextView looked up next.
      id = R.id.my_account_modify_address_country;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_country_label;
      TextView countryLabel = rootView.findViewById(id);
      if (countryLabel == null) {
        break missingId;
      }

      // Both buttons are required, so a layout variant without the remove button cannot be bound
      // and throws at that id.
      id = R.id.my_account_modify_address_ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_remove_button;
      Button removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_street_number_inner_edit;
      ClearableInputEditText streetNumberInnerEdit = rootView.findViewById(id);
      if (streetNumberInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_street_number_input;
      TextInputLayout streetNumberInputLayout = rootView.findViewById(id);
      if (streetNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_zipcode_inner_edit;
      ClearableInputEditText zipcodeInnerEdit = rootView.findViewById(id);
      if (zipcodeInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_address_zipcode_input;
      TextInputLayout zipcodeInputLayout = rootView.findViewById(id);
      if (zipcodeInputLayout == null) {
        break missingId;
      }

      // All sixteen views exist at this point, and the root cast to LinearLayout is the last step
      // that can fail.
      return new MyAccountUpdateAddressBinding((LinearLayout) rootView, areaInnerEdit,
          areaInputLayout, buildingInnerEdit, buildingInputLayout, cityInnerEdit, cityInputLayout,
          companyInnerEdit, companyInputLayout, countrySpinner, countryLabel, okButton, removeButton,
          streetNumberInnerEdit, streetNumberInputLayout, zipcodeInnerEdit, zipcodeInputLayout);
    }
    // This is reached only through a break, so id always holds the value set just before the
    // failed lookup. getResourceName turns it into the full package:type/name form appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
