/*
 * Form fragment for adding or editing an account companion, acting as the view side of
 * MyAccountCompanionPresenter. Once the host activity exists, the fragment asks it through
 * CompanionFormListener.attachView to build the presenter, and setStartable stores that presenter.
 * After that, user actions are forwarded to the presenter, and the presenter drives the form
 * through the MyAccountCompanionView methods. Choosing a card type, age rank or fidelity program
 * opens a separate picker activity, whose result returns to onActivityResult under a fixed request
 * code. persistState copies every field back into the presenter. Debug menus that prefill cards
 * appear only outside production.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.common.util.DateKtKt;
import app.ui.dimens.FormValidator;
import app.common.IntentFactory;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import com.velbemex.core.model.Localization;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountCompanionBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionEditPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import app.ui.pass.UiHelper;

public class MyAccountCompanionFormFragment extends CompanionFragment<MyAccountCompanionBinding> implements MyAccountCompanionView,
        PassengerBradeLiaView.BradeLiaListener, PassengerFidelityProgramView.FidelityProgramListener,
        PassengerAgeRankView.AgeRankListener {

    /**
     * The host activity, cast in onActivityCreated; stays null when the host does not implement
     * CompanionFormListener.
     */
    private CompanionFormListener listener;
    /**
     * Null until setStartable runs; the methods below call it without a null check.
     */
    private MyAccountCompanionPresenter presenter;

    /**
     * Implemented by the host activity to attach this view to its presenter.
     */
    interface CompanionFormListener {
        void attachView(MyAccountCompanionView view);
    }

    @Override
    public void setStartable(CompanionPresenter presenter) {
        // Narrows the base presenter type, so passing any other CompanionPresenter subtype throws
        // ClassCastException here.
        this.presenter = (MyAccountCompanionPresenter) presenter;
    }

    @Override
    public CompanionEditPresenter getTravelerPresenter() {
        return presenter;
    }

    @Override
    public Button getSubmitButton() {
        return getBinding().okButton;
    }

    @Override
    public TextView getModifyButton() {
        return getBinding().birthdayErrorText;
    }

    @Override
    public MyAccountCompanionBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container){
        return MyAccountCompanionBinding.inflate(inflater, container, false);
    }

    /*******************************
     * LifeCycle of the view
     *******************************/

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment contributes an options menu only outside production, where
        // onCreateOptionsMenu adds the debug card menus.
        setHasOptionsMenu(!AppConfig.isProduction());
        // Attaching here lets the host create the presenter as soon as the activity exists.
        if (getContext() instanceof CompanionFormListener) {
            listener = (CompanionFormListener) getActivity();
            listener.attachView(this);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // A cancelled picker, or a result without extras, leaves the presenter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (intent != null && intent.getExtras() != null) {
            // Request codes pair with the pickers: 456 from openBradeLiaPicker, 667 from
            // openAgeRankPicker and 666 from openFidelityProgramPicker.
            switch (requestCode) {
                case 456:
                    final BradeLiaType bradeLiaType = (BradeLiaType) intent.getExtras().getSerializable("selectedCard");
                    presenter.onBradeLiaTypeChanged(bradeLiaType);
                    break;
                case 667:
                    final AgeRank ageRank = (AgeRank) intent.getExtras().getSerializable("INTENT_EXTRA_SELECTED_AGERANK_KEY");
                    presenter.onAgeRankChanged(ageRank);
                    break;
                case 666:
                    final FidelityProgram fidelityProgram = (FidelityProgram) intent.getExtras().getSerializable("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY");
                    presenter.onFidelityProgramChanged(fidelityProgram);
                    // A new program clears the stored card number, so a number typed for the
                    // previous program is not kept with the new one.
                    presenter.onFidelityCardNumberChanged(null);
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Both debug menus are added after whatever the base class inflated.
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.commercial_cards_debug_menu, menu);
            inflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                // Builds the default help page address for the current localization and opens it
                // in the help screen.
                String helpUrl = HelpUrlBuilder.buildHelpUrl(requireActivity(), HelpUrlBuilder.HelpContext.DEFAULT, AppPreferences2.getLocalization());
                HelpLauncher.openHelp(requireActivity(), helpUrl);
                return true;
            case R.id.hc_1:
            case R.id.hc_2:
            case R.id.hc_3:
            case R.id.hc_4:
            case R.id.weekend_ok_1:
            case R.id.weekend_ok_2:
            case R.id.young_ko_1:
            case R.id.young_ok_1:
            case R.id.young_ok_2:
            case R.id.senior_ko_1:
            case R.id.senior_ok_1:
            case R.id.senior_ok_2:
                // Debug items that prefill the commercial card and birthday fields; when the
                // filler returns false, the base class handles the item.
                return DevModeFormFiller.fillPassengerBradeLia(getBinding().bradeLiaView, getBinding().birthdayEdit, item)
                        || super.onOptionsItemSelected(item);
            default:
                // Any other item is first offered to the fidelity-program debug filler and falls
                // back to the base class when that returns false.
                return DevModeFormFiller.fillFidelityProgram(getBinding().fidelityProgramView, item, false)
                        || super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void persistState() {
        // Copies the visible form into the presenter field by field. Names, email and phone are
        // trimmed, so " ab " is sent as "ab".
        String lastName = getBinding().lastNameInputLayout.getEditText().getText().toString().trim();
        String firstName = getBinding().firstNameInputLayout.getEditText().getText().toString().trim();
        presenter.onNameChanged(firstName, lastName);

        final String emailText = getBinding().emailInputLayout.getEditText().getText().toString().trim();
        presenter.onEmailChanged(emailText);

        String phoneNumberText = getBinding().phoneNumberInputLayout.getEditText().getText().toString().trim();
        presenter.onPhoneNumberChanged(phoneNumberText);

        // An empty or unparsed birthday field sends null rather than a timestamp.
        if (getBinding().birthdayEdit.getDate() != null) {
            presenter.onBirthdayChanged(getBinding().birthdayEdit.getDate().getTime());
        } else {
            presenter.onBirthdayChanged(null);
        }
        // Age rank, card and fidelity values are read back from the bound sub-views, which may
        // have changed through pickers, birthday edits or debug fillers.
        presenter.onAgeRankChanged(getBinding().ageRankView.getAgeRank());
        String cardNumber = getBinding().bradeLiaView.getBradeLiaNumber();
        presenter.onCardNumberChanged(cardNumber);
        final BradeLiaType bradeLiaType = getBinding().bradeLiaView.getBradeLiaType();
        presenter.onBradeLiaTypeChanged(bradeLiaType);
        // The fidelity number is sent before its program here, while onActivityResult sets the
        // program first and then clears the number.
        String fidelityCardNumber = getBinding().fidelityProgramView.getFidelityCardNumber();
        presenter.onFidelityCardNumberChanged(fidelityCardNumber);
        final FidelityProgram fidelityProgram = getBinding().fidelityProgramView.getFidelityProgram();
        presenter.onFidelityProgramChanged(fidelityProgram);
    }

    /*******************************
     * Methods of the View MVP
     *******************************/

    @Override
    public void showCompanion(final Companion companion) {
        // Sets up the whole form for one companion in this order: coming-soon banner, text fields,
        // birthday handling, card views with the commercial-card fields locked, fidelity
        // visibility through the presenter, and finally the submit button.
        BradeLiaHelper.INSTANCE.showComingSoonBanner(requireActivity(), getBinding().getRoot(), R.id.my_account_companion_commercial_card_coming_soon_stub);
        fillForm(companion);
        setupBirthdayField(companion);
        getBinding().bradeLiaView.setFieldsEnabled(false);
        bindCompanionCards(companion);
        presenter.updateFidelityVisibility();
        setupSubmitButton();
    }


    /**
     * Binds the age rank, the commercial card and the fidelity card.
     */
    private void bindCompanionCards(Companion companion) {
        // This fragment is passed as the listener to each card view, so their callbacks reach the
        // listener methods further down.
        getBinding().ageRankView.bind(companion.profile.ageRank, this);
        getBinding().bradeLiaView.bindTraveler(companion, false, this);
        getBinding().fidelityProgramView.bindTraveler(companion, companion.profile.fidelityCard,
                companion.profile.fidelityProgramCardNumber, false, this);
    }

    @Override
    public void showBradeLia(final HumanTraveler traveler) {
        // Rebinds the card view with the same arguments used on first display, for a traveler the
        // presenter has updated.
        getBinding().bradeLiaView.bindTraveler(traveler, false, this);
    }

    @Override
    public void showFidelityCard(final HumanTraveler traveler) {
        getBinding().fidelityProgramView.bindTraveler(traveler, traveler.profile.fidelityCard,
                traveler.profile.fidelityProgramCardNumber, false, this);
    }

    @Override
    public void onCardTypeInfoRequested(final BradeLiaType cardType) {
        final Context context = requireActivity();
        // The info screen shown depends only on whether the card type is a military type.
        final Intent intent = IntentFactory.myAccountCardInfoIntent(context, BradeLiaHelper.isMilitaryType(cardType));
        startActivity(intent);
    }

    @Override
    public List<BradeLiaType> getBradeLiaTypes(final AgeRank ageRank) {
        // Card types come from the shared card catalogue, filtered by the given age rank.
        return CardCategories.getAllCardTypes(requireActivity(), ageRank);
    }

    @Override
    public void setBradeLiaSectionVisible(final boolean visible) {
        // The separator follows the section, so hiding the section leaves no stray divider.
        getBinding().bradeLiaView.setVisibility(visible ? View.VISIBLE : View.GONE);
        getBinding().bradeLiaSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openBradeLiaPicker(final List<BradeLiaType> bradeLiaTypes) {
        final PassengerBradeLiaView bradeLiaTypeView = getBinding().bradeLiaView;
        // The currently bound type is passed so the picker opens with it preselected; its choice
        // comes back under code 456.
        final BradeLiaType bradeLiaType = bradeLiaTypeView.getBradeLiaType();
        final Context context = requireContext();
        boolean showAllTypes = false;
        final Intent intent = NavigationIntents.openBradeLiaTypeSelection(context, bradeLiaTypes, bradeLiaType, showAllTypes);
        startActivityForResult(intent, 456);
        // Applied right after launch so the picker slides in from the right.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void openAgeRankPicker(final List<AgeRank> ageRanks) {
        final PassengerAgeRankView ageRankView = getBinding().ageRankView;
        // Same pattern as the card picker; the chosen rank comes back under code 667.
        final AgeRank ageRank = ageRankView.getAgeRank();
        final Context context = requireContext();
        final boolean showAllAgeRanks = false;
        final Intent intent = NavigationIntents.openAgeRankSelection(context, ageRanks, ageRank, showAllAgeRanks);
        startActivityForResult(intent, 667);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showBradeLiaError(int resId, boolean errorVisible) {
        getBinding().bradeLiaView.showCardNumberError(false, resId, errorVisible);
    }

    @Override
    public void setAgeRank(final AgeRank ageRank, final boolean isCaptainBooster, final boolean transitionAllowed) {
        final PassengerAgeRankView ageRankView = getBinding().ageRankView;
        ageRankView.bind(ageRank, this);
    }

    @Override
    public void setFidelitySectionVisible(boolean visible) {
        getBinding().fidelityProgramView.setVisibility(visible ? View.VISIBLE : View.GONE);
        getBinding().fidelityProgramSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openFidelityProgramPicker(List<FidelityProgram> fidelityPrograms) {
        final PassengerFidelityProgramView fidelityProgramView = getBinding().fidelityProgramView;
        final FidelityProgram fidelityProgram = fidelityProgramView.getFidelityProgram();
        final Context context = requireContext();
        final boolean showAllFidelityPrograms = false;
        final Intent intent = NavigationIntents.openFidelityProgramSelection(context, fidelityPrograms, fidelityProgram, showAllFidelityPrograms);
        // The choice comes back under code 666, where the fidelity card number is also cleared.
        startActivityForResult(intent, 666);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onCardClicked() {
        presenter.showAgeRank();
    }

    @Override
    public void onCardLayoutClicked() {
        presenter.showFidelityPrograms();
    }

    @Override
    public void setFidelityLoading(boolean visible) {
        getBinding().fidelityProgramView.showCardNumberError(visible);
    }

    @Override
    public void setFidelityProgramEnabled(boolean enabled) {
        getBinding().fidelityProgramView.showAlreadyUsedError(enabled);
    }

    /*******************************
     * Age rank view listener
     *******************************/
    @Override
    public void onAgeRankClicked() {
        presenter.showAgeRanks();
    }

    // Not used by this form
    @Override
    public void onCardNumberChanged(String number) {}

    // Not used by this form
    @Override
    public void onBirthDateChanged(Date date) {}

    /*******************************
     * UI Construction and Setting
     *******************************/

    private void fillForm(Companion companion) {
        getBinding().firstNameInputLayout.getEditText().setText(companion.firstName);
        getBinding().lastNameInputLayout.getEditText().setText(companion.lastName);
        getBinding().emailInputLayout.getEditText().setText(companion.email);
        String phoneNumber = companion.phoneNumber;
        // In the fr_FR localization, a number that passes the loose mobile check is shown in
        // national form. Any other number, or any other localization, is shown as stored.
        if (AppPreferences2.getLocalization() == Localization.fr_FR && FormValidator.isValidMobileLoose(phoneNumber)) {
            phoneNumber = PhoneFormatter.toNationalNumber(phoneNumber);
        }
        getBinding().phoneNumberInputLayout.getEditText().setText(phoneNumber);

    }

    @Override
    public void hideKeyboardAndClearError() {
        // Hides the keyboard from this fragment's root view, then clears the form errors under the
        // binding root.
        UiHelper.hideKeyboard(getView());
        UserMessages.clearFormErrors(getBinding().getRoot());
    }

    @Override
    public void clearForm() {
        UserMessages.clearFormErrors(getBinding().getRoot());
        // The birthday layout's error is cleared separately, after the generic form errors.
        getBinding().birthdayInputLayout.setError(null);
    }

    @Override
    public void showLastNameError(final int stringResId, final boolean errorVisible) {
        UserMessages.setInputError(requireContext(), stringResId, getBinding().lastNameInputLayout, errorVisible);
    }

    @Override
    public void showFirstNameError(final int stringResId, final boolean errorVisible) {
        UserMessages.setInputError(requireContext(), stringResId, getBinding().firstNameInputLayout, errorVisible);
    }

    private void setupBirthdayField(final Companion companion) {
        final SlashedDateOfBirthEditText birthdayEdit = getBinding().birthdayEdit;
        birthdayEdit.setEmptyCheckAllowed(true);
        // The hint switches to the focus variant while the field has focus and back when it loses
        // focus.
        birthdayEdit.setOnFocusChangeListener((view, hasFocus) -> updateBirthdayHint(view, hasFocus));
        // The listener is a Kotlin function that returns Unit, so the lambda returns
        // Unit.INSTANCE. It captures this companion, which each picked date then updates.
        birthdayEdit.setListener((date) -> {
            onBirthdaySelected(companion, date);
            return kotlin.Unit.INSTANCE;
        });
        // A null companion or a missing birthday leaves the field empty.
        if (companion != null && companion.birthday != null) {
            birthdayEdit.setDate(companion.birthday);
        } else {
            birthdayEdit.setDate(null);
        }
    }

    private void updateBirthdayHint(View view, boolean hasFocus) {
        getBinding().birthdayInputLayout.setHint(hasFocus ? getString(R.string.common_birthday_focus) : getString(R.string.common_birthday));
    }

    private void onBirthdaySelected(Companion companion, Calendar date) {
        if (companion != null) {
            // The picked date is stored at noon, and the age rank view is recomputed. With a null
            // companion the pick changes nothing.
            companion.birthday = DateKtKt.toNoon(date.getTime());
            updateAgeRank(companion);
        }
    }

    private void updateAgeRank(Companion companion) {
        // Nothing is recomputed until a birthday has been set.
        if(companion.birthday == null){
            return;
        }
        // Today at 12:00:00.000 is used, matching the noon time of stored birthdays, so both dates
        // share a time of day.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final Date serviceDate = calendar.getTime();
        // The whole-year count decides the rank. The rank is only shown in the age rank view, and
        // persistState later reads it from there for the presenter.
        int age = Validators.getYearsBetween(companion.birthday, serviceDate);
        final AgeRank ageRank = AgeRank.computeAgeRank(age);
        getBinding().ageRankView.setAgeRank(ageRank);
    }

    @Override
    public void showBirthdayError(int stringResId) {
        // Sets the text directly on the birthday layout with no visibility flag, unlike
        // showBirthdayFieldError.
        getBinding().birthdayInputLayout.setError(getString(stringResId));
    }

    @Override
    public void showBirthdayFieldError(int stringResId, boolean errorVisible) {
        UserMessages.setInputError(requireContext(), stringResId, getBinding().birthdayInputLayout, errorVisible);
    }

    @Override
    public void showPhoneError(int stringResId, boolean errorVisible) {
        UserMessages.setInputError(requireContext(), stringResId, getBinding().phoneNumberInputLayout, errorVisible);
    }

    @Override
    public void showEmailError(int stringResId, boolean errorVisible) {
        UserMessages.setInputError(requireContext(), stringResId, getBinding().emailInputLayout, errorVisible);
    }

}
