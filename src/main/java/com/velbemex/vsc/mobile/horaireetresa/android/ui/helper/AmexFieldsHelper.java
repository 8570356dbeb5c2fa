/*
 * Static helpers for an American Express billing-details form held in one ViewGroup.
 * initAmexFields installs a CountryAdapter on the country spinner, and it must run before
 * fillAmexFieldsWithUserInformation, which casts the spinner's adapter back to CountryAdapter.
 * validateAmexLayout checks the text fields, marks the failing ones with errors and reports
 * whether all passed. getAmexLinkedInformations then copies the entered values and the selected
 * country into a LinkedInformations. All state lives in the views, so the helpers share nothing
 * but the layout passed to them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.CountryAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Locale;

public class AmexFieldsHelper {

    /**
     * Returns true only when all seven fields pass, and each failing field gets its own error.
     * resultPreviousForm never changes the result; it only decides whether a field may take focus.
     * For example, with resultPreviousForm true and a bad email and city, both fields show errors,
     * focus goes to email and false is returned; with resultPreviousForm false the same input
     * shows the same errors but moves no focus.
     */
    public static boolean validateAmexLayout(ViewGroup amexLayout, boolean resultPreviousForm) {
        final TextInputLayout textInputLayoutFirstName = ButterKnife.findById(amexLayout, R.id.ll_field_firstname);
        final TextInputLayout textInputLayoutLastName = ButterKnife.findById(amexLayout, R.id.ll_field_lastname);
        final TextInputLayout textInputLayoutPhone = ButterKnife.findById(amexLayout, R.id.ll_field_phone);
        final TextInputLayout textInputLayoutEmail = ButterKnife.findById(amexLayout, R.id.ll_field_email);
        final TextInputLayout textInputLayoutAddress = ButterKnife.findById(amexLayout, R.id.ll_field_street);
        final TextInputLayout textInputLayoutPostCode = ButterKnife.findById(amexLayout, R.id.ll_field_zip_code);
        final TextInputLayout textInputLayoutCity = ButterKnife.findById(amexLayout, R.id.ll_field_city);
        final Context context = HRA.getContext();
        // test last name field
        boolean allOk = true;
        // Each layout id must hold a TextInputLayout with an EditText, since getEditText() is
        // dereferenced directly.
        String aLastName = textInputLayoutLastName.getEditText().getText().toString();
        if (!ValidationUtils.isLastNameValid(aLastName)) {
            // Every field checks resultPreviousForm, so none takes focus from an earlier
            // form that already failed. The later fields also take focus only when nothing before
            // them in this layout failed.
            if (resultPreviousForm) {
                textInputLayoutLastName.requestFocus();
            }
            textInputLayoutLastName.setError(context.getText(R.string.error_ticket_last_name));
            allOk = false;
        }
        String aFirstName = textInputLayoutFirstName.getEditText().getText().toString();
        if (!ValidationUtils.isFirstNameValid(aFirstName)) {
            if (allOk && resultPreviousForm) {
                textInputLayoutFirstName.requestFocus();
            }
            textInputLayoutFirstName.setError(context.getText(R.string.error_ticket_first_name));
            allOk = false;
        }
        String email = textInputLayoutEmail.getEditText().getText().toString();
        if (!ValidationUtils.isEmailValid(email)) {
            if (allOk && resultPreviousForm) {
                textInputLayoutEmail.requestFocus();
            }
            textInputLayoutEmail.setError(context.getText(R.string.error_ticket_email));
            allOk = false;
        }
        // test address field - no regexp - just not empty
        if (textInputLayoutAddress.getEditText().length() == 0) {
            if (allOk && resultPreviousForm) {
                textInputLayoutAddress.requestFocus();
            }
            textInputLayoutAddress.setError(context.getText(R.string.error_ticket_address));
            allOk = false;
        }
        // test post code field - no regexp - just not empty
        if (textInputLayoutPostCode.getEditText().length() == 0) {
            if (allOk && resultPreviousForm) {
                textInputLayoutPostCode.requestFocus();
            }
            textInputLayoutPostCode.setError(context.getText(R.string.error_ticket_post_code));
            allOk = false;
        }
        // test city field - no regexp - just not empty
        if (textInputLayoutCity.getEditText().length() == 0) {
            if (allOk && resultPreviousForm) {
                textInputLayoutCity.requestFocus();
            }
            textInputLayoutCity.setError(context.getText(R.string.error_ticket_city));
            allOk = false;
        }
        // Only the phone value is trimmed before its check, and because the phone is tested last
        // it takes focus only when every other field passed.
        if (!ValidationUtils.isPhoneNumberValid(context, textInputLayoutPhone.getEditText().getText().toString().trim())) {
            if (allOk && resultPreviousForm) {
                textInputLayoutPhone.requestFocus();
            }
            textInputLayoutPhone.setError(context.getText(R.string.error_ticket_phone));
            allOk = false;
        }
        return allOk;
    }

    /**
     * Copies the field texts as returned by ActivityUtils and performs no validation, so call
     * validateAmexLayout first if only checked values should be used.
     */
    public static LinkedInformations getAmexLinkedInformations(ViewGroup amexLayout) {
        LinkedInformations linkedInformations = new LinkedInformations();
        linkedInformations.firstname = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_firstname);
        linkedInformations.lastname = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_lastname);
        linkedInformations.address = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_street);
        linkedInformations.email = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_email);
        linkedInformations.mobileNumber = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_phone);
        linkedInformations.zipCode = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_zip_code);
        linkedInformations.city = ActivityUtils.getTextInputLayoutText(amexLayout, R.id.ll_field_city);
        Spinner countrySpinner = (Spinner) amexLayout.findViewById(R.id.spinner_country);
        // The spinner's selected item is cast to Locale, so the adapter set by initAmexFields must
        // supply Locale items; countryCode gets that Locale's country code.
        linkedInformations.countryCode = ((Locale) countrySpinner.getSelectedItem()).getCountry();
        return linkedInformations;
    }

    /**
     * Fill Amex fields with user information, if any.
     */
    public static void fillAmexFieldsWithUserInformation(ViewGroup amexLayout, User inputUser) {
        // With a null user nothing is changed. The spinner selection and the street, zip and city
        // fields are set only when the user has a delivery address; otherwise they keep their
        // values, such as the default country chosen by initAmexFields.
        Spinner countrySpinner = (Spinner) amexLayout.findViewById(R.id.spinner_country);
        if (inputUser != null) {
            ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_firstname, inputUser.firstName);
            ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_lastname, inputUser.lastName);
            ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_email, inputUser.email);
            ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_phone, inputUser.phoneNumber);
            if (inputUser.hasADeliveryAddress()) {
                ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_street, inputUser.deliveryAddress.street);
                ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_zip_code, inputUser.deliveryAddress.zipCode);
                ActivityUtils.setTextInputLayoutText(amexLayout, R.id.ll_field_city, inputUser.deliveryAddress.cityName);
                CountryAdapter adapter = (CountryAdapter) countrySpinner.getAdapter();
                // Selects the spinner position the CountryAdapter gives for the delivery address
                // country's code.
                countrySpinner.setSelection(adapter.getCountryPosition(inputUser.deliveryAddress.country.getCountry()));
            }
        }
    }

    /**
     * Replaces any existing adapter and preselects the country of the device's default Locale.
     */
    public static void initAmexFields(ViewGroup amexLayout) {
        Spinner countrySpinner = (Spinner) amexLayout.findViewById(R.id.spinner_country);
        CountryAdapter adapter = new CountryAdapter(amexLayout.getContext());
        countrySpinner.setAdapter(adapter);
        countrySpinner.setSelection(adapter.getCountryPosition(Locale.getDefault().getCountry()));
    }

    /**
     * Plain identity check, so a null type gives false.
     */
    public static boolean isAmexCreditCard(CreditCardType creditCardType) {
        return creditCardType == CreditCardType.AMEX;
    }
}
