package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import app.ui.pass.UiHelper;

/**
 * Holds the controls for saving a traveler as a companion: a switch, first and last name inputs,
 * an image, and an info link. bindTraveler stores the listener, sets the switch without notifying,
 * and then attaches the info click handler. Switch changes and info taps go to SaveViewListener.
 * The last-name input doubles as the pet name input: setCompanionName hides the first name and
 * fills the last name, and getLastName and getPetName read the same field in different forms.
 */
public class PassengerSaveView extends LinearLayout {

    @BindView(R.id.fragment_edit_passenger_save_companion_switch)
    SwitchCompat mSaveCompanionSwitch;
    @BindView(R.id.fragment_edit_passenger_save_companion_add_image)
    ImageView mCompanionImage;
    @BindView(R.id.fragment_edit_passenger_save_companion_add_text)
    View mCompanionImageEdit;
    @BindView(R.id.fragment_edit_passenger_save_companion_info)
    View mCompanionInfo;
    @BindView(R.id.passenger_profile_first_name_input)
    TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.passenger_profile_last_name_input)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.fragment_edit_passenger_save_companion_bloc)
    View saveCompanionBloc;

    private SaveViewListener listener;

    public PassengerSaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerSaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), R.layout.view_passenger_save, this);
        ButterKnife.bind(this, this);
    }

    private void initCompanionInfoClick() {
        mCompanionInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCompanionInfoClicked();
                }
            }
        });
    }

    /**
     * The checked state is set before the change listener is attached, so the starting value does
     * not call onSaveCompanionChanged; an unchecked switch also hides the keyboard.
     */
    private void bindCompanionSwitch(boolean isSelected) {
        mSaveCompanionSwitch.setChecked(isSelected);
        mSaveCompanionSwitch.setOnCheckedChangeListener(this::onCompanionSwitchChanged);

        if (!isSelected) {
            UiHelper.hideKeyboard(mSaveCompanionSwitch);
        }
    }

    /**
     * Relies on the listener set in bindTraveler.
     */
    private void onCompanionSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onSaveCompanionChanged(isChecked);
    }

    /**
     * Validates the trimmed, upper-cased last name; when that fails, it shows pet_name_error,
     * moves focus to the field and returns false.
     */
    public boolean isLastNameValid() {
        if (!Validators.isValidLabel(getLastName().trim())) {
            showLastNameError(R.string.pet_name_error, true);
            return false;
        }
        return true;
    }

    public void showLastNameError(int errorResId, boolean forceFocus) {
        UserMessages.setInputErrorWithArgs(getContext(), errorResId, mLastNameTextInputLayout, forceFocus);
    }

    /**
     * Hides the first-name input and puts the name into the last-name field, which getLastName and
     * getPetName then read.
     */
    public void setCompanionName(String companionName) {
        mFirstNameTextInputLayout.setVisibility(View.GONE);
        mLastNameTextInputLayout.getEditText().setText(companionName);
    }

    public void bindTraveler(boolean isCompanionSaved, SaveViewListener listener) {
        setOrientation(LinearLayout.VERTICAL);

        this.listener = listener;

        bindCompanionSwitch(isCompanionSaved);
        initCompanionInfoClick();
    }

    public String getFirstName() {
        return mFirstNameTextInputLayout.getEditText().getText().toString();
    }

    /**
     * Upper-cased but not trimmed, while getPetName trims but keeps the case. E.g. " rex " gives "
     * REX " here and "rex" from getPetName.
     */
    public String getLastName() {
        return mLastNameTextInputLayout.getEditText().getText().toString().toUpperCase();
    }

    public String getPetName() {
        return mLastNameTextInputLayout.getEditText().getText().toString().trim();
    }

    public boolean isCompanionSaved() {
        return mSaveCompanionSwitch.isChecked();
    }

    /**
     * After bindTraveler the change listener is installed, so a call that changes the state here
     * also calls onSaveCompanionChanged.
     */
    public void setChecked(boolean isCompanionSaved) {
        mSaveCompanionSwitch.setChecked(isCompanionSaved);
    }

    public interface SaveViewListener {
        void onSaveCompanionChanged(boolean newValue);

        void onCompanionInfoClicked();
    }
}
