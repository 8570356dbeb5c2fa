/*
 * Shows an editable form for one traveler's passenger details and writes the entries back to that
 * traveler when the form is submitted. newInstance packs the traveler, the form field options and
 * the flags into the arguments; after onCreateView binds the views, init reads them and decides
 * which fields are visible, prefilled, enabled or mandatory, and whether the input fields or a
 * read-only summary card is shown. On submit, validateForm runs its checks in a fixed order and
 * stops at the first failure, then onSubmitClicked picks a card update status and updatePassenger
 * copies the fields into the traveler and hands it to the host activity. When a signed-in user
 * saves a changed card number, the presenter given through setStartable is also asked to push it,
 * and the outcome comes back through showLoading, onCardUpdated or showError.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.model.common.Civility;
import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.Companion;
import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.FidelityProgram;
import com.velbemex.core.model.common.HumanTraveler;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText;
import com.velbemex.core.ui.components.bradelia.BradeLiaType2;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaUpdateStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PassengerInformationView;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelerFieldValidator;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;

import app.activity.FragmentExtensionsKtKt;
import app.ui.pass.UiHelper;
import app.ui.text.AccessibilityUtils;
import app.ui.dimens.FormValidator;
import app.common.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Display the passenger information (for the passenger editing process).
 */
public class PassengerInformationFragment extends BaseErrorFragment implements PassengerInformationView2 {

    /**
     * Argument keys written once by newInstance and read back in initFields.
     */
    private static final String TRAVELLER_KEY = "TRAVELLER_KEY";
    private static final String OUTWARD_DATE_KEY = "OUTWARD_DATE";
    private static final String FORM_FIELD_OPTION_KEY = "FORM_FIELD_OPTION_KEY";
    private static final String PASSENGER_ID_KEY = "PASSENGER_ID";
    /**
     * Key under which onSaveInstanceState stores the entered birth date and restoreBirthday reads
     * it back.
     */
    private static final String SAVED_BIRTHDAY_KEY = "SAVED_BIRTHDAY";
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY = "VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY";
    private static final String ORDER_ITEM_CONTAINS_EUROSTAR_KEY = "ORDER_ITEM_CONTAINS_EUROSTAR_KEY";
    /**
     * Not a bundle key: initFields compares the passenger id with this value, and a match marks
     * the form as the order owner's, which changes name editing, the summary card and the card
     * section.
     */
    private static final String ORDER_OWNER_VIEW_KEY = "order_owner_view_key";

    /**
     * Read-only summary card that initPassengerView shows in place of the input fields when
     * nothing needs editing.
     */
    @BindView(R.id.passenger_information_passenger_view)
    PassengerInformationView passengerInformationView;

    /* Button */
    @BindView(R.id.passenger_information_input_ok_button)
    Button mPassengerInfosButton;

    /* Fields */
    @BindView(R.id.passenger_information_first_name_input)
    TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.passenger_information_last_name_input)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.passenger_information_input_birthday)
    SlashedDateOfBirthEditText mDateOfBirthEditText;
    @BindView(R.id.passenger_information_input_birthday_label)
    TextInputLayout mBirthDateTextInputLayout;
    @BindView(R.id.passenger_information_phone_number_input)
    TextInputLayout mCellPhoneTextInputLayout;
    @BindView(R.id.passenger_information_email_input)
    TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.passenger_information_civility_mr)
    AppCompatRadioButton mMrCivilityRadio;
    @BindView(R.id.passenger_information_civility_mrs)
    AppCompatRadioButton mMrsCivilityRadio;
    @BindView(R.id.passenger_information_civility_radio_group)
    RadioGroup mCivilityRadioGroup;
    @BindView(R.id.passenger_information_adresse_input)
    TextInputLayout mAdresseTextInputLayout;
    @BindView(R.id.passenger_information_zipcode_input)
    TextInputLayout mZipCodeTextInputLayout;
    @BindView(R.id.passenger_information_city_input)
    TextInputLayout mCityTextInputLayout;
    /**
     * Card number input, shown only for digipass or military card types on non-owners; whether it
     * is shown decides if the entry is validated and read back on submit.
     */
    @BindView(R.id.passenger_information_commercial_card)
    BradeLiaInputText bradeLiaInputText;
    @BindView(R.id.passenger_information_commercial_card_layout)
    ConstraintLayout bradeLiaLayout;

    /* Info buttons */
    @BindView(R.id.passenger_information_email_infos_btn)
    View mCellEmailInfosButton;
    @BindView(R.id.passenger_information_phone_number_infos_btn)
    View mCellPhoneInfosButton;
    @BindView(R.id.passenger_information_phone_number_layout)
    RelativeLayout mCellPhoneContainerLayout;
    @BindView(R.id.passenger_information_phone_number_mention_container)
    View mPhoneNumberMentionContainer;

    @BindView(R.id.passenger_information_newsletter_checkbox)
    CheckBox mNewsletterCheckbox;

    @BindView(R.id.passenger_information_spacer)
    Space passengerInformationSpacer;

    @BindView(R.id.passenger_information_consent)
    TextView mConsentText;

    @BindView(R.id.passenger_information_commercial_card_fid_layout_hint)
    TextView fidelityHintLayout;

    /**
     * Save-card switch and its label, shown only when the traveler is a User; when checked, a
     * changed number is also written to the stored user profile on submit.
     */
    @BindView(R.id.passenger_information_save_card_group)
    Group saveBradeLiaGroup;

    @BindView(R.id.passenger_information_save_card_switch)
    SwitchCompat saveBradeLiaSwitch;

    @BindView(R.id.passenger_information_save_card_text)
    TextView saveBradeLiaText;

    /**
     * Traveler being edited; read from the arguments in initFields and changed in place by the
     * newsletter checkbox and updatePassenger before it is handed to the activity.
     */
    IHumanTraveler traveler;
    Date outwardDate;
    /**
     * Which fields the form shows: a key's presence shows or enables a field, while
     * FormFieldOption.isMandatory decides whether it must be filled. It is null until initFields
     * runs, so everything that reads it must come after init.
     */
    Map<FieldType, FormFieldOption> formFieldOptions;
    /**
     * Set through setStartable; used only when a User saves a changed card number.
     */
    private PassengerInformationListener presenter;
    private String passengerId;
    /**
     * Set only by onCivilityChanged, so it stays null until a radio button is checked, either by
     * the user or by the prefill in initFields.
     */
    private Civility civility;
    private boolean validateBirthdayWithTypology;
    /**
     * Parent container from onCreateView, used by validateForm to clear earlier field errors.
     */
    private ViewGroup container;
    private Unbinder unbinder;
    /**
     * Kept so that a second tap on an info button, a touch on the popup or onDestroyView can
     * dismiss it.
     */
    PopupWindow phoneInfoPopup;
    /**
     * Host activity cast in onAttach; onViewCreated registers this fragment with it.
     */
    private PassengerUpdateListener callback;
    private boolean isOrderOwner;
    /**
     * MANDATORY when the options contain COMMERCIAL_CARD_NUMBER, otherwise OPTIONAL; passed to the
     * card input in initBradeLia.
     */
    private BradeLiaInputText.RequiredField bradeLiaMode;

    /**
     * Listen to newsletter zone click.
     */
    private void onNewsletterClicked(View view) {
        // The box is checked when the traveler is not subscribed (see initNewsletter). The click
        // has already toggled the box, so a newly checked box unsubscribes and a newly cleared one
        // subscribes.
        traveler.setSubscribeToNewsletter(!mNewsletterCheckbox.isChecked());
    }

    /**
     * Swaps the birth date hint between a focused wording and the mandatory wording; the null
     * check covers calls made after the bindings were released.
     */
    private void onBirthdayFocusChanged(View view, boolean hasFocus) {
        TextInputLayout birthDateTextInputLayout = mBirthDateTextInputLayout;
        if (birthDateTextInputLayout != null) {
            birthDateTextInputLayout.setHint(hasFocus ? requireContext().getString(R.string.common_birthday_focus) : requireContext().getString(R.string.common_birthday_mandatory));
        }
    }

    /**
     * Compares the stored card number with what getBradeLiaNumber returns. onSubmitClicked calls
     * it only while the card input is shown, so the comparison is against the typed entry.
     */
    private boolean hasBradeLiaChanged() {
        // With no stored number, any non-empty entry counts as a change. getBradeLiaNumber
        // returns null for an empty entry, so clearing a stored number also counts as a change:
        // stored "123" and an empty field give equals(null) == false.
        if (TextUtils.isEmpty(traveler.getProfile().getBradeLia().getCardNumber())) {
            return !TextUtils.isEmpty(getBradeLiaNumber());
        } else {
            return !traveler.getProfile().getBradeLia().getCardNumber().equals(getBradeLiaNumber());
        }
    }

    /**
     * Works as a toggle: a tap while the popup is showing dismisses it, otherwise a new popup is
     * built and dropped under the tapped button. The email and phone info buttons both use it.
     */
    private void showPhoneInfoPopup(View anchor) {
        if (phoneInfoPopup != null && phoneInfoPopup.isShowing()) {
            phoneInfoPopup.dismiss();
        } else {
            phoneInfoPopup = new PopupWindow(getActivity());

            TextView informationView = (TextView) View.inflate(getActivity(), R.layout.phone_number_information, null);
            // The TKL hint text takes precedence over the contact information text; with neither
            // key the text from the inflated layout is kept.
            if (formFieldOptions.containsKey(FieldType.CELLPHONE_TKL_HINT)) {
                informationView.setText(R.string.tkl_info_message);
            } else {
                if (formFieldOptions.containsKey(FieldType.CONTACT_INFORMATION)) {
                    informationView.setText(R.string.passenger_informations_email_phone_number_explanation);
                }
            }

            phoneInfoPopup.setContentView(informationView);
            phoneInfoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            phoneInfoPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.phone_number_infos_bubble_width));
            phoneInfoPopup.setOutsideTouchable(false);
            phoneInfoPopup.setFocusable(true);
            // The interceptor dismisses the popup on the first touch it receives and consumes that
            // event.
            phoneInfoPopup.setTouchInterceptor((view, event) -> onPopupTouch(view, event));
            // Drops down under the anchor, shifted 10 pixels down.
            phoneInfoPopup.showAsDropDown(anchor, 0, 10);
        }
    }

    /**
     * Reads the typed number while the card input is on screen and falls back to the stored number
     * otherwise. An empty result becomes null, so callers and the traveler's profile get null
     * rather than an empty string.
     */
    private String getBradeLiaNumber() {
        String bradeLiaNumber;

        // isShown() is true only when the view and all its ancestors are visible.
        // bradeLiaLayout is made visible only for digipass or military cards on non-owners.
        if (bradeLiaInputText.isShown()) {
            bradeLiaNumber = bradeLiaInputText.getCardNumber();
        } else {
            bradeLiaNumber = traveler.getProfile().getBradeLia().getCardNumber();
        }

        if (StringUtils.isNotEmpty(bradeLiaNumber)) {
            return bradeLiaNumber;
        } else {
            return null;
        }
    }

    /**
     * This is typed as Unit so it can serve as the body of the Kotlin info listener set in
     * initBradeLia.
     */
    private Unit openBradeLiaInfo(BradeLiaType bradeLiaType) {
        // The military flag chooses which card info screen the intent opens.
        startActivity(IntentFactory.myAccountCardInfoIntent(requireActivity(), BradeLiaHelper.isMilitaryType(bradeLiaType)));
        return null;
    }

    /**
     * The map is cast to Serializable before it is stored, so the map passed in must be
     * serializable or the cast throws. initFields later casts each value back to its type.
     */
    public static PassengerInformationFragment newInstance(IHumanTraveler traveller, Date outwardDate, boolean validateBirthdayWithTypology, Map<FieldType, FormFieldOption> formFieldOptions, String passengerId, String title, boolean hasEurostarInOrder) {
        PassengerInformationFragment fragment = new PassengerInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TRAVELLER_KEY, traveller);
        bundle.putSerializable(OUTWARD_DATE_KEY, outwardDate);
        bundle.putSerializable(FORM_FIELD_OPTION_KEY, (Serializable) formFieldOptions);
        bundle.putString(PASSENGER_ID_KEY, passengerId);
        bundle.putString(TITLE_KEY, title);
        bundle.putBoolean(VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY, validateBirthdayWithTypology);
        bundle.putBoolean(ORDER_ITEM_CONTAINS_EUROSTAR_KEY, hasEurostarInOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the identity and contact inputs when the summary card or the fidelity hint replaces
     * them; address, zip code and city keep the visibility set by their own init methods.
     */
    private void hideFields() {
        mCivilityRadioGroup.setVisibility(View.GONE);
        mLastNameTextInputLayout.setVisibility(View.GONE);
        mFirstNameTextInputLayout.setVisibility(View.GONE);
        mCellPhoneContainerLayout.setVisibility(View.GONE);
        mBirthDateTextInputLayout.setVisibility(View.GONE);
        mEmailTextInputLayout.setVisibility(View.GONE);
    }

    /**
     * Needs formFieldOptions already set by initFields; skips the restore when nothing was saved,
     * when the birthday field is not part of the form or when the view is unbound.
     */
    private void restoreBirthday(Bundle inState) {
        if (inState.containsKey(SAVED_BIRTHDAY_KEY) && formFieldOptions.containsKey(FieldType.BIRTHDAY) && mDateOfBirthEditText != null) {
            mDateOfBirthEditText.setDate((Date) inState.getSerializable(SAVED_BIRTHDAY_KEY));
        }
    }

    /**
     * Bind the different ui elements to listeners.
     */
    private void bindClickListeners() {
        // Both info buttons share one popup toggle.
        mPassengerInfosButton.setOnClickListener(this::onSubmitClicked);
        mCellEmailInfosButton.setOnClickListener(this::showPhoneInfoPopup);
        mCellPhoneInfosButton.setOnClickListener(this::showPhoneInfoPopup);
    }

    /**
     * Listen to civility selection in radio group in order to store the choice for later use.
     */
    private void bindCivilityListener() {
        // Bound before initFields in init, so the civility checked by setCivilityChecked during
        // the prefill reaches the civility field through this listener.
        mCivilityRadioGroup.setOnCheckedChangeListener(this::onCivilityChanged);
    }

    /**
     * If the traveler is not connected to an account and must see the newsletter checkbox, then show it and listen
     * to its clicks.
     */
    private void initNewsletter() {
        // Shown only when the options ask for it and the traveler has no linked account; otherwise
        // the checkbox keeps its layout visibility and gets no listener.
        FragmentActivity activity = getActivity();
        if (formFieldOptions.containsKey(FieldType.NEWSLETTER) && !traveler.isConnectedToUserAccount() && activity != null) {
            // Initialize newsletter button
            mNewsletterCheckbox.setVisibility(View.VISIBLE);
            // Inverted: checked means not subscribed, matching onNewsletterClicked.
            mNewsletterCheckbox.setChecked(!traveler.isSubscribeToNewsletter());
            mNewsletterCheckbox.setOnClickListener(this::onNewsletterClicked);
        }
    }

    /**
     * Mandatory means the entry must be non-empty and well formed; optional lets an empty entry
     * pass but still checks a non-empty one. Military cards must pass the ten digit check, other
     * types isValidVin. It always reads the input view, even when that view is hidden.
     */
    private boolean isBradeLiaValid(boolean isMandatory) {
        String cardNumber = bradeLiaInputText.getCardNumber();
        BradeLiaType bradeLiaType = traveler.getProfile().getBradeLia().getType();

        if (isMandatory) {
            if (BradeLiaHelper.isMilitaryType(bradeLiaType)) {
                return StringUtils.isNotEmpty(cardNumber) && BradeLiaHelper.isTenDigitCode(cardNumber);
            } else {
                return StringUtils.isNotEmpty(cardNumber) && BradeLiaHelper.isValidVin(cardNumber);
            }
        } else {
            if (StringUtils.isNotEmpty(cardNumber)) {
                if (BradeLiaHelper.isMilitaryType(bradeLiaType)) {
                    return BradeLiaHelper.isTenDigitCode(cardNumber);
                } else {
                    return BradeLiaHelper.isValidVin(cardNumber);
                }
            } else {
                return true;
            }
        }
    }

    /**
     * A null civility leaves both buttons as they are; any value other than MR checks the MRS
     * button.
     */
    private void setCivilityChecked(Civility civility) {
        if (civility != null) {
            if (Civility.MR.equals(civility)) {
                mMrCivilityRadio.setChecked(true);
                mMrsCivilityRadio.setChecked(false);
            } else {
                mMrCivilityRadio.setChecked(false);
                mMrsCivilityRadio.setChecked(true);
            }
        }
    }

    /**
     * Fill ui with the data passed as arguments.
     */
    private void initFields() {
        // Assumes the fragment was built through newInstance: the traveler, the form options and
        // the traveler's profile must be present, or the calls below throw.
        Bundle bundle = getArguments();
        traveler = (IHumanTraveler) bundle.getSerializable(TRAVELLER_KEY);
        outwardDate = (Date) bundle.getSerializable(OUTWARD_DATE_KEY);
        boolean inOrderItemContainsEurostar = bundle.getBoolean(ORDER_ITEM_CONTAINS_EUROSTAR_KEY);

        mDateOfBirthEditText.setOnFocusChangeListener(this::onBirthdayFocusChanged);
        formFieldOptions = (Map<FieldType, FormFieldOption>) bundle.get(FORM_FIELD_OPTION_KEY);

        // The key's presence alone makes the card mandatory, whatever that option's isMandatory
        // says.
        bradeLiaMode = formFieldOptions.containsKey(FieldType.COMMERCIAL_CARD_NUMBER) ?
                BradeLiaInputText.RequiredField.MANDATORY : BradeLiaInputText.RequiredField.OPTIONAL;
        validateBirthdayWithTypology = bundle.getBoolean(VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY);
        // Without a passenger id, passengerId stays null and the form is not treated as the order
        // owner's.
        if (bundle.containsKey(PASSENGER_ID_KEY)) {
            passengerId = bundle.getString(PASSENGER_ID_KEY);
        }
        isOrderOwner = ORDER_OWNER_VIEW_KEY.equals(passengerId);

        FidelityProgram fidelityProgram = traveler.getProfile().getFidelityCard();
        // True only for non-owners on one of the three listed fidelity programs. Such travelers
        // count as name-editable, yet their civility and name inputs are hidden further down.
        boolean hasAdherentFid = !isOrderOwner && (FidelityProgram.CYBELIS.equals(fidelityProgram) || FidelityProgram.CLUB_EUROSTAR.equals(fidelityProgram) || FidelityProgram.SHARP.equals(fidelityProgram));

        // The first term is true exactly when isIdentityAlterable is true, so names are editable
        // when the identity is alterable, the traveler has one of those fidelity programs or the
        // identity is required. Example: a traveler whose identity is neither alterable nor
        // required and who has no such program gets read-only names.
        boolean nameAlterable = (isOrderOwner || traveler.isIdentityAlterable()) && traveler.isIdentityAlterable() || hasAdherentFid || traveler.isIdentityRequired();

        if (formFieldOptions.containsKey(FieldType.CIVILITY)) {
            mCivilityRadioGroup.setVisibility(View.VISIBLE);

            // Populate with the existing civility
            Civility existingCivility = traveler.getCivility();
            if (existingCivility != null) {
                setCivilityChecked(existingCivility);
            }
        }

        // Names are prefilled even when their inputs end up hidden, and updatePassenger copies
        // these values back.
        mFirstNameTextInputLayout.getEditText().setText(traveler.getFirstName());
        mFirstNameTextInputLayout.getEditText().setEnabled(nameAlterable);
        mFirstNameTextInputLayout.getEditText().setFocusable(nameAlterable);

        mLastNameTextInputLayout.getEditText().setText(traveler.getLastName());
        mLastNameTextInputLayout.getEditText().setEnabled(nameAlterable);
        mLastNameTextInputLayout.getEditText().setFocusable(nameAlterable);

        // Each init call below reads formFieldOptions, so they must follow its assignment above.
        initBirthday(nameAlterable);
        initEmail();
        initZipCode();
        initCity();
        initAddress();
        initCellPhone(inOrderItemContainsEurostar);
        initContactInformation();

        // The phone info button appears for either hint key or for CONTACT_INFORMATION; the email
        // info button appears only for CONTACT_INFORMATION.
        if (formFieldOptions.containsKey(FieldType.CELLPHONE_HINT) || formFieldOptions.containsKey(FieldType.CELLPHONE_TKL_HINT)) {
            mCellPhoneInfosButton.setVisibility(View.VISIBLE);
        }

        if (formFieldOptions.containsKey(FieldType.CONTACT_INFORMATION)) {
            mCellPhoneInfosButton.setVisibility(View.VISIBLE);
            mCellEmailInfosButton.setVisibility(View.VISIBLE);
        }

        // Runs after the civility block, so it overrides the visibility set there.
        if (hasAdherentFid) {
            mCivilityRadioGroup.setVisibility(View.GONE);
            mFirstNameTextInputLayout.setVisibility(View.GONE);
            mLastNameTextInputLayout.setVisibility(View.GONE);
        }

        // The order owner state is set directly on the traveler here.
        traveler.setOrderOwner(isOrderOwner);

        // Must come last: it reads isOrderOwner and formFieldOptions and ends by setting up the
        // card input.
        initPassengerView();
    }

    /**
     * Unlike the containsKey checks elsewhere, this needs the option to be present and flagged
     * mandatory; a missing key counts as optional.
     */
    private boolean isFieldMandatory(FieldType formFieldOption) {
        FormFieldOption field = formFieldOptions.get(formFieldOption);
        return field != null && field.isMandatory();
    }

    /**
     * The street is prefilled only when the traveler has a delivery address. A mandatory option
     * appends " *" to the current hint, so "Address" becomes "Address *".
     */
    private void initAddress() {
        if (formFieldOptions.containsKey(FieldType.ADDRESS)) {
            FormFieldOption fieldOption = formFieldOptions.get(FieldType.ADDRESS);
            mAdresseTextInputLayout.setVisibility(View.VISIBLE);
            if (HumanTraveler.Companion.hasADeliveryAddress(traveler)) {
                mAdresseTextInputLayout.getEditText().setText(traveler.getDeliveryAddress().getStreet());
            }
            if (fieldOption.isMandatory()) {
                mAdresseTextInputLayout.setHint(mAdresseTextInputLayout.getHint() + " *");
            }
        }
    }

    /**
     * The field is enabled when names are editable or when no birthday is known yet. Example:
     * enable false with a null birthday still activates the field, while enable false with a known
     * birthday locks it.
     */
    private void initBirthday(boolean enable) {
        if (formFieldOptions.containsKey(FieldType.BIRTHDAY)) {
            boolean activateField = enable;
            if (enable || traveler.getBirthday() == null) {
                activateField = true;
            }
            mBirthDateTextInputLayout.setVisibility(View.VISIBLE);
            mDateOfBirthEditText.setEnabled(activateField);
            mDateOfBirthEditText.setFocusable(activateField);
            mDateOfBirthEditText.setDate(traveler.getBirthday());
        } else {
            mBirthDateTextInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returning true consumes the touch after the popup is dismissed.
     */
    private boolean onPopupTouch(View view, MotionEvent motionEvent) {
        phoneInfoPopup.dismiss();
        return true;
    }

    /**
     * With CONTACT_INFORMATION present the phone is labelled optional, and both the mandatory
     * marker and the alterable lock are skipped.
     */
    private void initCellPhone(boolean hasEurostar) {
        if (!formFieldOptions.containsKey(FieldType.CELLPHONE)) {
            mCellPhoneContainerLayout.setVisibility(View.GONE);
        } else {
            mCellPhoneTextInputLayout.getEditText().setText(traveler.getPhoneNumber());
            if (formFieldOptions.containsKey(FieldType.CONTACT_INFORMATION)) {
                mCellPhoneTextInputLayout.setHint(getString(R.string.passenger_informations_phone_number_optional));
            } else {
                FormFieldOption options = formFieldOptions.get(FieldType.CELLPHONE);
                if (options.isMandatory()) {
                    mCellPhoneTextInputLayout.setHint(mCellPhoneTextInputLayout.getHint() + " *");
                }
                // Here the whole input layout is disabled, not only its edit text.
                if (!options.isAlterable()) {
                    mCellPhoneTextInputLayout.setEnabled(false);
                }
            }
            // While a screen reader is exploring by touch, the content description joins the hint,
            // the info text and the format text with line breaks, so the text the info popup shows
            // is also read out.
            if (app.ui.text.AccessibilityUtils.isTouchExplorationActive(getContext())) {
                final int phoneHintRId;
                if (formFieldOptions.containsKey(FieldType.CELLPHONE_TKL_HINT)) {
                    phoneHintRId = R.string.tkl_info_message;
                } else {
                    phoneHintRId = R.string.personal_infos_phone_number_infos_text;
                }
                final String phoneHintTalkback = getResources().getString(phoneHintRId);
                final String phoneInput2FormatTalkback = getResources().getString(R.string.userinfo_mobile_number_indication_accessibility);

                mCellPhoneTextInputLayout.setContentDescription(
                        mCellPhoneTextInputLayout.getHint() + "\n" +
                                phoneHintTalkback +
                                "\n" + phoneInput2FormatTalkback);
            }
            // The mention appears only when no phone number is known and the order includes
            // Eurostar.
            if (StringUtils.isEmpty(traveler.getPhoneNumber()) && hasEurostar) {
                mPhoneNumberMentionContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initCity() {
        if (formFieldOptions.containsKey(FieldType.CITY)) {
            FormFieldOption cityInfo = formFieldOptions.get(FieldType.CITY);
            mCityTextInputLayout.setVisibility(View.VISIBLE);

            if (HumanTraveler.Companion.hasADeliveryAddress(traveler)) {
                mCityTextInputLayout.getEditText().setText(traveler.getDeliveryAddress().getCityName());
            }
            if (cityInfo.isMandatory()) {
                mCityTextInputLayout.setHint(mCityTextInputLayout.getHint() + " *");
            }
        }
    }

    private void initContactInformation() {
        if (formFieldOptions.containsKey(FieldType.CONTACT_INFORMATION)) {
            // Contact information mode adds a spacer and the consent text.
            passengerInformationSpacer.setVisibility(View.VISIBLE);
            mConsentText.setVisibility(View.VISIBLE);
        }
    }

    private void initEmail() {
        if (formFieldOptions.containsKey(FieldType.EMAIL)) {
            FormFieldOption fieldOption = formFieldOptions.get(FieldType.EMAIL);
            mEmailTextInputLayout.setVisibility(View.VISIBLE);
            mEmailTextInputLayout.getEditText().setText(traveler.getEmail());

            if (fieldOption.isMandatory()) {
                mEmailTextInputLayout.setHint(mEmailTextInputLayout.getHint() + " *");
            } else {
                mEmailTextInputLayout.setHint(getString(R.string.passenger_informations_email_optional));
            }

            // Locked only when an email is already set and the option is not alterable; an empty
            // email stays editable so it can be filled in.
            boolean disableEmailField = StringUtils.isNotEmpty(traveler.getEmail()) && !fieldOption.isAlterable();
            if (disableEmailField) {
                mEmailTextInputLayout.getEditText().setEnabled(false);
                mEmailTextInputLayout.getEditText().setFocusable(false);
            }
        }
    }

    private void initPassengerView() {
        // A field counts as missing when TravelerFieldValidator reports it for this traveler
        // against the current options; any such field keeps the inputs visible.
        boolean missingField = CollectionUtils.isNotEmpty(TravelerFieldValidator.INSTANCE.getMissingFields(traveler, formFieldOptions));

        boolean shouldDisplayPassengerView = isOrderOwner ||
                missingField ||
                (traveler instanceof HumanTraveler && traveler.isIdentityAlterable()) ||
                (traveler instanceof Companion && traveler.isIdentityAlterable()) ||
                formFieldOptions.containsKey(FieldType.BIRTHDAY);

        // For the order owner, a traveler with missing fields, an editable identity or a birthday to give,
        // the input fields stay visible and the passenger summary card is hidden.
        // Otherwise the summary card (or the fidelity hint) is shown and the input fields are hidden.
        if (shouldDisplayPassengerView) {
            passengerInformationView.setVisibility(View.GONE);
        } else {
            // A traveler with a fidelity program card number gets the fidelity hint instead of the
            // summary card.
            if (TextUtils.isEmpty(traveler.getProfile().getFidelityProgramCardNumber())) {
                passengerInformationView.setVisibility(View.VISIBLE);
                passengerInformationView.bindPassenger(traveler, passengerId, 1, false, false, true, PassengerInformationView.PassengerInformationMode.PREVIEW);
                passengerInformationView.updateFields();
                passengerInformationView.setIncomplete(false);
                passengerInformationView.setEnabled(false);
            } else {
                passengerInformationView.setVisibility(View.GONE);
                fidelityHintLayout.setVisibility(View.VISIBLE);
            }

            hideFields();
        }

        // Runs in both branches, so the card input can appear even when the other inputs are
        // hidden.
        initBradeLia();
    }

    private void onSubmitClicked(View v) {
        UiHelper.hideKeyboard(v);
        // Nothing happens when validation fails; validateForm has already shown the error.
        if (validateForm()) {
            // The status depends on whether the card input is on screen, whether the entry differs
            // from the stored number, and whether the traveler is a User. Example: a User changes
            // the number with the save switch on, so the stored user profile takes the new number,
            // the presenter is asked to push it, and the passenger is updated as CHANGED.
            if (bradeLiaInputText.isShown()) {
                if (hasBradeLiaChanged()) {
                    if (traveler instanceof User) {
                        if(saveBradeLiaSwitch.isChecked()){
                            com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler userProfile = AppPreferences2.getUser();
                            // With no stored user, this branch does nothing further on this
                            // submit.
                            if (userProfile != null) {
                                userProfile.profile.bradeLia.cardNumber = getBradeLiaNumber();
                                presenter.updateBradeLiaNumber(userProfile.profile);
                                updatePassenger(BradeLiaUpdateStatus.CHANGED);
                            }
                        }
                        else{
                            // Switch off: the change applies to this passenger only.
                            updatePassenger(BradeLiaUpdateStatus.UPDATED_TEMPORARY);
                        }
                    } else {
                        // A traveler that is not a User has no save switch, so a changed number is
                        // reported as CHANGED.
                        updatePassenger(BradeLiaUpdateStatus.CHANGED);
                    }
                } else {
                    updatePassenger(BradeLiaUpdateStatus.NONE);
                }
            } else {
                updatePassenger(BradeLiaUpdateStatus.NONE);
            }
        }
    }

    private void initZipCode() {
        if (formFieldOptions.containsKey(FieldType.ZIPCODE)) {
            FormFieldOption zipCodeInfo = formFieldOptions.get(FieldType.ZIPCODE);
            mZipCodeTextInputLayout.setVisibility(View.VISIBLE);

            if (HumanTraveler.Companion.hasADeliveryAddress(traveler)) {
                mZipCodeTextInputLayout.getEditText().setText(traveler.getDeliveryAddress().getZipCode());
            }
            if (zipCodeInfo.isMandatory()) {
                mZipCodeTextInputLayout.setHint(mZipCodeTextInputLayout.getHint() + " *");
            }
        }
    }

    /**
     * The card section appears only for digipass or military card types and never for the order
     * owner; otherwise the layout keeps its visibility and the input is not configured.
     */
    private void initBradeLia() {
        BradeLia bradeLia = traveler.getProfile().getBradeLia();
        BradeLiaType bradeLiaType = bradeLia.getType();

        if ((BradeLiaHelper.isDigipassType(bradeLiaType) ||
                BradeLiaHelper.isMilitaryType(bradeLiaType)) &&
                !isOrderOwner) {
            bradeLiaLayout.setVisibility(View.VISIBLE);

            BradeLiaType2 displayStyle = BradeLiaHelper.INSTANCE.toDisplayStyle(bradeLiaType);
            bradeLiaInputText.configure(
                    displayStyle,
                    bradeLiaMode
            );

            // The stored number prefills the input, so an untouched entry compares equal in
            // hasBradeLiaChanged.
            bradeLiaInputText.setCardNumber(bradeLia.getCardNumber());
            bradeLiaInputText.setInfoListener(() -> openBradeLiaInfo(bradeLiaType));

            if (traveler instanceof User) {
                saveBradeLiaGroup.setVisibility(View.VISIBLE);
            } else {
                saveBradeLiaGroup.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Any checked id other than the MR button, including -1 from a cleared group, maps to MRS.
     */
    private void onCivilityChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.passenger_information_civility_mr) {
            civility = Civility.MR;
        } else {
            civility = Civility.MRS;
        }
    }

    @Override
    public void onCardUpdated() {
        // Closes the dialog opened by showLoading, then finishes with SAVED only when the
        // extension check reports an attached activity.
        UiHelper.dismissProgressDialog(getActivity());
        if (FragmentExtensionsKtKt.isNotNullActivityAdded(this)) {
            updatePassenger(BradeLiaUpdateStatus.SAVED);
        }
    }

    @Override
    public void showLoading() {
        // The dialog stays up until onCardUpdated or showError dismisses it.
        UiHelper.showDialog(getActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    /**
     * Validate the form.
     *
     * @return true if the ui is valid, false otherwise.
     */
    public boolean validateForm() {
        // Checks run in a fixed order; the first failing one sets its error and returns false, so
        // each submit shows at most one error. Errors left in the container by an earlier submit
        // are cleared first.
        UserMessages.clearFormErrors(container);//clear each previous error
        String phoneInput = mCellPhoneTextInputLayout.getEditText().getText().toString().trim();
        String emailInput = mEmailTextInputLayout.getEditText().getText().toString().trim();

        // Name errors are raised only when the identity is alterable or required; otherwise the
        // names are accepted as they are.
        boolean checkNames = traveler.isIdentityAlterable() || traveler.isIdentityRequired();
        FragmentActivity activity = getActivity();

        getResources().getBoolean(R.bool.module__check_international_phone_number);
        Validators.NameCheckResult lastNameCheck = Validators.checkLastName(mLastNameTextInputLayout.getEditText().getText().toString());
        Validators.NameCheckResult firstNameCheck = Validators.checkFirstName(mFirstNameTextInputLayout.getEditText().getText().toString());

        // Civility fails only when its option is mandatory and no button has been checked, because
        // civility stays null until then.
        if (isFieldMandatory(FieldType.CIVILITY) && !Validators.hasCivility(civility)) {
            UserMessages.showError(activity, R.string.personal_infos_input_civility_error);
            return false;
        } else if (checkNames && Validators.NameCheckResult.KO_LENGTH.equals(lastNameCheck)) {
            UserMessages.setInputError(getActivity(), R.string.common_lastname_incorrect_length, mLastNameTextInputLayout);
            return false;
        } else if (checkNames && Validators.NameCheckResult.KO_PATTERN.equals(lastNameCheck)) {
            UserMessages.setInputError(getActivity(), R.string.first_and_last_name_incorrect_format, mLastNameTextInputLayout);
            return false;
        } else if (checkNames && Validators.NameCheckResult.KO_LENGTH.equals(firstNameCheck)) {
            UserMessages.setInputError(getActivity(), R.string.common_firstname_incorrect_length, mFirstNameTextInputLayout);
            return false;
        } else if (checkNames && Validators.NameCheckResult.KO_PATTERN.equals(firstNameCheck)) {
            UserMessages.setInputError(getActivity(), R.string.first_and_last_name_incorrect_format, mFirstNameTextInputLayout);
            return false;
        } else if (isFieldMandatory(FieldType.BIRTHDAY) && (!mDateOfBirthEditText.validate() ||
                (mDateOfBirthEditText.getDate() != null && !Validators.isBeforeToday(mDateOfBirthEditText.getDate().getTime())))) {
            // no message here: the date field handles its own error display
            return false;
        } else if (isFieldMandatory(FieldType.BIRTHDAY) && validateBirthdayWithTypology && mDateOfBirthEditText.getDate() != null &&
                !Validators.isAgeWithinRank(mDateOfBirthEditText.getDate().getTime(), outwardDate, traveler.getProfile().getAgeRank())) {
            // Reached only when the date itself passed the check above; the age must fit the
            // profile's age rank at the outward date.
            UserMessages.setFieldErrorOnView(activity, R.string.birthday_error, mDateOfBirthEditText);
            return false;
        } else if ((phoneInput.length() > 0 || isFieldMandatory(FieldType.CELLPHONE)) &&
                !FormValidator.isValidPhoneNumber(phoneInput)) {
            // Reached when the phone text is non-empty or the option is mandatory and the number
            // does not pass FormValidator, so an empty mandatory phone fails here.
            UserMessages.setInputError(getActivity(), R.string.phonenumber_error, mCellPhoneTextInputLayout);
            return false;
        } else if (((isFieldMandatory(FieldType.COMMERCIAL_CARD_NUMBER) && !isBradeLiaValid(true)) || (bradeLiaInputText.isShown() && !isBradeLiaValid(false)))) {
            // The card check fails when the option is mandatory and the entry is invalid, or when
            // the input is shown and a non-empty entry is malformed; the message depends on
            // whether the card is military.
            String errorMessage;
            if (BradeLiaHelper.isMilitaryType(traveler.getProfile().getBradeLia().getType())) {
                errorMessage = getString(R.string.digipass_military_card_number_error);
            } else {
                errorMessage = getString(R.string.digipass_card_number_error);
            }

            bradeLiaInputText.setCardNumberError(errorMessage);
            return false;
        } else if ((phoneInput.length() > 0 && !FormValidator.isValidPhoneNumber(phoneInput))) {
            UserMessages.setInputError(getActivity(), R.string.phonenumber_error, mCellPhoneTextInputLayout);
            return false;
        } else if ((emailInput.length() > 0 || isFieldMandatory(FieldType.EMAIL)) && !FormValidator.isValidEmail(mEmailTextInputLayout.getEditText().getText().toString())) {
            // A non-empty email, or any email when the option is mandatory, must pass
            // FormValidator.isValidEmail.
            UserMessages.setInputError(getActivity(), R.string.email_error, mEmailTextInputLayout);
            return false;
        } else if (isFieldMandatory(FieldType.ADDRESS) && (mAdresseTextInputLayout.getEditText().getText().toString() == null || mAdresseTextInputLayout.getEditText().getText().toString().isEmpty())) {
            // The address only has to be non-empty, and only when its option is mandatory.
            UserMessages.setInputError(getActivity(), R.string.common_adress_error, mAdresseTextInputLayout);
            return false;
        } else if (isFieldMandatory(FieldType.ZIPCODE) && !Validators.isValidLogin(mZipCodeTextInputLayout.getEditText().getText().toString())) {
            // Zip code and city are checked only when mandatory, with Validators.isValidLogin and
            // Validators.isNameValid respectively.
            UserMessages.setInputError(getActivity(), R.string.amex_zipcode_incorrect, mZipCodeTextInputLayout);
            return false;
        } else if (isFieldMandatory(FieldType.CITY) && !Validators.isNameValid(mCityTextInputLayout.getEditText().getText().toString())) {
            UserMessages.setInputError(getActivity(), R.string.amex_city_incorrect, mCityTextInputLayout);
            return false;
        }
        // Every check passed.
        return true;
    }

    /**
     * Update the traveler and end the view process.
     *
     * @param bradeLiaUpdateStatus commercial card current status
     */
    public void updatePassenger(BradeLiaUpdateStatus bradeLiaUpdateStatus) {
        // Birthday and civility are written only when their options are present; civility is
        // written as null if no button was ever checked.
        if (formFieldOptions.containsKey(FieldType.BIRTHDAY) && mDateOfBirthEditText.getDate() != null) {
            traveler.setBirthday(mDateOfBirthEditText.getDate().getTime());
        }

        if (formFieldOptions.containsKey(FieldType.CIVILITY)) {
            traveler.setCivility(civility);
        }
        // Names and phone are copied whether or not their inputs are visible; the phone is trimmed
        // first.
        traveler.setFirstName(mFirstNameTextInputLayout.getEditText().getText().toString());
        traveler.setLastName(mLastNameTextInputLayout.getEditText().getText().toString());
        traveler.setPhoneNumber(mCellPhoneTextInputLayout.getEditText().getText().toString().trim());
        // Email is copied only while its input is on screen, so a hidden email keeps the
        // traveler's current value.
        if (mEmailTextInputLayout.isShown()) {
            traveler.setEmail(mEmailTextInputLayout.getEditText().getText().toString());
        }

        // A new delivery address is always built from the street, zip code and city inputs and
        // replaces the previous one, even when those inputs are hidden; its other parts are empty
        // strings or null.
        traveler.setDeliveryAddress(new DeliveryAddress("",
                mAdresseTextInputLayout.getEditText().getText().toString(),
                "", "",
                mZipCodeTextInputLayout.getEditText().getText().toString(),
                mCityTextInputLayout.getEditText().getText().toString(),
                null));

        // An empty card entry is stored as null (see getBradeLiaNumber).
        traveler.getProfile().getBradeLia().setCardNumber(getBradeLiaNumber());

        ((PassengerUpdateListener) getActivity()).onPassengerUpdated(traveler, passengerId, bradeLiaUpdateStatus);
    }

    /**
     * Must be called before a User saves a card number, because onSubmitClicked then calls the
     * presenter.
     */
    @Override
    public void setStartable(PassengerInformationListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Closes the progress dialog and hands the exception to ErrorMessageHandler for display.
     */
    @Override
    public void showError(RuntimeException exception) {
        UiHelper.dismissProgressDialog(getActivity());
        new ErrorMessageHandler().handleRestException(getActivity(), exception, "MAM");
    }

    /**
     * Needs the views bound in onCreateView. initNewsletter reads traveler and formFieldOptions,
     * so it must follow initFields.
     */
    @Override
    public void init() {
        bindCivilityListener();
        bindClickListeners();
        initFields();
        initNewsletter();
    }

    /*
    Android lifecycle
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The birthday is restored only when there is saved state.
        if (savedInstanceState != null) {
            restoreBirthday(savedInstanceState);
        }
    }

    /**
     * The host context must implement PassengerUpdateListener; the cast throws otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (PassengerUpdateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_passenger_information, container, false);
        // The parent container is kept for clearing errors in validateForm; the binding made here
        // is released in onDestroyView.
        this.container = container;
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The popup is closed before the view goes away; unbind then clears the bound view fields.
        if (phoneInfoPopup != null && phoneInfoPopup.isShowing()) {
            phoneInfoPopup.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground.
        UiHelper.hideKeyboard(getView());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when the birthday field is part of the form and a date has been entered;
        // restoreBirthday reads it back.
        if (formFieldOptions.containsKey(FieldType.BIRTHDAY) && mDateOfBirthEditText != null && mDateOfBirthEditText.getDate() != null) {
            outState.putSerializable(SAVED_BIRTHDAY_KEY, mDateOfBirthEditText.getDate().getTime());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observation uses the view's lifecycle scope, so it ends when the view is destroyed.
        callback.observeState(this, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }
}
