/*
 * Collects the second step of account creation (civility, last and first name, birth date, phone
 * number and newsletter choice), checks it, and hands it to the host activity. newInstance puts
 * the known User into the arguments, onAttach takes the host as the callback, and
 * onActivityCreated restores the saved birth date and civility, wires the listeners and prefills
 * the form from that User. The chosen birth date arrives through onDateSet. The validate button
 * runs validateInput and calls onValidateUserInfos only if every check passes. The promotions
 * switch writes its choice to preferences at once, apart from validation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountCreateUserInfosCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Implements the date-set listener so picked dates land in onDateSet, which stores them in
 * mBirthDate and shows them in the birth date field.
 */
public class MyAccountCreateSecondStepFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.account_newsletter_switch) SwitchCompat accountNewsletterSwitch;
    @BindView(R.id.account_promotions_switch) SwitchCompat accountPromtionsSwitch;
    @BindView(R.id.mytrip_createaccount_firstname_input) EditText firstNameEditText;
    @BindView(R.id.mytrip_createaccount_lastname_input) EditText lastNameEditText;
    @BindView(R.id.mytrip_createaccount_mr_radio_button) AppCompatRadioButton mrCivilityRadio;
    @BindView(R.id.mytrip_createaccount_mrs_radio_button) AppCompatRadioButton mrsCivilityRadio;
    @BindView(R.id.mytrip_createaccount_birthdate_input) EditText birthDateEditText;
    @BindView(R.id.mytrip_createaccount_validate_button) Button validateButton;
    @BindView(R.id.mytrip_createaccount_phonenumber_input) EditText phoneNumberEditText;
    @BindView(R.id.mytrip_createaccount_radio_civility_radiogroup) RadioGroup civilityRadioGroup;

    /**
     * Stays null until a date is picked, restored from saved state or copied from the User;
     * validateInput rejects it through isDateValidForABirthday when it is not acceptable.
     */
    private Date mBirthDate;
    /**
     * Defaults to MRS; after that, only the radio group listener and state restore change it.
     */
    private HumanTraveler.Civility mCivility = HumanTraveler.Civility.MRS;
    private MyAccountCreateUserInfosCallback mCallback;
    private User mUser;

    /**
     * The User is stored as a Serializable under "user", the same key onActivityCreated reads
     * back.
     */
    public static MyAccountCreateSecondStepFragment newInstance(final User user) {
        final MyAccountCreateSecondStepFragment fragment = new MyAccountCreateSecondStepFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View fView;
        // The finally block makes the crash tracking call run even when inflation or binding
        // throws; the exception still propagates.
        try {
            fView = inflater.inflate(R.layout.activity_mytrip_createmyaccount_secondstep, container, false);
            ButterKnife.bind(this, fView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return fView;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement MyAccountCreateUserInfosCallback, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        mCallback = (MyAccountCreateUserInfosCallback) context;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // State is restored before initViews runs, so a non-null birthday on the passed User
        // replaces a restored birth date.
        if (savedInstanceState != null) {
            mBirthDate = (Date) savedInstanceState.getSerializable("birthdate_key");
            mCivility = (HumanTraveler.Civility) savedInstanceState.getSerializable("civility_key");
        }
        initButtons();
        // mUser is assigned inside the condition; the form is prefilled only when a User was
        // actually passed.
        if (getArguments() != null && (mUser = (User) getArguments().getSerializable("user")) != null) {
            Log.d("Fills the form with known infos - for example from the order");
            initViews();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("birthdate_key", mBirthDate);
        outState.putSerializable("civility_key", mCivility);
    }

    private void initButtons() {
        initSwitchcolor();
        // Users must be at least 13 years old
        final Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -13);
        birthDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reopens on the previous choice if there is one, otherwise on
                // DateUtils.defaultBirthDate().
                new DatePickerDialogConfig.Builder()
                        .setDate(mBirthDate != null ? mBirthDate : DateUtils.defaultBirthDate())
                        .setMaxDateAllowed(maxDate)
                        .setCalendarView(false)
                        .setSpinnerMode(true)
                        .create()
                        .show(MyAccountCreateSecondStepFragment.this);
            }
        });
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The checks use trimmed text, but the callback gets the raw field text and the
                // newsletter switch state as read at this moment.
                if (validateInput()) {
                    mCallback.onValidateUserInfos(mCivility, lastNameEditText.getText().toString(),
                            firstNameEditText.getText().toString(), mBirthDate,
                            phoneNumberEditText.getText().toString(), accountNewsletterSwitch.isChecked());
                }
            }
        });

        // Below API 21 both radio buttons get a white tint for checked and unchecked states.
        if (Build.VERSION.SDK_INT < 21) {
            setRadioButtonColorTint(mrCivilityRadio, Color.WHITE);
            setRadioButtonColorTint(mrsCivilityRadio, Color.WHITE);
        }

        accountPromtionsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Every toggle writes straight through to both the Ad4Screen preference and shared
                // preferences, whether or not the form is later validated.
                Ad4ScreenBusinessService.getInstance().updateNotificationActivationPreference(getActivity(), isChecked);
                SharedPreferencesBusinessService.setCommercialNotificationWishes(getActivity(), isChecked);
            }
        });

        civilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                // Any id other than the MR button maps to MRS, including -1 when the group is
                // cleared.
                if (checkedId == R.id.mytrip_createaccount_mr_radio_button) {
                    mCivility = HumanTraveler.Civility.MR;
                } else {
                    mCivility = HumanTraveler.Civility.MRS;
                }
            }
        });
    }

    private boolean validateInput() {
        // Every check runs without stopping early, so all invalid fields show their errors in one
        // pass.
        boolean lResult = true;

        // Names and phone are checked after trimming, so a field holding only spaces is checked as
        // empty.
        final String lastName = lastNameEditText.getText().toString().trim();
        final String firstName = firstNameEditText.getText().toString().trim();
        final String phoneNumber = phoneNumberEditText.getText().toString().trim();

        if (!ValidationUtils.isLastNameValid(lastName)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.validation_last_name_invalid, lastNameEditText);
            lResult = false;
        }

        if (!ValidationUtils.isFirstNameValid(firstName)) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.validation_first_name_invalid, firstNameEditText);
            lResult = false;
        }

        if (!ValidationUtils.isDateValidForABirthday(mBirthDate)) {
            // The birth date error sits on the EditText itself, and onDateSet clears it.
            birthDateEditText.setError(getText(R.string.info_looking_for_my_ticket_indicate_birth_date));
            lResult = false;
        }

        if (!ValidationUtils.isCellPhoneNumberValid(getActivity(), phoneNumber)) {
            ErrorBlocHelper
                    .displayErrorMessage(getActivity(), R.string.my_informations_account_contact_phone_number_error, phoneNumberEditText);
            lResult = false;
        }
        return lResult;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        // getInstance starts from the current time, so the stored date keeps today's time of day
        // and only year, month and day are replaced.
        final Calendar c = Calendar.getInstance();
        // The month is 0-based in both DatePicker and Calendar, so it passes through unchanged:
        // picking 5 March 1990 gives month 2.
        c.set(year, month, day);
        mBirthDate = c.getTime();
        birthDateEditText.setText(DateFormatUtils.formatCalendar(mBirthDate, getContext()));
        birthDateEditText.setError(null);
    }

    private void initViews() {
        // Only MR checks a button here; otherwise the radio group keeps its current state and
        // mCivility keeps its value.
        if (mUser.civility == HumanTraveler.Civility.MR) {
            mrCivilityRadio.setChecked(true);
        }

        lastNameEditText.setText(mUser.lastName);
        firstNameEditText.setText(mUser.firstName);

        // phone number
        phoneNumberEditText.setText(mUser.phoneNumber);

        // Birth date
        if (mUser.birthday != null) {
            mBirthDate = mUser.birthday;
        }
        birthDateEditText.setText(DateFormatUtils.formatCalendar(mBirthDate, this.getContext()));
    }

    private void setRadioButtonColorTint(final AppCompatRadioButton radioButton, final int colorHexa) {
        // Both state sets (unchecked, then checked) map to the same colour, so the tint does not
        // change with the checked state.
        final ColorStateList radioButtonTint =
                new ColorStateList(new int[][] {new int[] {-android.R.attr.state_checked}, new int[] {android.R.attr.state_checked}}, new int[] {
                        colorHexa, colorHexa});
        radioButton.setSupportButtonTintList(radioButtonTint);
    }

    private void initSwitchcolor() {
        // The order of the states matches the colour arrays: unchecked uses silver_sand for the
        // track, checked uses cerulean, and the thumb is white in both.
        final int[][] states = new int[][] {new int[] {-android.R.attr.state_checked}, new int[] {android.R.attr.state_checked}};
        final int[] trackColors = new int[] {ContextCompat.getColor(getActivity(), R.color.silver_sand), ContextCompat.getColor(getActivity(),
                R.color.cerulean)};
        final int[] thumbColors = new int[] {Color.WHITE, Color.WHITE};

        // The two switches get identical track and thumb tint lists, built from the shared states
        // and colour arrays.
        DrawableCompat.setTintList(DrawableCompat.wrap(accountNewsletterSwitch.getTrackDrawable()), new ColorStateList(states, trackColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(accountNewsletterSwitch.getThumbDrawable()), new ColorStateList(states, thumbColors));

        DrawableCompat.setTintList(DrawableCompat.wrap(accountPromtionsSwitch.getTrackDrawable()), new ColorStateList(states, trackColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(accountPromtionsSwitch.getThumbDrawable()), new ColorStateList(states, thumbColors));
    }
}
