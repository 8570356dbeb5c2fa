/*
 * Drives the signed-in account home screen: a greeting and avatar, blocks for payment cards,
 * preferences, personal info, KIS, BradeLia, fidelity card and business code, a companion list and
 * a logout button. A presenter handed in through setStartable calls the AccountView methods, and
 * each one updates a block, opens a dialog or forwards navigation to the host activity, which
 * onAttach stores as homeListener. Click handlers likewise call either the presenter or that host.
 * The presenter must be set before onResume, which calls start on it. Companion deletion stores
 * the chosen traveler, asks for confirmation and then passes it to the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.Error;
import com.velbemex.core.ui.widget.IconMessageViewData;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountHomeBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountConnectedBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountCompanionListBlock;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomeBlockBigView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomePersonalInfoView;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import app.ui.dimens.DateFormatter;
import bradelia.warning.BradeLiaWarnings;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MyAccountHomeFragment extends BaseBindingFragment<FragmentMyAccountHomeBinding> implements AccountView, GenericDialogFragment.Listener {

    /**
     * Request code set on the companion-delete dialog so onPositiveClick can recognise it; the
     * logout dialog sets no code and has its own listener.
     */
    private static final int REQUEST_DELETING_COMPANION = 1431258;
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final java.lang.String EXTRA_USER_MESSAGE = "user-message";
    private final ErrorMessageHandler errorHandler = new ErrorMessageHandler();
    /**
     * Set only by setStartable; null until then, so any callback that uses it before that throws.
     */
    private TravelerListView presenter;
    /**
     * Optional info message from the arguments; onViewCreated shows it only when it is non-null.
     */
    private String userMessage;
    /**
     * The host activity, cast in onAttach; a host that does not implement AccountHomeView fails
     * there with ClassCastException.
     */
    private AccountHomeView homeListener;
    /**
     * Null until hideLoading first inflates the stub; later calls reuse it.
     */
    private MyAccountConnectedBinding companionStubBinding;
    /**
     * Traveler picked in the companion list's delete callback, kept until the confirm dialog's
     * positive click reaches deleteSelectedCompanion.
     */
    private Traveler selectedTraveler;

    /**
     * The message travels in the fragment arguments, which the framework restores when it
     * recreates the fragment; a null message leads to no snackbar in onViewCreated.
     */
    public static MyAccountHomeFragment newInstance(String userMessage) {
        MyAccountHomeFragment fragment = new MyAccountHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_USER_MESSAGE, userMessage);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * An avatar click asks the host to open payment cards.
     */
    private void openProfile(View v) {
        homeListener.openPaymentCards();
    }

    /**
     * A click on the credit card block calls the presenter's onAddTraveler.
     */
    private void openPaymentCards(View v) {
        presenter.onAddTraveler();
    }

    /**
     * A click on the travel preferences block asks the host to open assistance.
     */
    private void openTravelPreferences(View v) {
        homeListener.openAssistance();
    }

    /**
     * A click on the personal information block asks the host to open payment cards.
     */
    private void openPersonalInfo(View v) {
        homeListener.openPaymentCards();
    }

    /**
     * A click on the KIS block asks the host to open travelers.
     */
    private void openKisSection(View v) {
        homeListener.openTravelers();
    }

    /**
     * A click on the BradeLia block calls the presenter's onBack.
     */
    private void onBradeLiaClick(View v) {
        presenter.onBack();
    }

    /**
     * A click on the fidelity block calls the presenter's onTravelersLoaded.
     */
    private void onFidelityCardClick(View v) {
        presenter.onTravelersLoaded();
    }

    /**
     * Shown on the child fragment manager with this fragment as listener, so a Yes arrives at
     * onPositiveClick carrying REQUEST_DELETING_COMPANION.
     */
    private void showDeleteCompanionDialog() {
        DialogData.Builder builder = new DialogData.Builder();
        builder.setMessage(requireContext().getString(R.string.companion_delete_confirm));
        builder.setPositiveButtonText(requireContext().getString(R.string.common_yes));
        builder.setNegativeButtonText(requireContext().getString(R.string.common_no));
        builder.setRequestCode(REQUEST_DELETING_COMPANION);
        GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * The progress dialog opens first; showCreditCards, showError and showException dismiss it.
     * Pets go to onEditPet, and any other traveler is cast to Companion, so only Pet or Companion
     * instances may be selected.
     */
    private void deleteSelectedCompanion() {
        DialogHelper.showProgressDialog(requireActivity(), R.string.my_account_deleting_compagnon_infos, null);
        if (selectedTraveler instanceof Pet) {
            presenter.onEditPet((Pet) selectedTraveler);
        } else {
            presenter.onEditCompanion((Companion) selectedTraveler);
        }
    }

    private void openBusinessCode(View v) {
        startActivity(NavigationIntents.openSomeHome(requireContext()));
    }

    /**
     * Metrics are reset before the presenter is told, whatever the presenter does next.
     */
    private void onLogoutClick(View view) {
        MyAccountHomeActivityMetricsObserver.Tracker.resetMetrics();
        presenter.onSaveTravelers();

    }

    /**
     * Called from onViewCreated; bindBlocks runs first so the blocks have their titles and images
     * before they become clickable.
     */
    private void bindClickListeners() {
        bindBlocks();
        getBinding().avatar.setOnClickListener(this::openProfile);
        getBinding().creditCard.setOnClickListener(this::openPaymentCards);
        getBinding().travelPreferences.setOnClickListener(this::openTravelPreferences);
        getBinding().informationsBlock.setOnClickListener(this::openPersonalInfo);
        getBinding().kisBlock.setOnClickListener(this::openKisSection);
        getBinding().bradeLiaBlock.setOnClickListener(this::onBradeLiaClick);
        getBinding().fidBlock.setOnClickListener(this::onFidelityCardClick);
        getBinding().businessCodeBlock.setOnClickListener(this::openBusinessCode);
        getBinding().logoutButton.setOnClickListener(this::onLogoutClick);
    }

    /**
     * The inflated stub's button starts the connect migration with true.
     */
    private void onStubClick(View view) {
        homeListener.startConnectMigration(true);
    }

    private void bindBlocks() {
        getBinding().creditCard.setImageDrawable(R.drawable.payment_card);
        getBinding().travelPreferences.setTitleText(getString(R.string.my_account_travel_preferences));
        getBinding().travelPreferences.setImageDrawable(R.drawable.placement);
        getBinding().informationsBlock.setTitleText(getString(R.string.my_account_home_personal_informations_title));
        getBinding().informationsBlock.setImageDrawable(R.drawable.ic_my_account_user_information);
        getBinding().businessCodeBlock.setTitleText(getString(R.string.booking_business_code));
        getBinding().businessCodeBlock.setImageDrawable(R.drawable.ic_satchel);
    }

    /**
     * The main text drops to one line to make room for the extra text; color is a color resource
     * id, resolved through ContextCompat.
     */
    private void showExtraText(String message, int color) {
        final MyAccountHomeBlockBigView bradeLiaBlock = getBinding().bradeLiaBlock;
        bradeLiaBlock.setMainLines(1);
        bradeLiaBlock.setExtraTextColor(ContextCompat.getColor(requireContext(), color));
        bradeLiaBlock.setExtraText(message);
    }

    // The empty-state text gets two lines, any other text one.
    private int lineCountFor(@StringRes int emptyState, @StringRes int state) {
        // Example: showPosition with infoRes equal to my_account_home_commercial_card_empty gives
        // 2, any other string 1.
        return (emptyState == state) ? 2 : 1;
    }

    @Override
    public void showLoading() {
        // showLoading detaches the activity's alert listener; hideRetry attaches it again through
        // addAlertListener2.
        ResaServices.removeAlertListener((BaseActivity) requireActivity());
    }

    @Override
    public void hideLoading() {
        final ViewStub stub = getBinding().connectMigrationStub;
        // A ViewStub is removed from its parent once inflated, so getParent is non-null only on
        // the first call; later calls keep the earlier binding and only reset the click listener.
        if (stub.getParent() != null) companionStubBinding = MyAccountConnectedBinding.bind(stub.inflate());
        companionStubBinding.connectMigrationButton.setOnClickListener(this::onStubClick);
    }

    @Override
    public void showEmptyState() {
        // Shows the check mark and clears the alert on the credit card block.
        getBinding().creditCard.setCheckVisibility(true);
        getBinding().creditCard.hideAlert();
    }

    @Override
    public void showException(RuntimeException e) {
        // The two error types are checked separately. For either one, code BRP_2110 sends an empty
        // card list and a null second argument to the host instead of showing an error. Any other
        // exception type only reaches the progress dismissal below.
        if (e instanceof Error) {
            Error error = (Error) e;
            if ("BRP_2110".equals(error.getCode())) {
                homeListener.showCreditCardsAndAlerts(Collections.emptyList(), null);
            } else {
                errorHandler.handleCoreError(requireContext(), error);
            }
        }
        if (e instanceof ResaRestError) {
            ResaRestError resaRestError = (ResaRestError) e;
            if ("BRP_2110".equals(resaRestError.getCode())) {
                homeListener.showCreditCardsAndAlerts(Collections.emptyList(), null);
            } else {
                errorHandler.handleRuntimeException(requireContext(), resaRestError);
            }
        }
        // Runs for every exception, so a progress dialog from a pending deletion never stays open.
        DialogHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void showAlerts(List<Alert> alerts) {
        ErrorMessageHandler.handleAlerts(requireContext(), alerts);
    }

    @Override
    public void showRefreshing() {
        // Hides the business code check mark and shows the disabled warning in its place.
        getBinding().businessCodeBlock.setCheckVisibility(false);
        getBinding().businessCodeBlock.showWarningAlert(getString(R.string.my_account_business_code_disabled));
    }

    @Override
    public void hideRefreshing() {
        homeListener.openBradeLia();
    }

    @Override
    public void showRetry() {
        homeListener.openFidelityCard();
    }

    @Override
    public void hideRetry() {
        ResaServices.addAlertListener2((BaseActivity) requireActivity());
    }

    @Override
    public void showCount(int count) {
        // The count only selects the plural form; it is not passed as a format argument.
        getBinding().creditCard.setTitleText(requireContext().getResources().
                getQuantityString(R.plurals.my_account_home_payment_block_title, count));
    }

    @Override
    public void showHeader() {
        // Shows the KIS block with the agent title; hideDialog shows it with the recipient title
        // and hideFooter hides it.
        final MyAccountHomePersonalInfoView kisBlock = getBinding().kisBlock;
        kisBlock.setVisibility(View.VISIBLE);
        kisBlock.setTitleText(getString(R.string.account_KIS_agent_title));
        kisBlock.setImageDrawable(R.drawable.ic_kis_agent_avatar);
    }

    @Override
    public void onPositiveClick(GenericDialogFragment dialogFragment, int requestCode, boolean hasBeenCancelled) {
        // Only the companion-delete request acts; any other request code is ignored.
        if (requestCode == REQUEST_DELETING_COMPANION) {
            deleteSelectedCompanion();
        }
    }

    @Override
    public void hideHeader() {
        homeListener.openKisDetails();
    }

    @Override
    public void showFooter() {
        final DialogData.Builder builder = new DialogData.Builder();
        builder.setMessage(getString(R.string.myaccount_ask_to_deconnect));
        builder.setNegativeButtonText(getString(R.string.common_cancel));
        builder.setPositiveButtonText(getString(R.string.my_account_log_out));
        final GenericDialogFragment dialog = GenericDialogFragment.newInstance(builder.build());
        // This dialog has its own listener and sets no request code, so a positive click here goes
        // to the host's logout and never to the fragment's deletion handler. A negative click or
        // a cancel does nothing.
        dialog.setListener(new GenericDialogFragment.Listener() {
            @Override
            public void onPositiveClick(GenericDialogFragment dialogFragment, int requestCode, boolean hasBeenCancelled) {
                homeListener.logout();
            }

            @Override
            public void onNegativeClick(GenericDialogFragment dialogFragment, int requestCode, boolean hasBeenCancelled) {

            }
        });
        // Shown on the activity's fragment manager, unlike the delete dialog, which uses the child
        // manager.
        dialog.show(requireActivity().getSupportFragmentManager(), "LOGOUT_CONFIRM_DIALOG_TAG");
    }

    @Override
    public void showTravelers(List<Traveler> travelers) {
        // Add asks the host to open companion creation; delete stores the traveler and asks for
        // confirmation; edit calls the presenter's onRemoveTraveler with it.
        MyAccountCompanionListBlock companionsBlock = getBinding().companionsBlock;
        companionsBlock.setCompanions(travelers, new MyAccountCompanionListBlock.CompanionListener() {
            @Override
            public void onAddCompanion() {
                homeListener.openCompanionCreation();
            }

            @Override
            public void onDeleteCompanion(Traveler traveler) {
                selectedTraveler = traveler;
                showDeleteCompanionDialog();
            }

            @Override
            public void onEditCompanion(Traveler traveler) {
                presenter.onRemoveTraveler(traveler);
            }
        });
    }

    @Override
    public void hideFooter() {
        final MyAccountHomePersonalInfoView kisBlock = getBinding().kisBlock;
        kisBlock.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        getBinding().businessCodeBlock.setCheckVisibility(false);
        getBinding().businessCodeBlock.hideAlert();
    }

    @Override
    public void showError(Error error) {
        // The progress dialog is dismissed before the error is handled, so it does not stay over
        // the error message.
        DialogHelper.dismissProgressDialog(requireActivity());
        errorHandler.handleCoreError(requireActivity(), error);
    }

    @Override
    public void showPosition(@StringRes int actionRes, @StringRes int infoRes) {
        // The info text also chooses the line count, so the empty commercial card message spans
        // two lines.
        final String info = getString(infoRes);
        getBinding().bradeLiaBlock.setMainText(info, lineCountFor(R.string.my_account_home_commercial_card_empty, infoRes));
        getBinding().bradeLiaBlock.setActionText(getString(actionRes));
    }

    @Override
    public void hideContent() {
        // Asks the credit card block to refresh its alert.
        getBinding().creditCard.refreshCreditCardAlert();
    }

    @Override
    public FragmentMyAccountHomeBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMyAccountHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling hides the business code block completely, using GONE, so it takes no space in
        // the layout.
        getBinding().businessCodeBlock.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog() {
        homeListener.openAccountDetails();
    }

    @Override
    public void showDate(Date date) {
        // Example: a date the rules flag as expiring soon shows in mea_warning, otherwise in
        // grey_2H, formatted as month and year.
        if (date == null) {
            getBinding().bradeLiaBlock.hideExtraText();
        } else {
            getBinding().bradeLiaBlock.setMainLines(1);
            // The expiry date uses the warning color when BradeLiaRules.isExpiringSoon is
            // true and grey otherwise. A null date hides the extra text instead.
            showExtraText(getString(R.string.my_account_credit_card_expiration_date, DateFormatter.INSTANCE.formatMonthYear(date, getContext())),
                    BradeLiaRules.INSTANCE.isExpiringSoon(date) ? R.color.mea_warning : R.color.grey_2H);
        }
    }

    @Override
    public void hideDialog() {
        final MyAccountHomePersonalInfoView kisBlock = getBinding().kisBlock;
        kisBlock.setVisibility(View.VISIBLE);
        kisBlock.setTitleText(getString(R.string.account_KIS_recipient_title));
        kisBlock.setImageDrawable(R.drawable.ic_kis_agent_avatar);
    }

    @Override
    public void showMessage(@NonNull String name, boolean isOrganizationTraveler) {
        final Context context = requireContext();

        // The name fills the greeting template, and that same substring is then bolded inside the
        // whole message.
        final String wholeMessage = context.getString(R.string.my_account_home_hello, name);

        getBinding().greetings.setText(SpannableUtils.makeSectionOfTextBold(wholeMessage, name));
        setAvatar(getBinding().avatar, isOrganizationTraveler);
    }

    /**
     * The drawable goes into the background rather than the image source; the content description
     * is the same for both avatars.
     */
    private void setAvatar(ImageView view, boolean isProfessional) {
        if (isProfessional) {
            view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_kis_agent_profile));
        } else {
            view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_account_avatar));
        }
        view.setContentDescription(getString(R.string.my_account_connect_modify_informations_dialog_title));
    }

    @Override
    public void clearMessage() {
        // Reuses the extra text slot to show the expired-card text in the alert color.
        showExtraText(getString(R.string.my_account_home_card_expired), R.color.mea_alert);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((HomeViewBinder) requireActivity()).attachHomeView(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate and any view callback, so homeListener is available to everything
        // that follows.
        homeListener = ((AccountHomeView) context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment is built without newInstance; userMessage then
        // stays null.
        if (getArguments() != null) {
            userMessage = getArguments().getString(EXTRA_USER_MESSAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not once, so the presenter reloads each time the screen
        // returns to the foreground.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (userMessage != null) {
            // Shown on each view creation while userMessage is set, since the field is never
            // cleared.
            UserMessages.showMessageOnView(requireView(), userMessage, UserMessage.MessageType.INFO);
        }
        bindClickListeners();
    }

    @Override
    public void setStartable(TravelerListView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCreditCards(List<CreditCard> creditCards) {
        // Passes the cards to the host with a null second argument, then closes any progress
        // dialog, such as the one left by a deletion.
        homeListener.showCreditCardsAndAlerts(creditCards, null);
        DialogHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void hideCreditCards() {
        // Hides the credit card block's check mark.
        getBinding().creditCard.setCheckVisibility(false);
    }

    @Override
    public void showTraveler(Traveler traveler) {
        // Asks the host to open the editor for the given traveler.
        homeListener.editTraveler(traveler);
    }

    @Override
    public void onNegativeClick(GenericDialogFragment dialogFragment, int requestCode, boolean hasBeenCancelled) {

    }

    @Override
    public void showNavigation() {
        // Builds the reminder from one fixed string and makes the reminder view visible.
        final IconMessageViewData ccl = BradeLiaWarnings.buildWidget(getString(R.string.digipass_ccl_incentive_complete_number));
        getBinding().bradeLiaReminder.setupView(ccl);
        getBinding().bradeLiaReminder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNavigation() {
        // Asks the host to open BradeLia, as hideRefreshing also does.
        homeListener.openBradeLia();
    }

    @Override
    public void showSpinner() {
        // A generic loading dialog, closed by hideSpinner or by the other dismissal paths above.
        DialogHelper.showProgressDialog(requireActivity(), R.string.common_loading);
    }

    @Override
    public void hideSpinner() {
        DialogHelper.dismissProgressDialog(requireActivity());
    }

    @Override
    public void showDateRange(@StringRes int actionLabel, @StringRes int missingText, @StringRes int originTime, @StringRes int destTime) {
        // Example: when missingText equals my_account_home_fidelity_card_empty, the main text gets
        // two lines; the origin and destination ids go to the block unresolved.
        final MyAccountHomeBlockBigView fidBlock = getBinding().fidBlock;
        fidBlock.setActionText(getResources().getString(actionLabel));
        fidBlock.setMainText(getResources().getString(missingText), lineCountFor(R.string.my_account_home_fidelity_card_empty, missingText));
        fidBlock.setSecondaryInfo(originTime, destTime);
    }

    /**
     * Implemented by the host activity, which onActivityCreated casts to it to receive this view
     * and a coroutine scope.
     */
    interface HomeViewBinder {
        void attachHomeView(AccountView view, LifecycleCoroutineScope p);
    }

    @Override
    public void refreshView() {
        // Restores the business code check mark and clears its alert, as opposed to showContent,
        // which hides the check.
        getBinding().businessCodeBlock.setCheckVisibility(true);
        getBinding().businessCodeBlock.hideAlert();
    }
}
