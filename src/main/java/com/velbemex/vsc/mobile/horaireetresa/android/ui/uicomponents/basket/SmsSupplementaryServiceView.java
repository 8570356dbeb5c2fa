/*
 * Lets the user enter the phone number used by an SMS supplementary service and reports every edit
 * to a PhoneNumberListener. The public constructor stores the association and the listener, then
 * inflates the field and prefills it. The prefill comes from the service's saved additional info
 * or, for a connected user, from the stored user's phone number. validatePhoneNumber is for
 * callers to run before accepting the form; it marks the field with an error when the trimmed text
 * fails the phone check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.FormValidator;

public class SmsSupplementaryServiceView extends RelativeLayout {

    private TextInputEditText phoneNumberField;
    private TravelSupplementaryServiceAssociation association;
    private PhoneNumberListener listener;

    /**
     * This constructor alone leaves the field, the association and the listener unset; it is used
     * through the public constructor, which sets them.
     */
    protected SmsSupplementaryServiceView(Context context) {
        super(context);
    }

    /**
     * The listener and the association must be assigned before initView, because setupField uses
     * both of them.
     */
    public SmsSupplementaryServiceView(Context context, TravelSupplementaryServiceAssociation association, PhoneNumberListener listener) {
        this(context);
        this.listener = listener;
        this.association = association;
        initView();
    }

    private void initView() {
        phoneNumberField = inflate(getContext(), R.layout.view_additional_sms_supplementary_service, this).
                findViewById(R.id.sms_supplementary_service_additional_number_field);
        setupField();
    }

    /**
     * The outward service is preferred; the inward one is used only when no outward service is
     * set.
     */
    private SupplementaryService getSupplementaryService() {
        if (association.getOutwardSupplementaryService() != null) {
            return association.getOutwardSupplementaryService();
        } else {
            return association.getInwardSupplementaryService();
        }
    }

    /**
     * The service's saved number wins over the profile number; if both are empty, the field is
     * left as it is.
     */
    private void setPhoneNumberTextForConnectedUser(SupplementaryService supplementaryService) {
        if (StringUtils.isNotEmpty(supplementaryService.getAdditionalInfo())) {
            phoneNumberField.setText(supplementaryService.getAdditionalInfo());
        } else {
            HumanTraveler user =  AppPreferences2.getUser();
            if (StringUtils.isNotEmpty(user.phoneNumber)) {
                String userPhoneNumber = user.phoneNumber;
                phoneNumberField.setText(userPhoneNumber);
            }
        }
    }

    /**
     * Validation runs on the trimmed text. On failure, focus moves to the field and an error is
     * shown on it; nothing changes on success.
     */
    public boolean validatePhoneNumber() {
        boolean isValid = true;
        if (!FormValidator.isValidPhoneNumber(phoneNumberField.getText().toString().trim())) {
            isValid = false;
            phoneNumberField.requestFocus();
            phoneNumberField.setError(this.getContext().getText(R.string.amex_phone_incorrect));
        }

        return isValid;
    }

    /**
     * The watcher is added before any prefill, so a number set here is also reported to the
     * listener through onTextChanged.
     */
    public void setupField() {
        phoneNumberField.requestFocus();

        phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onPhoneNumberChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // When connected, the field always loses focus and the keyboard is hidden, even if nothing
        // was prefilled.
        boolean isBradeLiaEnabled = AppPreferences2.INSTANCE.isConnected();
        SupplementaryService supplementaryService = getSupplementaryService();
        if (isBradeLiaEnabled) {
            setPhoneNumberTextForConnectedUser(supplementaryService);

            phoneNumberField.clearFocus();

            UiHelper.hideKeyboard(phoneNumberField);
        } else {
            // When not connected, only a saved number is used; without one, the field keeps the
            // focus requested above so the user can type at once.
            if (StringUtils.isNotEmpty(supplementaryService.getAdditionalInfo())) {
                phoneNumberField.setText(supplementaryService.getAdditionalInfo());
                phoneNumberField.clearFocus();

                UiHelper.hideKeyboard(phoneNumberField);
            }
        }
    }

    public interface PhoneNumberListener {
        void onPhoneNumberChanged(String value);
    }
}
