/*
 * Drives the second step of account creation, where the user enters civility, names, birth date
 * and phone number, and reports them to the host activity. The user and the creation mode arrive
 * through the arguments bundle. In onActivityCreated, saved state is restored, listeners are wired
 * and the form is filled from the user. The mode and a feature flag then decide which blocks are
 * visible. The validate button runs validateForm and, on success, passes the values to the
 * SecondStepListener taken from the host in onAttach. The promotions switch records consent as
 * soon as it is toggled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.core.consent.ConsentManager;
import com.velbemex.vsc.mobile.horaireetresa.android.core.consent.tracking.UserSession;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.MenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.GDPRPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;
import java.util.Date;

public class MyAccountCreateSecondStepFragment extends BaseFragment {

    /**
     * Starts as MRS and is changed only by the civility radio group listener or by restoring saved
     * state. Its value is written out in onSaveInstanceState.
     */
    private HumanTraveler.Civility civility = HumanTraveler.Civility.MRS;

    @BindView(R.id.civility_radio_group) RadioGroup mCivilityRadioGroup;
    @BindView(R.id.account_finalise_sign_in_btn) Button mValidateButton;
    @BindView(R.id.my_account_birthday_edit_txt) SlashedDateOfBirthEditText mBirthDateEditText;
    @BindView(R.id.account_mrs_radio_btn) AppCompatRadioButton mMrsCivilityRadio;
    @BindView(R.id.account_mr_radio_btn) AppCompatRadioButton mMrCivilityRadio;
    @BindView(R.id.my_account_last_name_edit_txt) TextInputEditText mLastNameEditText;
    @BindView(R.id.my_account_first_name_edit_txt) TextInputEditText mFirstNameEditText;
    @BindView(R.id.my_account_mobile_number_edit_txt) TextInputEditText mPhoneNumberEditText;
    @BindView(R.id.my_account_last_name_input_layout) TextInputLayout mLastNameInputLayout;
    @BindView(R.id.my_account_first_name_input_layout) TextInputLayout mFirstNameInputLayout;
    @BindView(R.id.my_account_birthday_input_layout) TextInputLayout mBirthDateInputLayout;
    @BindView(R.id.my_account_mobile_number_input_layout) TextInputLayout mPhoneNumberInputLayout;
    @BindView(R.id.account_newsletter_switch) SwitchCompat mAccountNewsletterSwitch;
    @BindView(R.id.account_promotions_switch) SwitchCompat mAccountPromotionsSwitch;
    @BindView(R.id.account_sales_privacy_text) SalesAndPrivacyPolicyView mSaleAndPrivacyView;
    @BindView(R.id.account_gdpr_view) GDPRPolicyView mGDPRPolicyView;
    @BindView(R.id.creation_account_information_phone_number_infos_btn) ImageButton mPhoneNumberInfos;
    @BindView(R.id.account_second_step_info_bloc) TextView mInfoBloc;

    /**
     * The host activity, cast in onAttach, so a host that does not implement SecondStepListener
     * fails there with a ClassCastException. It also receives callbacks from both policy views.
     */
    private SecondStepListener listener;
    private String authCreationMode;
    private Date birthdate;
    private User user;
    private PopupWindow phoneInfoPopup;

    /**
     * Values go into the arguments bundle rather than fields so they survive the fragment being
     * recreated. onActivityCreated reads them back under the same two keys.
     */
    public static MyAccountCreateSecondStepFragment newInstance(User iUser, String iAuthCreationMode) {
        MyAccountCreateSecondStepFragment fragment = new MyAccountCreateSecondStepFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("user", iUser);
        arguments.putString("auth-creation-mode", iAuthCreationMode);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater iInflater, ViewGroup iContainer, Bundle iSavedInstanceState) {

        View view;
        // The finally block registers with the EventBus even if inflating or binding throws, and
        // the exception still propagates to the caller.
        try {
            view = iInflater.inflate(R.layout.fragment_my_account_create_profile_second_step, iContainer, false);

            setUnbinder(ButterKnife.bind(this, view));
        } finally {
            EventBus.getInstance().register(this);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SecondStepListener) context;
    }

    @Override
    public void onActivityCreated(Bundle iSavedInstanceState) {
        super.onActivityCreated(iSavedInstanceState);
        setHasOptionsMenu(true);

        // This is null on first creation, so the defaults are kept. After recreation, both values
        // come back under the keys written in onSaveInstanceState.
        if (iSavedInstanceState != null) {
            birthdate = (Date) iSavedInstanceState.getSerializable("birthdate_key");
            civility = (HumanTraveler.Civility) iSavedInstanceState.getSerializable("civility_key");
        }

        // The listeners must be in place before fillFormFromUser. Checking the MR radio there
        // fires the group listener, which is what sets civility to MR.
        setupListeners();

        if (getArguments() != null) {
            authCreationMode = getArguments().getString("auth-creation-mode");
            user = (User) getArguments().getSerializable("user");
            if (user != null) {
                // Fills the form with known infos - for example from the order
                Logger.debug("Fills the form with known infos - for example from the order");
                fillFormFromUser();
            }
        }

        // Calling equals on the literal makes a null mode simply count as not connect.
        boolean isConnect = "connect".equals(authCreationMode);

        // In connect mode, the info block is shown and both switches are hidden. The newsletter
        // switch is still read on validation, so its current checked state is sent anyway.
        if (isConnect) {
            mInfoBloc.setVisibility(View.VISIBLE);
            mAccountNewsletterSwitch.setVisibility(View.GONE);
            mAccountPromotionsSwitch.setVisibility(View.GONE);
        }

        mSaleAndPrivacyView.applyPrefixResource(R.string.account_creation_CGV_title_message, isConnect);
        mSaleAndPrivacyView.setPolicyListener(listener);

        // When the GDPR flag is off, the view is hidden and gets no listener.
        if (FeatureFlags.GDPR.isEnabled()) {
            mGDPRPolicyView.setVisibility(View.VISIBLE);
            mGDPRPolicyView.setGDPRPolicyListener(listener);
        } else {
            mGDPRPolicyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle iOutState) {
        super.onSaveInstanceState(iOutState);
        // This saves the birthdate field, not the date typed in the edit text. The field is only
        // set from restored state or from the user's birthday.
        iOutState.putSerializable("birthdate_key", birthdate);
        iOutState.putSerializable("civility_key", civility);
    }

    private void setupListeners() {
        // Calendar set to 13 years ago
        Calendar defaultDisplayedCalendar = Calendar.getInstance();
        defaultDisplayedCalendar.add(Calendar.YEAR, -13);


        // Manage birthdate hint
        mBirthDateEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // unbind sets this field to null, so the check skips the hint change if focus
                // changes after the view has been released.
                if (mBirthDateInputLayout != null) {
                    mBirthDateInputLayout.setHint(
                            hasFocus ? getString(R.string.common_birthday_focus) : getString(R.string.common_birthday_mandatory));
                }
            }
        });


        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called only when every field passes. The names and phone number
                // are sent as typed, without the trim that validateForm applies. Promotions
                // consent is not passed here because its switch records it on each toggle.
                if (MyAccountCreateSecondStepFragment.this.validateForm()) {
                    listener.onAccountFormValidated(
                            civility,
                            mLastNameEditText.getText().toString(),
                            mFirstNameEditText.getText().toString(),
                            mBirthDateEditText.getDate().getTime(),
                            mPhoneNumberEditText.getText().toString(),
                            mAccountNewsletterSwitch.isChecked()
                    );
                }
            }
        });

        // Below Lollipop, both radios get a white tint for the checked and unchecked states
        // through setRadioTint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setRadioTint(mMrCivilityRadio, Color.WHITE);
            setRadioTint(mMrsCivilityRadio, Color.WHITE);
        }

        mAccountPromotionsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Consent is stored in both places on every toggle, whether or not the form is
                // later validated.
                ConsentManager.getInstance().setPromotionsConsent(getActivity(), isChecked);
                UserSession.setPromotionsAccepted(isChecked);
            }
        });

        mCivilityRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any id other than the MR button maps to MRS, including -1, which RadioGroup
                // reports when the selection is cleared.
                if (id == R.id.account_mr_radio_btn) {
                    civility = HumanTraveler.Civility.MR;
                } else {
                    civility = HumanTraveler.Civility.MRS;
                }
            }
        });

        mPhoneNumberInfos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap while the popup is showing closes it. Otherwise a new popup is
                // built on each tap.
                if (phoneInfoPopup != null && phoneInfoPopup.isShowing()) {
                    phoneInfoPopup.dismiss();
                } else {
                    phoneInfoPopup = new PopupWindow(getActivity());
                    TextView layout = (TextView) View.inflate(getActivity(), R.layout.phone_number_tkl_information, null);
                    layout.setText(getString(R.string.account_mobile_number_astuce));

                    phoneInfoPopup.setContentView(layout);
                    phoneInfoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    phoneInfoPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.phone_number_infos_bubble_width));
                    phoneInfoPopup.setOutsideTouchable(false);
                    phoneInfoPopup.setFocusable(true);

                    // With the popup focusable, every touch reaches this interceptor. Any touch
                    // therefore closes the popup and consumes the event.
                    phoneInfoPopup.setTouchInterceptor(new View.OnTouchListener() {
                        @Override public boolean onTouch(View v, MotionEvent event) {
                            phoneInfoPopup.dismiss();
                            return true;
                        }
                    });
                    // The popup is anchored below the info button, shifted down by 10 pixels.
                    phoneInfoPopup.showAsDropDown(view, 0, 10);
                }
            }
        });
    }

    /**
     * Clears all four errors first so stale messages vanish. It then checks every field without
     * stopping at the first failure, so all problems show at once. For example, a last name that
     * is KO_LENGTH plus a bad phone number sets two errors and returns false.
     */
    private boolean validateForm() {
        String lastName = mLastNameEditText.getText().toString().trim();
        String firstName = mFirstNameEditText.getText().toString().trim();
        String phoneNumber = mPhoneNumberEditText.getText().toString().trim();
        // A missing date is passed as null and left for isValidBirthDate to judge.
        Date birthdate = mBirthDateEditText.getDate() != null ? mBirthDateEditText.getDate().getTime() : null;

        // A boolean resource chooses which phone number rule isValidPhoneNumber applies.
        boolean isPhoneNumberInternationnal = getResources().getBoolean(R.bool.module__check_international_phone_number);

        boolean isValid = true;
        mLastNameInputLayout.setError(null);
        mFirstNameInputLayout.setError(null);
        mBirthDateInputLayout.setError(null);
        mPhoneNumberInputLayout.setError(null);
        ValidationUtils.ValidationResult isLastNameValid = ValidationUtils.validateLastName(lastName);
        ValidationUtils.ValidationResult isFirstNameValid = ValidationUtils.validateFirstName(firstName);

        if (ValidationUtils.ValidationResult.KO_LENGTH.equals(isLastNameValid)) {
            mLastNameInputLayout.setError(getString(R.string.common_lastname_incorrect_length));
            isValid = false;
        }
        // The result holds a single value, so at most one of the two messages applies to each name
        // field.
        if (ValidationUtils.ValidationResult.KO_PATTERN.equals(isLastNameValid)) {
            mLastNameInputLayout.setError(getString(R.string.first_and_last_name_incorrect_format));
            isValid = false;
        }

        if (ValidationUtils.ValidationResult.KO_LENGTH.equals(isFirstNameValid)) {
            mFirstNameInputLayout.setError(getString(R.string.common_firstname_incorrect_length));
            isValid = false;
        }
        if (ValidationUtils.ValidationResult.KO_PATTERN.equals(isFirstNameValid)) {
            mFirstNameInputLayout.setError(getString(R.string.first_and_last_name_incorrect_format));
            isValid = false;
        }

        if (!ValidationUtils.isValidBirthDate(birthdate)) {
            mBirthDateInputLayout.setError(getString(R.string.date_error));
            isValid = false;
        }

        if (!ValidationUtils.isValidPhoneNumber(isPhoneNumberInternationnal, phoneNumber)) {
            mPhoneNumberInputLayout.setError(getString(R.string.phonenumber_error));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Only MR checks a radio. Any other civility leaves the radios and the civility field as they
     * were.
     */
    private void fillFormFromUser() {
        if (user.civility == HumanTraveler.Civility.MR) {
            mMrCivilityRadio.setChecked(true);
        }

        mLastNameEditText.setText(user.lastName);
        mFirstNameEditText.setText(user.firstName);
        mPhoneNumberEditText.setText(user.phoneNumber);

        // A null birthday keeps the current field, which may be a restored date or null, and that
        // value is still pushed into the edit text.
        if (user.birthday != null) {
            birthdate = user.birthday;
        }
        mBirthDateEditText.setDate(birthdate);

    }

    @Override
    public void onDestroyView() {
        // A showing popup is dismissed and dropped before the view goes away. A later tap after
        // the view is recreated builds a new one.
        if (phoneInfoPopup != null) {
            phoneInfoPopup.dismiss();
            phoneInfoPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The debug menu is added only on non-production builds. This callback runs because
        // onActivityCreated calls setHasOptionsMenu(true).
        if (!BuildUtils.isProductionBuild()) {
            inflater.inflate(R.menu.team_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The debug helper gets the item first, and the superclass handles it only when the helper
        // returns false.
        return MenuHelper.handleDebugMenuItem(getActivity(), item)
                || super.onOptionsItemSelected(item);
    }

    // Applies the same tint color to the checked and unchecked states
    private void setRadioTint(AppCompatRadioButton radioButton, int color) {
        // The unchecked state (negative attribute) and the checked state map to the same color, so
        // the tint does not change when the radio is toggled.
        ColorStateList stateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        color,
                        color
                }
        );
        radioButton.setSupportButtonTintList(stateList);
    }
}
