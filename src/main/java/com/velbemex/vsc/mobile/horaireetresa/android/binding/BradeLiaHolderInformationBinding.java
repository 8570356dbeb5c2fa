/*
 * Binds a form for a card holder's details (birth date, civility, name, address, email, a
 * passenger view and an OK button) by finding each child once in a fixed order and keeping typed
 * references. inflate builds the layout without attaching it, optionally adds it to the parent,
 * then hands the new root to bind; bind can also wrap a view tree that already exists. The root
 * must be a LinearLayout and every looked-up id must be present, or bind throws instead of
 * returning a partial binding.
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

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PassengerInformationView;

public final class BradeLiaHolderInformationBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so it is exactly the tree that the fields below were
     * found in.
     */
    private final LinearLayout rootView;

    /**
     * Each input wrapper and the edit text inside it are separate fields, so the wrapper and the
     * editor are reached through different references.
     */
    public final TextInputLayout birthdayInputLayout;

    public final SlashedDateOfBirthEditText birthdayEdit;

    public final ClearableInputEditText cityEdit;

    public final TextInputLayout cityInputLayout;

    public final AppCompatRadioButton civilityMrsRadio;

    public final ImageButton emailButton;

    public final ClearableInputEditText emailEdit;

    public final TextInputLayout emailInputLayout;

    public final ClearableInputEditText firstNameEdit;

    public final TextInputLayout firstNameInputLayout;

    public final LinearLayout formLayout;

    public final Button okButton;

    public final ClearableInputEditText lastNameEdit;

    public final TextInputLayout lastNameInputLayout;

    public final PassengerInformationView passengerView;

    public final ClearableInputEditText streetEdit;

    public final TextInputLayout streetInputLayout;

    public final ClearableInputEditText zipcodeEdit;

    public final TextInputLayout zipcodeInputLayout;

    /**
     * Arguments arrive in bind's lookup order; since many share a type, such as
     * ClearableInputEditText or TextInputLayout, swapping two would still compile but point fields
     * at the wrong views.
     */
    private BradeLiaHolderInformationBinding(LinearLayout rootView,
            TextInputLayout birthdayInputLayout, SlashedDateOfBirthEditText birthdayEdit,
            ClearableInputEditText cityEdit, TextInputLayout cityInputLayout,
            AppCompatRadioButton civilityMrRadio, AppCompatRadioButton civilityMrsRadio,
            RadioGroup civilityRadioGroup, ImageButton emailButton,
            ClearableInputEditText emailEdit, TextInputLayout emailInputLayout,
            ClearableInputEditText firstNameEdit, TextInputLayout firstNameInputLayout,
            LinearLayout formLayout, Button okButton, ClearableInputEditText lastNameEdit,
            TextInputLayout lastNameInputLayout, PassengerInformationView passengerView,
            ClearableInputEditText streetEdit, TextInputLayout streetInputLayout,
            ClearableInputEditText zipcodeEdit, TextInputLayout zipcodeInputLayout,
            RelativeLayout emailLayout) {
        this.rootView = rootView;
        this.birthdayInputLayout = birthdayInputLayout;
        this.birthdayEdit = birthdayEdit;
        this.cityEdit = cityEdit;
        this.cityInputLayout = cityInputLayout;
        this.civilityMrsRadio = civilityMrsRadio;
        this.emailButton = emailButton;
        this.emailEdit = emailEdit;
        this.emailInputLayout = emailInputLayout;
        this.firstNameEdit = firstNameEdit;
        this.firstNameInputLayout = firstNameInputLayout;
        this.formLayout = formLayout;
        this.okButton = okButton;
        this.lastNameEdit = lastNameEdit;
        this.lastNameInputLayout = lastNameInputLayout;
        this.passengerView = passengerView;
        this.streetEdit = streetEdit;
        this.streetInputLayout = streetInputLayout;
        this.zipcodeEdit = zipcodeEdit;
        this.zipcodeInputLayout = zipcodeInputLayout;
    }

    /**
     * The return type is narrowed to LinearLayout, which an override may do in Java, so callers
     * get layout methods without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BradeLiaHolderInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent while the flag below decides whether the view is attached.
        View root = inflater.inflate(R.layout.fragment_commercial_card_holder_information, parent, false);
        // When attachToParent is true the parent must be non-null because addView is called on it;
        // with false, a null parent is accepted here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root, so lookups search only the inflated form and never sibling
        // views already in the parent.
        return bind(root);
    }

    public static BradeLiaHolderInformationBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Twenty-two ids are checked in this order and the first null ends the block; for example,
        // if the city edit is absent, id holds commercial_card_holder_information_city_inner_edit
        // and the nineteen lookups after it are skipped.
        missingId: {
            id = R.id.commercial_card_holder_information_birthday_input;
            TextInputLayout birthdayInputLayout = rootView.findViewById(id);
            if (birthdayInputLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_birthday_input_edit;
            SlashedDateOfBirthEditText birthdayEdit = rootView.findViewById(id);
            if (birthdayEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_city_inner_edit;
            ClearableInputEditText cityEdit = rootView.findViewById(id);
            if (cityEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_city_input;
            TextInputLayout cityInputLayout = rootView.findViewById(id);
            if (cityInputLayout == null) {
                break missingId;
            }
            // The civility buttons and their group are all looked up, so removing any of them from
            // the layout makes bind throw.
            id = R.id.commercial_card_holder_information_civility_mr;
            AppCompatRadioButton civilityMrRadio = rootView.findViewById(id);
            if (civilityMrRadio == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_civility_mrs;
            AppCompatRadioButton civilityMrsRadio = rootView.findViewById(id);
            if (civilityMrsRadio == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_civility_radio_group;
            RadioGroup civilityRadioGroup = rootView.findViewById(id);
            if (civilityRadioGroup == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_email_btn;
            ImageButton emailButton = rootView.findViewById(id);
            if (emailButton == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_email_inner_edit;
            ClearableInputEditText emailEdit = rootView.findViewById(id);
            if (emailEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_email_input;
            TextInputLayout emailInputLayout = rootView.findViewById(id);
            if (emailInputLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_first_inner_edit;
            ClearableInputEditText firstNameEdit = rootView.findViewById(id);
            if (firstNameEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_first_name_input;
            TextInputLayout firstNameInputLayout = rootView.findViewById(id);
            if (firstNameInputLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_form_layout;
            LinearLayout formLayout = rootView.findViewById(id);
            if (formLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_input_ok_button;
            Button okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_last_inner_edit;
            ClearableInputEditText lastNameEdit = rootView.findViewById(id);
            if (lastNameEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_last_name_input;
            TextInputLayout lastNameInputLayout = rootView.findViewById(id);
            if (lastNameInputLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_passenger_view;
            // findViewById returns a generic type that is cast on assignment, so a view of another
            // class at this id throws ClassCastException rather than giving null.
            PassengerInformationView passengerView = rootView.findViewById(id);
            if (passengerView == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_street_inner_edit;
            ClearableInputEditText streetEdit = rootView.findViewById(id);
            if (streetEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_street_input;
            TextInputLayout streetInputLayout = rootView.findViewById(id);
            if (streetInputLayout == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_zipcode_inner_edit;
            ClearableInputEditText zipcodeEdit = rootView.findViewById(id);
            if (zipcodeEdit == null) {
                break missingId;
            }
            id = R.id.commercial_card_holder_information_zipcode_input;
            TextInputLayout zipcodeInputLayout = rootView.findViewById(id);
            if (zipcodeInputLayout == null) {
                break missingId;
            }
            // The email row container is the last lookup; when several ids are missing, only the
            // first in this order is reported.
            id = R.id.commercial_card_order_owner_information_email_layout;
            RelativeLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }
            // The LinearLayout cast is reached only after all lookups succeed; a root of any other
            // class throws ClassCastException here.
            return new BradeLiaHolderInformationBinding((LinearLayout) rootView,
                    birthdayInputLayout, birthdayEdit, cityEdit, cityInputLayout, civilityMrRadio,
                    civilityMrsRadio, civilityRadioGroup, emailButton, emailEdit, emailInputLayout,
                    firstNameEdit, firstNameInputLayout, formLayout, okButton, lastNameEdit,
                    lastNameInputLayout, passengerView, streetEdit, streetInputLayout, zipcodeEdit,
                    zipcodeInputLayout, emailLayout);
        }
        // Reached only through a break, so id is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
