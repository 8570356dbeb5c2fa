/*
 * Shows an editable form for one passenger and writes the edited values back into that passenger's
 * traveller object. newInstance packs the traveller, outward date, field-option map and flags into
 * the arguments bundle. onActivityCreated wires the buttons, reads those arguments in setUp and
 * then restores any saved birth date. The field-option map decides which optional fields appear,
 * which get a mandatory star and validation, and which are locked. The birth date is kept in its
 * own field until the next-step button passes checkInput. returnInput then copies all values onto
 * the traveller and hands it, with the passenger id, to the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PassengerInformationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.PhotoUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Implements OnDateSetListener so the birth date dialog opened from the birth date button reports
 * the picked date back to onDateSet.
 */
public class PassengerInformationFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound views are
     * only usable between those two calls.
     */
    private Unbinder unbinder;

    /**
     * Read from the arguments in setUp. returnInput modifies this same object in place before
     * passing it to the callback.
     */
    HumanTraveler mTraveller;
    /**
     * Used only by the typology check in checkInput, which compares the birth date with the
     * passenger's age rank at this date.
     */
    Date mOutwardDate;

    /**
     * Compared with "order_owner_view_key" to detect the order owner, and returned unchanged to
     * the callback.
     */
    private String mPassengerId;
    /**
     * Kept so checkInput can clear earlier error marks on every TextInputLayout under the
     * container.
     */
    private ViewGroup containerViewGroup;

    /**
     * Pending birth date. It starts from the traveller, changes through onDateSet or a restored
     * state, and reaches the traveller only in returnInput.
     */
    private Date mBirthDate;

    /**
     * Static, so every instance shares it. It must be set in onActivityCreated before setUp uses
     * it to size the avatar thumbnail.
     */
    private static int AVATAR_SIZE;

    // ----------------------------------
    // Bindings
    // ----------------------------------

    @BindView(R.id.civilityLinearLayout)
    LinearLayout mCivilityLinearLayout;
    @BindView(R.id.civility)
    Spinner mCivilitySpinner;
    @BindView(R.id.last_name)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.imageView)
    ImageView mAvatarImageView;
    @BindView(R.id.first_name)
    TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.email)
    TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.zipCode)
    TextInputLayout mZipCodeTextInputLayout;
    @BindView(R.id.city)
    TextInputLayout mCityTextInputLayout;
    @BindView(R.id.btBirthDate)
    DateDisplayButton mBirthDateButton;
    @BindView(R.id.btBirthDateLabel)
    TextView mBirthDateLabelButton;
    @BindView(R.id.birthday)
    View mBirthdayView;
    @BindView(R.id.cell_phone)
    TextInputLayout mCellPhoneTextInputLayout;
    @BindView(R.id.btCellPhoneInfo)
    Button mCellPhoneInfosButton;
    @BindView(R.id.buttonNextStep)
    Button mPassengerInfosButton;

    /**
     * A key being present makes the field visible. isMandatory adds a star and a required check,
     * and a false isAlterable locks the field.
     */
    Map<FieldType, FormFieldOption> mFormFieldOptionMap;
    /**
     * Toggled by the cell phone info button and dismissed in onDestroyView.
     */
    PopupWindow mPopupWindow;
    /**
     * When true, checkInput also requires the birth date to match the traveller's age rank on the
     * outward date.
     */
    private boolean mValidateBirthDateWithTypology;

    // ----------------------------------
    // Public static constructor
    // ----------------------------------

    public static PassengerInformationFragment newInstance(HumanTraveler traveler, Date outWardDate, boolean validateBirthDateWithTypology
            , Map<FieldType, FormFieldOption> formFieldOptionMap, String passengerId, String title, boolean eligibleToVoucher) {

        PassengerInformationFragment passengerFragment = new PassengerInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRAVELLER_KEY", traveler);
        bundle.putSerializable("OUTWARD_DATE", outWardDate);
        // The map must be a Serializable implementation, otherwise this cast throws
        // ClassCastException.
        bundle.putSerializable("FORM_FIELD_OPTION_KEY", (Serializable) formFieldOptionMap);
        bundle.putString("PASSENGER_ID", passengerId);
        bundle.putString("TITLE_KEY", title);
        bundle.putBoolean("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY", validateBirthDateWithTypology);
        bundle.putBoolean("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);
        passengerFragment.setArguments(bundle);
        return passengerFragment;
    }

    // ----------------------------------
    // Lifecycle methods
    // ----------------------------------

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = null;
        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            v = inflater.inflate(R.layout.fragment_passenger_information, container, false);
            containerViewGroup = container;
            unbinder = ButterKnife.bind(this, v);
        } finally {
            // In a finally block, so the display is tracked even if inflating or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return v;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only in dev mode, matching the check in onCreateOptionsMenu.
        setHasOptionsMenu(EnvConfig.isDevMode());
        AVATAR_SIZE = getResources().getDimensionPixelSize(R.dimen.passenger_avatar_size_in_edition);
        initButtons();
        initSpinners();
        // setUp must run before restoreState, because restoreState reads mFormFieldOptionMap,
        // which setUp assigns.
        setUp();
        if (savedInstanceState != null) {
            // A saved birth date replaces the value setUp took from the traveller.
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open after the form leaves the screen.
        ActivityHelper.dismissKeyboard(getView());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.main_debug, menu);
        }
    }

    private void initSpinners() {
        Spinner spinner = Spinners.createCivilitySpinnerList(getActivity(), null, R.id.civility);
        ActivityUtils.setSelectionInSpinner(spinner, HumanTraveler.Civility.MR);
    }

    // --------------------------------------------
    // Traveller instance state management
    // --------------------------------------------

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when the birthday field is part of the form; restoreState applies the same
        // condition.
        if (mFormFieldOptionMap.containsKey(FieldType.BIRTHDAY)) {
            outState.putSerializable("SAVED_BIRTHDAY", mBirthDate);
        }
    }

    private void restoreState(final Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("SAVED_BIRTHDAY") && mFormFieldOptionMap.containsKey(FieldType.BIRTHDAY)) {
            mBirthDate = (Date) savedInstanceState.getSerializable("SAVED_BIRTHDAY");
        }
    }

    // --------------------------------------------
    // Listeners
    // --------------------------------------------

    @Override
    public void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth) {
        // Calendar.getInstance keeps the current time of day, and only year, month and day are
        // replaced. The month is zero-based, so (1990, 0, 15) gives 15 January 1990.
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        mBirthDate = cal.getTime();
        mBirthDateButton.setText(mBirthDate);
        // Clears any birthday error that checkInput set earlier on the button.
        mBirthDateButton.setError(null);
    }

    // ----------------------------------
    // Lifecycle methods
    // ----------------------------------

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view is torn down, so the window does not outlive its
        // anchor view.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    // ----------------------------------
    // Private methods
    // ----------------------------------

    private void setUp() {
        Bundle args = getArguments();
        // The keys must match those written in newInstance.
        mTraveller = (HumanTraveler) args.getSerializable("TRAVELLER_KEY");
        mOutwardDate = (Date) args.getSerializable("OUTWARD_DATE");

        mBirthDateButton.setOnDateButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog opens on the pending birth date, or on DateUtils.defaultBirthDate
                // when none is set. It rejects future dates and uses spinner mode without the
                // calendar view.
                DatePickerDialogConfig dateConfig = new DatePickerDialogConfig.Builder()
                        .setDate(mBirthDate != null ? mBirthDate : DateUtils.defaultBirthDate())
                        .setFutureDateNotAllowed()
                        .setCalendarView(false)
                        .setSpinnerMode(true)
                        .create();
                // The picked date comes back through onDateSet on this fragment.
                dateConfig.show(PassengerInformationFragment.this);
            }
        });

        mFormFieldOptionMap = (Map<FieldType, FormFieldOption>) args.get("FORM_FIELD_OPTION_KEY");
        mValidateBirthDateWithTypology = args.getBoolean("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY");
        // The next step calls equals on the id, so newInstance must be given a non-null
        // passengerId.
        if (args.containsKey("PASSENGER_ID")) {
            mPassengerId = args.getString("PASSENGER_ID");
        }
        boolean isOrderOwner = mPassengerId.equals("order_owner_view_key");
        boolean hasFidelityCard = mTraveller.profile.fidelityCard != FidelityProgram.NO_PROGRAM;
        // Names of a passenger with a fidelity card can only be edited for the order owner
        boolean mFirstNameLastNameIsEditable = isOrderOwner || !hasFidelityCard ? mTraveller.identityAlterable : false;

        mFirstNameTextInputLayout.getEditText().setText(mTraveller.firstName);
        mFirstNameTextInputLayout.getEditText().setEnabled(mFirstNameLastNameIsEditable);
        mFirstNameTextInputLayout.getEditText().setFocusable(mFirstNameLastNameIsEditable);
        mLastNameTextInputLayout.getEditText().setText(mTraveller.lastName);
        mLastNameTextInputLayout.getEditText().setEnabled(mFirstNameLastNameIsEditable);
        mLastNameTextInputLayout.getEditText().setFocusable(mFirstNameLastNameIsEditable);

        // The civility row is shown only when requested, and it locks together with the name
        // fields.
        if (mFormFieldOptionMap.containsKey(FieldType.CIVILITY)) {
            mCivilityLinearLayout.setVisibility(View.VISIBLE);
            mCivilitySpinner.setEnabled(mFirstNameLastNameIsEditable);
            mCivilitySpinner.setFocusable(mFirstNameLastNameIsEditable);
        }

        // The birthday row also follows the name lock. The button shows the traveller's birthday,
        // or no date when it is null.
        if (mFormFieldOptionMap.containsKey(FieldType.BIRTHDAY)) {
            mBirthdayView.setVisibility(View.VISIBLE);
            mBirthdayView.setEnabled(mFirstNameLastNameIsEditable);
            mBirthdayView.setFocusable(mFirstNameLastNameIsEditable);
            mBirthDate = mTraveller.birthday;
            if (mTraveller.birthday != null) {
                mBirthDateButton.setText(mBirthDate);
            } else {
                mBirthDateButton.setText((Date) null);
            }
        } else {
            mBirthdayView.setVisibility(View.GONE);
        }

        // A traveller without a civility is shown as MR.
        if (mFormFieldOptionMap.containsKey(FieldType.CIVILITY)) {
            HumanTraveler.Civility civility = mTraveller.civility;
            if (civility == null) {
                setCivility(HumanTraveler.Civility.MR);
            } else {
                setCivility(civility);
            }
        }

        // A mandatory email gets " *" appended to its existing hint.
        if (mFormFieldOptionMap.containsKey(FieldType.EMAIL)) {
            if (mFormFieldOptionMap.get(FieldType.EMAIL).isMandatory()) {
                mEmailTextInputLayout.setHint(mEmailTextInputLayout.getHint() + " *");
            }
            mEmailTextInputLayout.setVisibility(View.VISIBLE);
            mEmailTextInputLayout.getEditText().setText(mTraveller.email);
        }

        // A non-alterable email has its edit text disabled and made unfocusable.
        if (mFormFieldOptionMap.containsKey(FieldType.EMAIL) && !mFormFieldOptionMap.get(FieldType.EMAIL).isAlterable()) {
            mEmailTextInputLayout.getEditText().setEnabled(false);
            mEmailTextInputLayout.getEditText().setFocusable(false);
        }

        // The zip code is prefilled only when the traveller has a delivery address; the city block
        // below works the same way.
        if (mFormFieldOptionMap.containsKey(FieldType.ZIPCODE)) {
            mZipCodeTextInputLayout.setVisibility(View.VISIBLE);
            if (mTraveller.hasADeliveryAddress()) {
                mZipCodeTextInputLayout.getEditText().setText(mTraveller.deliveryAddress.zipCode);
            }
            if (mFormFieldOptionMap.get(FieldType.ZIPCODE).isMandatory()) {
                mZipCodeTextInputLayout.setHint(mZipCodeTextInputLayout.getHint() + " *");
            }
        }

        if (mFormFieldOptionMap.containsKey(FieldType.CITY)) {
            mCityTextInputLayout.setVisibility(View.VISIBLE);
            if (mTraveller.hasADeliveryAddress()) {
                mCityTextInputLayout.getEditText().setText(mTraveller.deliveryAddress.cityName);
            }
            if (mFormFieldOptionMap.get(FieldType.CITY).isMandatory()) {
                mCityTextInputLayout.setHint(mCityTextInputLayout.getHint() + " *");
            }
        }

        // The phone number is prefilled whether or not the option map contains CELLPHONE.
        mCellPhoneTextInputLayout.getEditText().setText(mTraveller.phoneNumber);

        if (mFormFieldOptionMap.containsKey(FieldType.CELLPHONE)) {
            if (mFormFieldOptionMap.get(FieldType.CELLPHONE).isMandatory()) {
                mCellPhoneTextInputLayout.setHint(mCellPhoneTextInputLayout.getHint() + " *");
            }
            if (!mFormFieldOptionMap.get(FieldType.CELLPHONE).isAlterable()) {
                // A non-alterable phone field is disabled at the layout level.
                mCellPhoneTextInputLayout.setEnabled(false);
            }
        }

        if (mFormFieldOptionMap.containsKey(FieldType.BIRTHDAY)) {
            if (mTraveller.birthday != null) {
                mBirthDateButton.setText(mBirthDate);
            } else {
                mBirthDateButton.setText((Date) null);

            }
            // The birthday label gets its star whenever the field is present, whether or not it is
            // mandatory.
            mBirthDateLabelButton.append(" *");
        }

        // The avatar is shown only on tablets. It is a thumbnail of AVATAR_SIZE by AVATAR_SIZE
        // pixels, or the empty placeholder when getAvatar returns null.
        if (DeviceUtils.isTablet(getActivity())) {
            mAvatarImageView.setVisibility(View.VISIBLE);
            if (mAvatarImageView != null) {
                Bitmap avatar = getAvatar();
                if (avatar != null) {
                    Bitmap processedAvatar = PhotoUtils.getAsThumbnail(avatar, AVATAR_SIZE, AVATAR_SIZE);
                    mAvatarImageView.setImageBitmap(processedAvatar);
                } else {
                    mAvatarImageView.setImageResource(R.drawable.img_avatar_empty);
                }
            }
        }

        // For a non-alterable email, the wrapping layout is disabled too, not only its edit text.
        if (mFormFieldOptionMap.containsKey(FieldType.EMAIL) && !mFormFieldOptionMap.get(FieldType.EMAIL).isAlterable()) {
            mEmailTextInputLayout.setEnabled(false);
            mEmailTextInputLayout.setFocusable(false);
        }

        // The info button appears when either hint key is present. The click handler then picks
        // the popup layout by whether CELLPHONE_TKL_HINT is present.
        if (mFormFieldOptionMap.containsKey(FieldType.CELLPHONE_HINT) ||
                mFormFieldOptionMap.containsKey(FieldType.CELLPHONE_TKL_HINT)) {
            mCellPhoneInfosButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns null for anonymous travellers and for travellers with no avatar, so callers fall
     * back to the placeholder.
     */
    public Bitmap getAvatar() {
        if ((!(mTraveller instanceof AnonymousHumanTraveler) && (mTraveller.getAvatar() != null))) {
            return mTraveller.getAvatar();
        } else {
            return null;
        }
    }

    // ----------------------------------
    // UI methods
    // ----------------------------------

    private void initButtons() {
        // The next-step button hides the keyboard, then calls returnInput only if checkInput
        // passes.
        mPassengerInfosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ActivityHelper.dismissKeyboard(v);
                if (checkInput()) {
                    returnInput();
                }
            }
        });
        mCellPhoneInfosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A second tap while the popup is showing closes it instead of opening another.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    int mLayoutId;
                    if (mFormFieldOptionMap.containsKey(FieldType.CELLPHONE_TKL_HINT)) {
                        mLayoutId = R.layout.popup_cellphone_hint;
                    } else {
                        mLayoutId = R.layout.popup_cellphone_hint_no_tlk;
                    }
                    View content = View.inflate(getActivity(), mLayoutId, null);
                    mPopupWindow = new PopupWindow(getActivity());
                    mPopupWindow.setContentView(content);
                    // A width mode of 0 makes the popup use the explicit width set next, and its
                    // height wraps the content.
                    mPopupWindow.setWindowLayoutMode(0, LinearLayout.LayoutParams
                            .WRAP_CONTENT);
                    mPopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.panel_width));
                    mPopupWindow.setOutsideTouchable(false);
                    mPopupWindow.setFocusable(true);
                    // The popup is anchored just below the info button, offset 10 pixels down.
                    mPopupWindow.showAsDropDown(v, 0, 10);
                }
            }
        });
    }

    /**
     * The checks form one else-if chain, so only the first failing field is reported. Fields up to
     * email show an error message; zip code and city only get an error set on their layout.
     * Returns true only when every check passes.
     */
    public boolean checkInput() {
        boolean result = false;
        // Clean previous eventual errors
        ErrorBlocHelper.cleanTextInputLayoutErrorFields(containerViewGroup);

        String cellPhoneNumber = mCellPhoneTextInputLayout.getEditText().getText().toString().trim();
        FragmentActivity context = getActivity();
        // Check all fields value by displaying a popup on incoherence
        // First check the fields for which we are not checking the views
        if (isFieldInputToBeChecked(FieldType.CIVILITY) && !ValidationUtils.isCivilityValid(getCivility())) {
            // The name checks that follow depend on identityAlterable alone, not on the fidelity
            // card lock computed in setUp.
            ErrorBlocHelper.displayErrorMessage(context, R.string.errorMsgCivility);
        } else if (mTraveller.identityAlterable &&
                !ValidationUtils.isLastNameValid(mLastNameTextInputLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.errorMsgLastName, mLastNameTextInputLayout);
        } else if (mTraveller.identityAlterable &&
                !ValidationUtils.isFirstNameValid(mFirstNameTextInputLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.errorMsgFirstName, mFirstNameTextInputLayout);
        } else if (isFieldInputToBeChecked(FieldType.BIRTHDAY) && (mBirthDate == null || !ValidationUtils
                .isDateValidForABirthday(mBirthDate))) {
            // A missing birth date counts as invalid when the birthday field is mandatory.
            ErrorBlocHelper.displayErrorMessage(context, R.string.errorMsgBirthday, mBirthDateButton);
        } else if (isFieldInputToBeChecked(FieldType.BIRTHDAY) && mValidateBirthDateWithTypology &&
                !ValidationUtils.isDateValidForTypology(mBirthDate, mOutwardDate, AgeRankEnum.valueOf(mTraveller.profile.ageRank.name()))) {
            // This branch runs only after the previous birthday check passed, so mBirthDate is
            // non-null here. AgeRankEnum.valueOf throws IllegalArgumentException when it has no
            // constant with the age rank's name.
            ErrorBlocHelper.displayErrorMessage(context, R.string.errorMsgDateTypologyPassenger, mBirthDateButton);
        } else if (isFieldInputToBeChecked(FieldType.CELLPHONE) && !ValidationUtils.isCellPhoneNumberValid(context,
                cellPhoneNumber)) {
            // A mandatory phone number must be valid even when it is empty.
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.errorMsgCellPhoneNumberMobileOnly,
                    mCellPhoneTextInputLayout);
        } else if (cellPhoneNumber.length() > 0 && !ValidationUtils.isCellPhoneNumberValid(context, cellPhoneNumber)) {
            // An optional phone number is validated only when it is non-empty, so "" passes when
            // CELLPHONE is not mandatory.
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.errorMsgCellPhoneNumberMobileOnly,
                    mCellPhoneTextInputLayout);
        } else if (isFieldInputToBeChecked(FieldType.EMAIL) && !ValidationUtils.isEmailValid(
                mEmailTextInputLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), R.string.errorMsgEmail, mEmailTextInputLayout);
        } else {
            // Then the remaining fields are flagged directly on their views
            if (isFieldInputToBeChecked(FieldType.ZIPCODE) && !ValidationUtils.isZipCodeValid(mZipCodeTextInputLayout
                    .getEditText().getText().toString())) {
                // Zip code and city are checked only after every earlier check has passed.
                mZipCodeTextInputLayout.setError("erreur");
            } else if (isFieldInputToBeChecked(FieldType.CITY) && !ValidationUtils.isCityValid(mCityTextInputLayout
                    .getEditText().getText().toString())) {
                mCityTextInputLayout.setError("erreur");
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * An absent key and a present but optional field both return false, so such fields skip their
     * checks.
     */
    private boolean isFieldInputToBeChecked(FieldType fieldType) {
        FormFieldOption formFieldOption = mFormFieldOptionMap.get(fieldType);
        return formFieldOption != null && formFieldOption.isMandatory();
    }

    /**
     * The host activity must implement PassengerInformationCallback, otherwise the final cast
     * throws ClassCastException.
     */
    public void returnInput() {
        // A null pending date leaves the traveller's existing birthday untouched.
        if (mFormFieldOptionMap.containsKey(FieldType.BIRTHDAY) && mBirthDate != null) {
            mTraveller.birthday = mBirthDate;
        }
        if (mFormFieldOptionMap.containsKey(FieldType.CIVILITY)) {
            mTraveller.civility = getCivility();
        }
        // Names are copied even when their fields were locked; the fields then hold the values
        // setUp put in them.
        mTraveller.firstName = mFirstNameTextInputLayout.getEditText().getText().toString();
        mTraveller.lastName = mLastNameTextInputLayout.getEditText().getText().toString();
        mTraveller.phoneNumber = mCellPhoneTextInputLayout.getEditText().getText().toString().trim();
        if (mFormFieldOptionMap.containsKey(FieldType.EMAIL)) {
            mTraveller.email = mEmailTextInputLayout.getEditText().getText().toString();
        }
        // A new DeliveryAddress always replaces the old one, filled from the zip code and city
        // fields even when those fields were not shown.
        mTraveller.deliveryAddress = new DeliveryAddress();
        mTraveller.deliveryAddress.cityName = mCityTextInputLayout.getEditText().getText().toString();
        mTraveller.deliveryAddress.zipCode = mZipCodeTextInputLayout.getEditText().getText().toString();

        ((PassengerInformationCallback) getActivity()).onPassengerInfosModified(mTraveller, mPassengerId);
    }

    private HumanTraveler.Civility getCivility() {
        // The spinner's items must be Civility values, or this cast throws.
        return (HumanTraveler.Civility) (mCivilitySpinner.getSelectedItem());
    }

    private void setCivility(HumanTraveler.Civility civility) {
        // A null civility leaves the spinner selection unchanged.
        if (civility != null) {
            ActivityUtils.setSelectionInSpinner(mCivilitySpinner, civility);
        }
    }

}
