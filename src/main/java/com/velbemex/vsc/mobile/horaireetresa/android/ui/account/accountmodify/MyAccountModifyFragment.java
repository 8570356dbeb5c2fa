/*
 * Edits or creates the user's account through a form. onActivityCreated resolves the working user
 * from saved state, then from stored preferences, and falls back to an empty user, which marks
 * creation mode. It then configures and fills the widgets from that user. On save the form is
 * validated, read back into the user, converted to the core model with a normalized phone number
 * and handed to the presenter received through setStartable. The presenter's answer arrives in
 * showUser or showError, and both close the progress dialog that saveUser opened. The host
 * activity, cast in onAttach, receives navigation requests and the end-of-synchronization signal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.model.Localization;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.ui.components.LinkedTextBuilder;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ModifyInformationsCardBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountModifyBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.dimens.FormValidator;
import app.ui.dimens.Logger2;
import app.common.util.DateKtKt;
import app.common.util.StringKt;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment used to perform the modification of user account information.
 * It requires an activity implementing the {@link AccountModifyView} interface.
 */

public class MyAccountModifyFragment extends BaseBindingFragment<FragmentMyAccountModifyBinding>
    implements GenericDialogFragment.Listener,
    PassengerAgeRankView.AgeRankListener, AccountModifyPresenter {
    /**
     * Host activity, cast in onAttach before onActivityCreated uses it. It receives navigation
     * requests and the synchronization result, and is also the listener of the generic GDPR policy
     * view.
     */
    private AccountModifyView accountListener;
    /**
     * Set only by setStartable; saveUser calls it, so it must be set before a save happens.
     */
    private AccountModifyView2 presenter;

    /**
     * Working copy that the form edits. Restored from saved state, else loaded from preferences,
     * else created empty.
     */
    private User user = null;

    /**
     * Reference built from the stored user when it was loaded; null in creation mode, which turns
     * every edited flag in readFieldsIntoUser false.
     */
    private User originalUser;

    /**
     * True only when no stored user existed; showUser forwards it so the host can tell a creation
     * from an edit.
     */
    private boolean isUserCreation = false;

    /**
     * Informational text shown above the form, taken from the arguments or from saved state.
     */
    private String userMessage;

    private final ErrorMessageHandler errorHandler = new ErrorMessageHandler();

//region Callbacks

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onAttach, so accountListener is already set for the calls below.
        super.onActivityCreated(savedInstanceState);

        // Starts the host's update flow with this fragment and the view lifecycle scope, so
        // coroutines launched there are cancelled when the view is destroyed.
        accountListener.startInformationUpdate(this, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()));
        setHasOptionsMenu(true);

        // Saved state wins; preferences are consulted only when no user was restored.
        if (savedInstanceState != null) {
            user = (User) savedInstanceState.getSerializable("user");
            originalUser = (User) savedInstanceState.getSerializable("user-original");
            userMessage = savedInstanceState.getString("user-message");
            isUserCreation = savedInstanceState.getBoolean("user-creation", false);
        }
        if (user == null) {
            user = AppPreferences2.getUser();
            if (user == null) {
                user = new User();
                // No stored user: initialize user with an empty user model.
                isUserCreation = true;
                originalUser = null;
            } else {
                // The stored user is kept apart through the User(User) constructor and serves as
                // the baseline for change detection.
                originalUser = new User(user);
            }
        }
        Bundle bundle = getArguments();
        // Read after saved state, so a message in the arguments replaces a restored one.
        if (bundle != null) {
            userMessage = bundle.getString("user-message");
        }
        if (userMessage != null) {
            UserMessages.showMessageOnView(requireView(), userMessage, UserMessage.MessageType.INFO);
        }

        // Every setup step reads user, so all of them run only after user is resolved above.
        initConnectMode();
        setupCivility();
        setupClickListeners();
        setupBirthdayField();
        setupAgeRankView();
        setupPhoneFocus();
        fillFields();
        setupGdprPolicy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results return before super is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 667: request code of the age rank selection
        if (data != null && data.getExtras() != null && 667 == requestCode) {
            // The selected rank goes to both the profile and the age-rank view.
            AgeRank rank = (AgeRank) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_AGERANK_KEY");
            updateAgeRank(rank);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement AccountModifyView.
        accountListener = (AccountModifyView) context;
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // The user, creation flag and message are written under the keys onActivityCreated reads
        // them from.
        out.putSerializable("user", user);
        out.putBoolean("user-creation", isUserCreation);
        out.putString("user-message", userMessage);
    }
//endregion

//region Ui init

    @Override
    public FragmentMyAccountModifyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return FragmentMyAccountModifyBinding.inflate(inflater, container, false);
    }

    private void setupAgeRankView() {
        // Reads user.profile directly, so the profile must exist at this point.
        AgeRank userAgeRank = user.profile.ageRank;

        //Initialize the age rank view
        getBinding().modifyMyAccountModifyAgeRank.bind(userAgeRank, this);
    }

    private void setupBirthdayField() {
        final SlashedDateOfBirthEditText birthdayEdit = getBinding().modifyMyAccountBirthdayInputEdit;
        birthdayEdit.setEmptyCheckAllowed(false);
        // Focus only swaps the hint text; see onBirthdayFocusChanged.
        birthdayEdit.setOnFocusChangeListener((v, hasFocus) -> onBirthdayFocusChanged(v, hasFocus));
        birthdayEdit.setListener(calendar -> {
            onBirthdaySelected(birthdayEdit, calendar);
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A Connect user cannot edit his names, his birthday nor his civility.
     */
    private void initConnectMode() {
        // Only users in the connect authentication mode get the extra information card and the
        // locked name, birthday and civility fields.
        if (null != user && user.isAuthenticationModeConnect()) {
            Logger2.logDebug("MyAccountModifyFragment#initConnect(): User is a SNCFConnect User so unable to change some of the fields");
            // The view stub is inflated once here and its card binding wires the button to
            // onConnectInfoClicked.
            ModifyInformationsCardBinding modifyInfoBinding = ModifyInformationsCardBinding.bind(getBinding().modifyMyAccountConnectModifyInformationsViewstub.inflate());
            modifyInfoBinding.myaccountConnectModifyInformationsButton.setOnClickListener(this::onConnectInfoClicked);
            lockLastNameField();
            lockFirstNameField();
            lockBirthdayField();
            getBinding().myAccountModifyCivilityMrs.setEnabled(false);
            getBinding().myAccountModifyCivilityMr.setEnabled(false);
            // The grey tint makes the disabled civility radios look inactive.
            ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_2H));
            getBinding().myAccountModifyCivilityMr.setButtonTintList(colorStateList);
            getBinding().myAccountModifyCivilityMrs.setButtonTintList(colorStateList);
        }
    }

    private void setupCivility() {
        // The listener is registered before showCivility checks the stored value.
        getBinding().myAccountModifyCivilityRadioGroup.setOnCheckedChangeListener(this::onCivilityChanged);
        if (null != user) {
            showCivility(user.civility);
        }
    }

    private void setupClickListeners() {
        // Save goes through validateForm first; see onSaveClicked.
        getBinding().modifyMyAccountInputOkButton.setOnClickListener(v -> onSaveClicked(v));
        getBinding().myAccountModifyInputEmail.setOnPageStarterClicked(this::onLoginChangeClicked);
        getBinding().myAccountModifyModifyPassword.setOnPageStarterClicked(this::onPasswordChangeClicked);
        getBinding().modifyMyAccountUpdateAddress.setOnPageStarterClicked(this::onAddressClicked);
    }

    private void setupPhoneFocus() {
        // Focus only swaps the phone hint; see onPhoneFocusChanged.
        getBinding().myAccountModifyPhoneNumberInnerEdit.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
    }

    private void lockFirstNameField() {
        // Locks the field: the edit text is disabled, greyed and given a transparent background,
        // and the floating hint is hidden.
        TextInputLayout inputLayout = getBinding().myAccountModifyFirstNameInput;
        inputLayout.getEditText().setEnabled(false);
        inputLayout.getEditText().setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_2H));
        inputLayout.getEditText().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        inputLayout.setFocusable(false);
        inputLayout.setHintEnabled(false);
    }

    private void lockLastNameField() {
        // Same locking as the first name, applied to the last name input.
        TextInputLayout inputLayout = getBinding().myAccountModifyLastNameInput;
        inputLayout.getEditText().setEnabled(false);
        inputLayout.getEditText().setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_2H));
        inputLayout.getEditText().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        inputLayout.setFocusable(false);
        inputLayout.setHintEnabled(false);
    }

    private void lockBirthdayField() {
        // Unlike the name fields, the whole input layout is disabled here, not only its edit text.
        TextInputLayout inputLayout = getBinding().modifyMyAccountBirthdayInput;
        inputLayout.setEnabled(false);
        inputLayout.setFocusable(false);
        inputLayout.setHintEnabled(false);
        inputLayout.getEditText().setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_2H));
        inputLayout.getEditText().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
    }

    private void onCivilityChanged(RadioGroup radioGroup, int checkedId) {
        // Any id other than the Mr button maps to MRS, including -1 when the group is cleared.
        if (checkedId == R.id.my_account_modify_civility_mr) {
            user.civility = HumanTraveler.Civility.MR;
        } else {
            user.civility = HumanTraveler.Civility.MRS;
        }
    }

    private void setupGdprPolicy() {
        // The connect policy view with two links replaces the generic one only when both the
        // connect mode and the feature flag hold; otherwise the generic view reports to the host.
        if (null != user && user.isAuthenticationModeConnect()
            && FeatureFlags.getInstance().isGdprEnabled()) {
            getBinding().modifyMyAccountGdprPolicy.setVisibility(View.GONE);
            getBinding().modifyMyAccountConnectGdprPolicy.setVisibility(View.VISIBLE);

            // Each link is tagged with its string resource id, which onGdprOptionSelected switches
            // on.
            LinkedTextBuilder.LinkClickListener linkClickListener = this::onGdprOptionSelected;
            LinkedTextBuilder secondaryHyperlink = new LinkedTextBuilder(requireContext(), linkClickListener,
                                                                         getString(R.string.common_charte_connect_secondary));
            secondaryHyperlink.appendLink(R.string.sncf_connect_rgpd_cnil, R.color.action);
            secondaryHyperlink.appendLink(R.string.sncf_connect_rgpd_email, R.color.action);

            getBinding().modifyMyAccountConnectGdprPolicy.setMandatoryText(
                getString(R.string.common_charte_connect_mandatory)
                                                           );
            getBinding().modifyMyAccountConnectGdprPolicy.setOptionalText(secondaryHyperlink);
        } else {
            getBinding().modifyMyAccountGdprPolicy.setGdprPolicyListener(accountListener);
        }
    }
//endregion

    @Override
    public void setStartable(AccountModifyView2 presenter) {
        // Stores the presenter that saveUser hands the converted user to.
        this.presenter = presenter;
    }

    public static MyAccountModifyFragment newInstance(String message) {
        // The message goes under "user-message" in the arguments and is shown by
        // onActivityCreated; a null message shows nothing.
        MyAccountModifyFragment fragment = new MyAccountModifyFragment();
        final Bundle b = new Bundle();
        b.putSerializable("user-message", message);
        fragment.setArguments(b);

        return fragment;
    }

//region Data utils

    /**
     * Reads the form into the user object and hands it to the presenter.
     */
    private void saveUser() {
        final Activity activity = getActivity();
        // Nothing is done when the fragment is detached.
        if (null == activity) {
            return;
        }
        UserMessages.hideDefaultMessage(requireActivity());

        // This progress dialog stays open until showUser or showError dismisses it, or until the
        // login dialog's negative button does.
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null);

        // The form is read before conversion so the core model carries the edited values.
        readFieldsIntoUser();

        com.velbemex.core.model.common.User coreUser = ConverterExt.toModel(user);
        // The phone is normalized for the current localization just before it is sent.
        coreUser.setPhoneNumber(PhoneFormatter.normalizePhoneNumber(coreUser.getPhoneNumber(),
                                                                    AppPreferences2.getLocalization()));

        presenter.onUserLoaded(coreUser);
    }

    private void readFieldsIntoUser() {
        // The first name is trimmed; the last name is upper-cased and then trimmed; the phone is
        // trimmed.
        user.firstName = getBinding().myAccountModifyFirstNameInput.getEditText().getText().toString().trim();
        final String lastName = getBinding().myAccountModifyLastNameInput.getEditText().getText().toString().toUpperCase().trim();
        final String phoneNumber = getBinding().myAccountModifyPhoneNumberInput.getEditText().getText().toString().trim();

        // If removing accents changes the first name, the name has accents and is lower-cased
        // through toLowerCase2; a name without accents is left as typed.
        if (user.firstName != null && !StringKt.removeAccents(user.firstName).equals(user.firstName)) {
            user.firstName = StringKt.toLowerCase2(user.firstName);
        }

        // Each flag is false in creation mode. Last name and phone are compared with user's
        // previous values before those are overwritten, so each comparison must stay above its
        // assignment.
        final boolean firstNameEdited = (null != originalUser) && !user.firstName.equals(originalUser.firstName);
        final boolean lastNameEdited = (null != originalUser) && !lastName.equals(user.lastName);
        user.lastName = lastName;

        final boolean phoneNumberEdited = (null != originalUser) && !phoneNumber.equals(user.phoneNumber);
        user.phoneNumber = phoneNumber;

        // The birthday flag is false when no birthday has been chosen yet.
        final boolean birthDayEdited = (null != originalUser) && (null != user.birthday) && !user.birthday.equals(originalUser.birthday);

        if (null == user.profile) {
            // Makes sure a profile exists for the conversion and for later writes of the age rank.
            user.profile = new Profile();
        }
    }
//endregion
// region Form validation

    private boolean validateForm() {
        // Old errors are cleared first, so only the current first failure is shown.
        getBinding().modifyMyAccountBirthdayInputEdit.setError(null);
        UserMessages.clearFormErrors(getBinding().getRoot());

        final String nom = getBinding().myAccountModifyLastNameInput.getEditText().getText().toString();
        final String prenom = getBinding().myAccountModifyFirstNameInput.getEditText().getText().toString();
        final String phoneNumber = getBinding().myAccountModifyPhoneNumberInput.getEditText().getText().toString().trim();
        final String email = getBinding().myAccountModifyInputEmail.getValue().trim();

        // Checks run in a fixed order: last name, first name, birthday format, age, phone, then
        // email. The first failure marks its field and returns false.
        Validators.NameCheckResult checkLastName = Validators.checkLastName(nom);
        Validators.NameCheckResult checkFirstName = Validators.checkFirstName(prenom);

        if (Validators.NameCheckResult.KO_LENGTH.equals(checkLastName)) {
            UserMessages.setInputError(requireActivity(), R.string.common_lastname_incorrect_length,
                                       getBinding().myAccountModifyLastNameInput);
            return false;
        } else if (Validators.NameCheckResult.KO_PATTERN.equals(checkLastName)) {
            UserMessages.setInputError(requireActivity(), R.string.first_and_last_name_incorrect_format,
                                       getBinding().myAccountModifyLastNameInput);
            return false;
        } else if (Validators.NameCheckResult.KO_LENGTH.equals(checkFirstName)) {
            UserMessages.setInputError(requireActivity(), R.string.common_firstname_incorrect_length,
                                       getBinding().myAccountModifyFirstNameInput);
            return false;
        } else if (Validators.NameCheckResult.KO_PATTERN.equals(checkFirstName)) {
            UserMessages.setInputError(requireActivity(), R.string.first_and_last_name_incorrect_format,
                                       getBinding().myAccountModifyFirstNameInput);
            return false;
        } else if (!getBinding().modifyMyAccountBirthdayInputEdit.isValid()) {
            return false;
        } else if (Validators.isWithinYearsFromToday(user.birthday, 16)) {
            UserMessages.setFieldErrorOnView(requireActivity(), R.string.my_account_create_too_young_error, getBinding().modifyMyAccountBirthdayInputEdit);
            return false;
        } else if (!FormValidator.isValidPhoneNumber(phoneNumber)) {
            UserMessages.setInputError(requireActivity(), R.string.phonenumber_error, getBinding().myAccountModifyPhoneNumberInput);
            return false;
        } else if (!FormValidator.isValidEmail(email)) {
            // The email error is attached by view id rather than through an input layout.
            UserMessages.showFieldError(requireActivity(), R.string.email_error, R.id.my_account_modify_input_email);
            return false;
        }
        return true;
    }

//endregion

    // 1754513: request code of the login modification confirmation dialog
    @Override
    public void onPositiveClick(GenericDialogFragment dialog, int requestCode, boolean isChecked) {
        switch (requestCode) {
            case 1754513:
                // A confirmed login change asks the host to show the email confirmation with the
                // current login, but only when the listener, user and web account are all present.
                if (accountListener != null && user != null && user.webAccount != null) {
                    accountListener.showModifyEmailConfirmation(user.webAccount.login);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNegativeClick(GenericDialogFragment dialog, int requestCode, boolean isChecked) {
        switch (requestCode) {
            case 1754513:
                // Declining closes the progress dialog; other request codes are ignored.
                UiHelper.dismissProgressDialog(requireActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAgeRankClicked() {
        // Only these three ranks are offered, and the view's current rank is passed along as the
        // preselection.
        List<AgeRank> allowedAgeRanks = Arrays.asList(AgeRank.SENIOR, AgeRank.ADULT, AgeRank.YOUNG);
        startActivityForResult(NavigationIntents.openAgeRankSelection(requireContext(), allowedAgeRanks, getBinding().modifyMyAccountModifyAgeRank.getAgeRank(),
                                                                       true),
                               667);
        // Slide transition for the rank selection screen.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

// region UI callback handlers
    private void onConnectInfoClicked(View v) {
        // Connect users cannot edit these fields here, so the host shows its own explanation
        // dialog.
        accountListener.showChangeInformationDialog();
    }

    private void onLoginChangeClicked() {
        showLoginConfirmDialog("modify-login-confirm");
    }

    private void showLoginConfirmDialog(String tag) {
        // Clean up previous dialog, if any
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // Any dialog already shown under the same tag is removed in its own committed transaction
        // before the new one is shown.
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        DialogData dialog = null;
        // Only "modify-login-confirm" is supported; any other tag throws.
        switch (tag) {
            case "modify-login-confirm":
                DialogData.Builder builder = new DialogData.Builder();
                builder.setTitle(this.getString(R.string.common_confirmation));
                // onPositiveClick and onNegativeClick switch on this request code.
                builder.setRequestCode(1754513);
                builder.setMessage(this.getString(R.string.my_account_modify_confirmation));
                builder.setPositiveButtonText(this.getString(R.string.my_account_modify_confirmation_yes));
                builder.setNegativeButtonText(this.getString(R.string.my_account_modify_confirmation_no));
                dialog = builder.build();
                break;
            default:
                throw new RuntimeException("provide dialogTag");
        }
        GenericDialogFragment fragment = GenericDialogFragment.newInstance(dialog);
        // This fragment is set as the dialog's target fragment.
        fragment.setTargetFragment(this, 0);
        fragment.show(requireActivity().getSupportFragmentManager(), tag);
    }

    private void onPasswordChangeClicked() {
        // Nothing happens without a web account; otherwise its password and token go to the host.
        if (null != user && null != user.webAccount) {
            accountListener.confirmPasswordModify(user.webAccount.password, user.webAccount.token);
        }
    }

    private void onAddressClicked() {
        accountListener.openAccountInformation();
    }

    private void onSaveClicked(View v) {
        // Nothing is saved while any check fails; the keyboard is hidden only on success.
        if (validateForm()) {
            UiHelper.hideKeyboard(v);
            saveUser();
        }
    }

    private void onBirthdayFocusChanged(View view, boolean hasFocus) {
        // The focused hint and the resting hint differ; focus never changes the value.
        String hint = hasFocus ? getString(R.string.common_birthday_focus) : getString(R.string.common_birthday_mandatory);
        getBinding().modifyMyAccountBirthdayInput.setHint(hint);
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        String hint = hasFocus ? getString(R.string.phonenumber_hint) : getString(R.string.common_phone_number);
        getBinding().myAccountModifyPhoneNumberInput.setHint(hint);
    }

    // region UI update
    private void fillFields() {
        // Copies user into the widgets; the email is set only when a web account exists.
        if (null != user) {
            getBinding().myAccountModifyFirstNameInput.getEditText().setText(user.firstName);
            getBinding().myAccountModifyLastNameInput.getEditText().setText(user.lastName);

            if (null != user.webAccount) {
                getBinding().myAccountModifyInputEmail.setValue(user.webAccount.login);
            }
            if (user.hasADeliveryAddress()) {
                // Without a delivery address, the field shows a prompt to add one.
                getBinding().modifyMyAccountUpdateAddress.setValue(user.deliveryAddress.toAddressString());
            } else {
                getBinding().modifyMyAccountUpdateAddress.setValue(R.string.my_account_add_postal_address);
            }

            String phoneNumber = user.phoneNumber;

            // Check if the string is a phone number and format it if yes
            if (AppPreferences2.getLocalization() == Localization.fr_FR
                && FormValidator.isValidMobileLoose(phoneNumber)) {
                phoneNumber = PhoneFormatter.toNationalNumber(phoneNumber);
            }
            getBinding().myAccountModifyPhoneNumberInput.getEditText().setText(phoneNumber);

            // The stored birthday may be null here.
            getBinding().modifyMyAccountBirthdayInputEdit.setDate(user.birthday);
            if (user.profile != null) {
                getBinding().modifyMyAccountModifyAgeRank.setAgeRank(user.profile.ageRank);
            }
        } else {
            // Falls back to the adult rank.
            updateAgeRank(AgeRank.ADULT);
        }
    }

    private void showCivility(HumanTraveler.Civility civility) {
        // A null civility leaves both radios as they are; any value other than MR checks the Mrs
        // radio.
        if (civility != null) {
            if (HumanTraveler.Civility.MR.equals(civility)) {
                getBinding().myAccountModifyCivilityMr.setChecked(true);
                getBinding().myAccountModifyCivilityMrs.setChecked(false);
            } else {
                getBinding().myAccountModifyCivilityMr.setChecked(false);
                getBinding().myAccountModifyCivilityMrs.setChecked(true);
            }
        }
    }

    //endregion

    //region Callbacks
    @Override
    public void showError(com.velbemex.core.model.Error error) {
        // Closes the progress dialog opened by saveUser, then delegates to the shared handler.
        UiHelper.dismissProgressDialog(requireActivity());

        errorHandler.handleCoreError(requireActivity(), error);
    }

    @Override
    public void showUser(com.velbemex.core.model.common.User userIn) {
        // The returned user is converted back and stored in preferences, so the next load reads
        // it. The host is then told whether this was a creation.
        AppPreferences2.INSTANCE.saveUser(ConverterExt.toLegacyModel(userIn));
        UiHelper.dismissProgressDialog(requireActivity());
        accountListener.onSynchronizationFinished(isUserCreation);
    }
//endregion

    private void updateAgeRank(AgeRank rank) {
        // Updates the profile and the view together to keep them in step; requires user.profile to
        // be non-null.
        user.profile.ageRank = rank;
        getBinding().modifyMyAccountModifyAgeRank.setAgeRank(rank);
    }

    private void onBirthdaySelected(SlashedDateOfBirthEditText slashedDateOfBirthEditText, Calendar calendar) {
        // The chosen date is normalized to noon. An adult birthday recomputes the rank; any other
        // birthday shows the field's own error message.
        user.birthday = DateKtKt.toNoon(calendar.getTime());
        if (BradeLiaRules.INSTANCE.isAdult(BradeLiaRules.INSTANCE.getAgeRank(user.birthday))) {
            updateAgeRankFromBirthday();
        } else {
            slashedDateOfBirthEditText.setError(getBinding().modifyMyAccountBirthdayInputEdit.getErrorMessage());
        }
    }

    private void updateAgeRankFromBirthday() {
        if (user.birthday == null) {
            return;
        }
        // Today at noon, matching the noon-normalized birthday, so both dates share the same time
        // of day when the years between them are counted.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);

        // That year count is then mapped to a rank by AgeRank.computeAgeRank.
        updateAgeRank(AgeRank.computeAgeRank(Validators.getYearsBetween(user.birthday, calendar.getTime())));
    }

    private void onGdprOptionSelected(int id) {
        // The ids are the string resources appended as links in setupGdprPolicy; any other id is
        // ignored.
        switch (id) {
            case R.string.sncf_connect_rgpd_cnil:
                accountListener.onSecondLinkClicked();
                break;
            case R.string.sncf_connect_rgpd_email:
                accountListener.openConnectDataProtectionEmail();
                break;
            default:
                break;
        }
    }

    public void showMessage(String message) {
        // Requires the view, so call this only while the fragment's view exists.
        UserMessages.showMessageOnView(requireView(), message, UserMessage.MessageType.INFO);
    }
}
