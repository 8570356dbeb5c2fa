/*
 * Drives a form for editing one human traveler. The fragment keeps no form values itself: it
 * passes what the views hold to the EditHumanView in the presenter field, which answers through
 * the callback methods here that show, hide, bind or label the child views of
 * FragmentEditTravelerBinding. Card type, age rank, fidelity program and the promo code are picked
 * on other screens opened with startActivityForResult, and onActivityResult routes each result
 * back to that object by request code. Beneficiary claim and role come from bottom sheets that
 * report through their listener methods. A host activity that implements Navigator registers this
 * fragment and is told when a traveler is saved, and setStartable must run before
 * onActivityCreated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.common.IntentFactory;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import app.ui.dimens.DateFormatter;
import app.ui.pass.UiHelper;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.SncfBeneficiaryClaim;
import com.velbemex.core.model.common.SncfBeneficiaryRole;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentEditTravelerBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SncfBeneficiaryExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.KisReservationBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBvdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.Date;
import java.util.List;

public class TravelerEditFragment extends BaseBindingFragment<FragmentEditTravelerBinding>
        implements PassengerAgeRankView.AgeRankListener,
        PassengerBradeLiaView.BradeLiaListener,
        PassengerFidelityProgramView.FidelityProgramListener,
        ReservationTypeBottomSheetFragment.OnReservationTypeSelectedListener,
        KisReservationBloc.Listener,
        DelegationTypeBottomSheetFragment.OnDelegationTypeSelectedListener,
        PassengerBvdView.Listener,
        EditHumanPresenter {

    /**
     * Keys under which newInstance stores its arguments in the fragment's Bundle.
     */
    private static final String INTENT_EXTRA_TRAVELER = "INTENT_EXTRA_TRAVELER";
    private static final String INTENT_EXTRA_SAVABLE = "INTENT_EXTRA_SAVABLE";
    private static final String INTENT_EXTRA_FIRST_EDITION = "INTENT_EXTRA_FIRST_EDITION";

    /**
     * Request codes given to startActivityForResult; onActivityResult compares requestCode against
     * each to choose which presenter setter gets the result, so the four values must stay distinct
     * or one picker's result would be read as another's.
     */
    private static final int SELECT_CARDTYPE = 456;
    private static final int SELECT_FIDELITY_PROGRAM = 666;
    private static final int SELECT_AGERANK = 667;
    private static final int SELECT_PROMOCODE = 987;

    /**
     * Set only when the hosting context implements Navigator; otherwise it stays null, which is
     * why notifyTravelerSaved checks it.
     */
    private Navigator navigator;
    /**
     * Injected through setStartable and first used by start() in onActivityCreated; every method
     * that calls it assumes it is already non-null.
     */
    private EditHumanView presenter;
    /**
     * Created in onActivityCreated before presenter.start(), so onError can rely on it from then
     * on.
     */
    private ErrorMessageHandler errorHandler;

    /**
     * Hides the anonymous-info view only when the flag is true and leaves it as it was otherwise;
     * onActivated and onDeactivated are the calls that set it either way.
     */
    private void hideLoaderIf(boolean kis) {
        if (kis) getBinding().fragmentEditPassengerAnonymousInfo.setVisibility(View.GONE);
    }

    /**
     * Click handler of the validate button, wired in onActivityCreated: closes the keyboard first,
     * then copies every form field into the presenter before asking it to hide its loading state.
     */
    private void onHelpClicked(View view) {
        UiHelper.hideKeyboard(view);
        pushFieldsToPresenter();
        presenter.hideLoading();
    }

    /**
     * Android recreates fragments through the no-argument constructor and restores their
     * arguments, so the traveler, stored as Serializable, and both flags go into the Bundle rather
     * than into fields.
     */
    public static TravelerEditFragment newInstance(Traveler traveler, boolean savable, boolean firstEdition) {
        TravelerEditFragment fragment = new TravelerEditFragment();
        Bundle args = new Bundle();
        args.putSerializable(TravelerEditFragment.INTENT_EXTRA_TRAVELER, traveler);
        args.putBoolean(TravelerEditFragment.INTENT_EXTRA_SAVABLE, savable);
        args.putBoolean(TravelerEditFragment.INTENT_EXTRA_FIRST_EDITION, firstEdition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the current value of each child view and hands it to the presenter so its copy matches
     * the screen; called from the validate click and from onSaveInstanceState. The birth-date
     * range call pairs the card view's birth date with the fidelity view's birth day.
     */
    private void pushFieldsToPresenter() {
        KisReservationBloc kisReservationBloc = getBinding().kisReservationBloc;
        presenter.showAgeRank(getBinding().fragmentEditPassengerAgeRankView.getAgeRank());
        presenter.showFirstName(getBinding().fragmentEditPassengerBradeLiaView.getBradeLiaNumber());
        presenter.showBirthDateRange(getBinding().fragmentEditPassengerBradeLiaView.getBirthDate(), getBinding().fragmentEditPassengerFidelityProgramView.getBirthDay());
        presenter.showEmail(getBinding().fragmentEditPassengerFidelityProgramView.getFidelityCardNumber());
        presenter.showSavableState(kisReservationBloc.getReservationSwitchState(), kisReservationBloc.getDelegationAgentCpNumber());
    }

    @Override
    public void onAttach() {
        // Clears the error state of every form field under the root view, so the binding must
        // already exist when this runs.
        UserMessages.clearFormErrors(getBinding().getRoot());
    }

    @Override
    public void onFieldChanged(int label, boolean valid) {
        getBinding().fragmentEditPassengerBradeLiaView.showBirthDateError(label, valid);
    }

    @Override
    public void onError(com.velbemex.core.model.Error error) {
        Activity activity = getActivity();
        // Nothing is shown when the activity is gone or already closing; requireActivity() cannot
        // throw inside this branch because the activity was just found non-null.
        if (activity != null && !activity.isFinishing()) {
            errorHandler.handleCoreError(requireActivity(), error);
        }
    }

    @Override
    public void onDateChanged(int label, boolean valid) {
        getBinding().fragmentEditPassengerBradeLiaView.showCardNumberError(false, label, valid);
    }

    @Override
    public void onClaimSelected(boolean kis) {
        presenter.showDatePicker();
    }

    @Override
    public void onSaveClicked() {
        getBinding().kisReservationBloc.setVisibility(View.GONE);
    }

    @Override
    public void onCardTypeInfoRequested(BradeLiaType cardType) {
        // Opens the card-information screen, passing true when BradeLiaHelper treats the chosen
        // card type as military.
        startActivity(IntentFactory.myAccountCardInfoIntent(requireActivity(), BradeLiaHelper.isMilitaryType(cardType)));
    }

    @Override
    public void onDelegationClick() {
        presenter.showLoading();
    }

    @Override
    public void onSavableChanged(boolean savable) {
        // The card view and its separator are shown or hidden together, so the layout never keeps
        // a separator without its block.
        getBinding().fragmentEditPassengerBradeLiaView.setVisibility(savable ? View.VISIBLE : View.GONE);
        getBinding().fragmentEditPassengerSeparatorBradeLia.setVisibility(savable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCommercialCardsLoaded(List<BradeLiaType> availableCards) {
        // Opens the card-type picker with the offered list and the type currently chosen; the
        // choice returns under SELECT_CARDTYPE. The slide transition is set right after the start
        // call so it applies to that launch.
        Intent cardIntent = NavigationIntents.openBradeLiaTypeSelection(getContext(), availableCards, getBinding().fragmentEditPassengerBradeLiaView.getBradeLiaType(), false);
        startActivityForResult(cardIntent, SELECT_CARDTYPE);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onAgeRanksLoaded(List<AgeRank> availableAgeRanks) {
        // Same pattern as the card picker, with the current age rank preselected and the result
        // returning under SELECT_AGERANK.
        Intent cardIntent = NavigationIntents.openAgeRankSelection(requireContext(), availableAgeRanks, getBinding().fragmentEditPassengerAgeRankView.getAgeRank(), false);
        startActivityForResult(cardIntent, SELECT_AGERANK);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onLastNameChanged(String format) {
        getBinding().fragmentEditPassengerBvdView.setTypeLabel(format);
    }

    @Override
    public void onBirthDateChanged(int label, boolean valid) {
        getBinding().fragmentEditPassengerFidelityProgramView.showBirthDateError(label, valid);
    }

    @Override
    public void onBeneficiaryClaimsLoaded(List<SncfBeneficiaryClaim> claims, SncfBeneficiaryClaim selectedClaim) {
        // The sheet appears only when there are at least two claims; with zero or one claim
        // nothing is shown and the current claim is kept.
        if (claims.size() > 1) {
            ReservationTypeBottomSheetFragment reservationTypeBottomSheetFragment =
                    ReservationTypeBottomSheetFragment.newInstance(claims, getString(SncfBeneficiaryExtensionsKt.resId(selectedClaim)));

            reservationTypeBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), "KisReservationTypeTAG");

            // The listener is attached after show(); the choice arrives later in
            // onReservationTypeSelected.
            reservationTypeBottomSheetFragment.setOnReservationTypeSelectedListener(this);
        }
    }

    @Override
    public void onAgeRankChanged(AgeRank ageRank, boolean savable, boolean kis) {
        getBinding().fragmentEditPassengerAgeRankView.bind(ageRank, this);
    }

    @Override
    public void onTermsChanged(boolean readTerms) {
        getBinding().fragmentEditPassengerFidelityProgramView.setVisibility(readTerms ? View.VISIBLE : View.GONE);
        getBinding().fragmentEditPassengerSeparatorFidelityProgram.setVisibility(readTerms ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClaimChanged(boolean reserved, boolean additionalNumero, SncfBeneficiaryClaim claim) {
        // The anonymous info is hidden only when additionalNumero is true; reserved then chooses
        // between the activation and the delegation layout of the bloc, both labelled with the
        // claim's string.
        hideLoaderIf(additionalNumero);
        if (reserved) {
            getBinding().kisReservationBloc.showRecipientActivation(additionalNumero, getString(SncfBeneficiaryExtensionsKt.resId(claim)), this);
        } else {
            getBinding().kisReservationBloc.showDelegationRecipient(additionalNumero, getString(SncfBeneficiaryExtensionsKt.resId(claim)), this);
        }
    }

    @Override
    public FragmentEditTravelerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return FragmentEditTravelerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onBeneficiaryRolesLoaded(List<SncfBeneficiaryRole> roles, SncfBeneficiaryRole selectedRole) {
        // Unlike the claim sheet, this one is shown whatever the number of roles, and both sheets
        // use the same fragment tag.
        DelegationTypeBottomSheetFragment reservationTypeBottomSheetFragment
                = DelegationTypeBottomSheetFragment.newInstance(roles, getString(SncfBeneficiaryExtensionsKt.resId(selectedRole)));
        reservationTypeBottomSheetFragment.show(requireActivity().getSupportFragmentManager(),"KisReservationTypeTAG");

        reservationTypeBottomSheetFragment.setOnDelegationTypeSelectedListener(this);
    }

    @Override
    public void onBvdClick() {
        // Opens the station-pair screen seeded with the presenter's last name; its result returns
        // under SELECT_PROMOCODE and is read there as a promo code.
        Intent intent = NavigationIntents.openStationPair(getActivity(), presenter.getLastName(), null, true, false);
        startActivityForResult(intent, SELECT_PROMOCODE);
    }

    @Override
    public List<BradeLiaType> getCommercialCards(AgeRank ageRankCardHolder) {
        // Card types offered for the given age rank, as CardCategories lists them for this
        // activity.
        return CardCategories.getAllCardTypes(requireActivity(), ageRankCardHolder);
    }

    @Override
    public void onDelegationTypeSelected(SncfBeneficiaryRole role, String label) {
        presenter.showBeneficiaryRole(role);
    }

    @Override
    public void onTravelerLoaded(HumanTraveler traveler) {
        // Binds the fidelity view with the traveler's fidelity card and card number, both read
        // from its profile.
        getBinding().fragmentEditPassengerFidelityProgramView.bindTraveler(traveler, traveler.profile.fidelityCard, traveler.profile.fidelityProgramCardNumber, true, this);
    }

    @Override
    public void onTravelerUpdated(boolean showBvd, HumanTraveler traveler) {
        // When showBvd is true the promo code is bound before the view is made visible; when false
        // the view is only hidden and keeps its last binding.
        if (showBvd) {
            getBinding().fragmentEditPassengerBvdView.bind(traveler.promoCode, this);
            getBinding().fragmentEditPassengerBvdView.setVisibility(View.VISIBLE);
        } else {
            getBinding().fragmentEditPassengerBvdView.setVisibility(View.GONE);
        }
    }

    public void notifyTravelerSaved(HumanTraveler traveler) {
        // When the host does not implement Navigator the saved traveler is dropped without notice.
        if (navigator != null) {
            navigator.onTravelerSelected(traveler);
        }
    }

    @Override
    public void onDetached() {
        // Resets the reservation bloc when the presenter reports detaching, so it shows no
        // leftover claim or role.
        getBinding().kisReservationBloc.reset();
    }

    @Override
    public void onCardLayoutClicked() {
        presenter.hideFirstNameError();
    }

    @Override
    public void onFormValidated(boolean reserved, SncfBeneficiaryClaim claim, SncfBeneficiaryRole role, Boolean reservationExist, String reservationLoginPrefix) {
        // Hides the anonymous info only when reserved is true, then fills the delegation layout
        // with the login prefix, the claim's label, the role and whether a reservation exists.
        hideLoaderIf(reserved);
        getBinding().kisReservationBloc.showDelegation(reservationLoginPrefix, getString(SncfBeneficiaryExtensionsKt.resId(claim)), reserved, role, reservationExist, this);
    }

    @Override
    public void onReservationClick() {
        presenter.hideBirthDateError();
    }

    @Override
    public void setStartable(EditHumanView presenter) {
        this.presenter = presenter;
    }

    @Override public void onCardNumberChanged(String value) {
        presenter.showEmail(value);
    }

    @Override
    public void onClaimAndRoleChanged(SncfBeneficiaryClaim claim, SncfBeneficiaryRole role) {
        // Claim and role labels are updated together so the bloc never shows a claim beside a
        // stale role.
        KisReservationBloc reservationBloc = getBinding().kisReservationBloc;
        reservationBloc.setReservationClaimLabel(getString(SncfBeneficiaryExtensionsKt.resId(claim)));
        reservationBloc.showDelegationTypeLabel(getString(SncfBeneficiaryExtensionsKt.resId(role)), role);
    }

    @Override public void onTitleChanged(int titleId) {
        getBinding().fragmentEditPassengerValidateButton.setText(titleId);
    }

    @Override
    public void onTravelerReady(HumanTraveler traveler) {
        getBinding().fragmentEditPassengerBradeLiaView.bindTraveler(traveler, true, this);
    }

    @Override
    public void onDeactivated() {
        getBinding().fragmentEditPassengerAnonymousInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReservationTypeSelected(SncfBeneficiaryClaim claim, String label) {
        // The label chosen in the sheet is shown at once, before the claim itself is handed to the
        // presenter.
        getBinding().kisReservationBloc.setReservationClaimLabel(label);
        presenter.showBeneficiaryClaim(claim);
    }

    @Override
    public void onViewReady() {
        // onViewReady hides the fidelity-program block and onLoadingStarted shows it again.
        getBinding().fragmentEditPassengerFidelityProgramView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted() {
        getBinding().fragmentEditPassengerFidelityProgramView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged2(boolean lastStrongLevelBalance, SncfBeneficiaryClaim claim, Boolean reservationExist, HumanTraveler traveler) {
        // The anonymous info is hidden only when the flag is true.
        hideLoaderIf(lastStrongLevelBalance);
        // The same re-authentication date is formatted twice, in detailed and in full form, and
        // both fill the last-update string; getKisProfile() and its SNCF agent below must be
        // non-null or these calls throw.
        String reAuthenticateLastCheckDate = DateFormatter.INSTANCE.formatDetailed(traveler.getKisProfile().getReAuthenticateLastCheckDate(), requireActivity());
        String fullTxt = DateFormatter.INSTANCE.formatFullDate(traveler.getKisProfile().getReAuthenticateLastCheckDate(), requireActivity());
        getBinding().kisReservationBloc.showReservationActivation(lastStrongLevelBalance, getString(SncfBeneficiaryExtensionsKt.resId(claim)),
                traveler.getDisplayName(),
                String.valueOf(traveler.getKisProfile().getSncfAgent().getReservationPaymentExemptionCounter()),
                getString(R.string.my_account_fidelity_card_last_update, reAuthenticateLastCheckDate, fullTxt),
                reservationExist,
                this);
    }

    @Override
    public void onNameChanged(int label, boolean valid) {
        getBinding().fragmentEditPassengerFidelityProgramView.showCardNumberErrorId(label, valid);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only outside production, matching the check in
        // onCreateOptionsMenu that inflates the debug menus.
        setHasOptionsMenu(!AppConfig.isProduction());
        // When the host implements Navigator it keeps this fragment as its EditHumanPresenter and
        // later receives saved travelers.
        if (getContext() instanceof Navigator) {
            navigator = (Navigator) requireContext();
            navigator.registerView(this);
        }
        errorHandler = new ErrorMessageHandler();
        // presenter must already be assigned through setStartable, because start() is called on it
        // here. errorHandler is created just before, so an onError raised during start finds it
        // non-null.
        presenter.start();

        // The validate button does not save directly: onHelpClicked pushes every field to the
        // presenter first.
        getBinding().fragmentEditPassengerValidateButton.setOnClickListener(v -> onHelpClicked(v));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only successful results are handled
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A result without data or extras is dropped without reaching super. For SELECT_CARDTYPE,
        // showFirstName(null) clears the value that pushFieldsToPresenter fills from the card
        // number, before the new card type is set.
        if (resultData != null && resultData.getExtras() != null) {
            if (requestCode == SELECT_CARDTYPE) {
                presenter.showFirstName(null);
                presenter.showBradeLiaType((BradeLiaType) resultData.getExtras().getSerializable("selectedCard"));
                return;
            } else if(requestCode == SELECT_FIDELITY_PROGRAM) {
                presenter.showFidelityProgram((FidelityProgram) resultData.getExtras().getSerializable("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY"));
                return;
            } else if(requestCode == SELECT_AGERANK) {
                presenter.showAgeRank((AgeRank) resultData.getExtras().getSerializable("INTENT_EXTRA_SELECTED_AGERANK_KEY"));
                return;
            } else if (requestCode == SELECT_PROMOCODE) {
                // Only this branch falls through to super, since the other matched branches return
                // early; the soft keyboard is kept hidden before the promo code is passed on.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                String promocode = resultData.getStringExtra("EXTRA_PROMO_CODE");
                presenter.showLastName(promocode);
            }
        }
        // Reached for the promo-code result or for a request code none of the branches matched.
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.commercial_cards_debug_menu, menu);
            inflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item builds a payment-context help URL with the stored localization and
        // consumes the event without calling super.
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                String helpUrl = HelpUrlBuilder.buildHelpUrl(requireActivity(), HelpUrlBuilder.HelpContext.PAYMENT, AppPreferences2.getLocalization());
                HelpLauncher.openHelp(requireActivity(), helpUrl);
                return true;

            case R.id.hc_1:
            case R.id.hc_2:
            case R.id.hc_3:
            case R.id.hc_4:
            case R.id.senior_ko_1:
            case R.id.senior_ok_1:
            case R.id.senior_ok_2:
            case R.id.weekend_ok_1:
            case R.id.weekend_ok_2:
            case R.id.young_ko_1:
            case R.id.young_ok_1:
            case R.id.young_ok_2: {
                // Debug card items go to DevModeFormFiller first. If it does not consume the item,
                // super gets it.
                return DevModeFormFiller.fillPassengerAgeRank(getBinding().fragmentEditPassengerBradeLiaView, getBinding().fragmentEditPassengerAgeRankView, item) ||
                        super.onOptionsItemSelected(item);
            }
            // Any other item is offered to the fidelity-program filler first and passed to super
            // only when the filler does not consume it.
            default:
                return DevModeFormFiller.fillFidelityProgram(getBinding().fragmentEditPassengerFidelityProgramView, item, true) ||
                        super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard whenever the fragment leaves the foreground, using the current root
        // view.
        UiHelper.hideKeyboard(getView());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Form values are copied into the presenter after super has saved the fragment's own
        // state, so the presenter holds the latest input if the fragment is recreated.
        pushFieldsToPresenter();
    }

    @Override
    public void onBirthDateChanged(Date birthDate) {
        // Only the card birth date is known from this callback, so the second date of the range is
        // passed as null.
        presenter.showBirthDateRange(birthDate, null);
    }

    @Override
    public void onAgeRankClicked() {
        presenter.hideLastNameError();
    }

    @Override
    public void onTravelerSaveRequested(HumanTraveler traveler) {
        notifyTravelerSaved(traveler);
    }

    @Override
    public void onActivated() {
        getBinding().fragmentEditPassengerAnonymousInfo.setVisibility(View.GONE);
    }

    @Override
    public void onStarted() {
        // Shows a blocking progress dialog while companion details are pushed; onStopped dismisses
        // it, so each start needs a matching stop.
        UiHelper.showProgressDialog(requireActivity(), R.string.my_account_pushing_compagnon_infos);
    }

    @Override
    public void onCardClicked() {
        presenter.finish();
    }

    @Override
    public void onStopped() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void onFidelityProgramsLoaded(List<FidelityProgram> availableFidelityPrograms) {
        // Opens the fidelity-program picker with the current program preselected; the choice
        // returns under SELECT_FIDELITY_PROGRAM with the same slide transition.
        Intent ProgramIntent = NavigationIntents.openFidelityProgramSelection(requireContext(), availableFidelityPrograms, getBinding().fragmentEditPassengerFidelityProgramView.getFidelityProgram(), false);
        startActivityForResult(ProgramIntent, SELECT_FIDELITY_PROGRAM);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Contract the host activity implements to hold this fragment as its EditHumanPresenter and to
     * receive each saved traveler.
     */
    public interface Navigator {
        void registerView(EditHumanPresenter presenter);
        void onTravelerSelected(Traveler traveler);
    }

}
