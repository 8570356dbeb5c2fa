/*
 * Runs the payment step of a booking. It reads the basket, travelers and any retry inputs from the
 * launching intent, then hosts either a saved-card payment fragment or the standard card form.
 * Voucher changes, dialog buttons and child-activity results all come back here and update the
 * shared basket, voucher and fragment fields. A payment is submitted through a FinalizationTask,
 * and the result bundle leads to one of three things: a retry error dialog, a 3DS authentication
 * screen, or the confirmation screen. On the success path with aftersale available, a card found
 * in the order may be copied into the stored user profile, and the account is then reloaded
 * through a loader before confirmation opens.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.velbemex.core.model.ErrorCodes;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.PaymentInputMode;
import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.model.common.CreditCardType;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.model.finalization.FinalizationState;
import com.velbemex.core.model.finalization.OrderItemsInError;
import com.velbemex.core.model.finalization.Voucher;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketMerger;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries;
import com.velbemex.vsc.mobile.horaireetresa.android.booking.CreditCardsByDelivery;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PaymentRules;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FinalizationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.storedtickets.account.AccountStatusLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentMode;
import com.velbemex.vsc.mobile.horaireetresa.android.history.FinalizationTask;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BackProposalsDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.ProposalsListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment.MPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment.PaymentPresenterImpl;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.PaymentVoucherView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ScreenSecurity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.metrics.flagship.BookingTrackingKt;
import app.metrics.flagship.ProposalTracking;
import events.error.ErrorEvent;
import events.error.ErrorTrackerKt;
import app.metrics.payment.PaymentEvents;
import app.ui.text.AccessibilityUtils;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.ui.pass.UiHelper;
import app.masking.DateUtils;
import app.ui.dimens.Logger2;
import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Manages payment (alternative or not)
 *
 * Handles Finalization requests
 */
public class PaymentActivity extends BaseActivity
    implements CreditCardCallback, PaymentStepListener,
    ProposalsListener,
    PaymentVoucherView.PaymentVoucherListener, GenericDialogFragment.Listener,
    LoaderManager.LoaderCallbacks<LoaderResult<User>> {

    /**
     * Used as the source tag on every ErrorEvent built in this activity.
     */
    private final static String TAG = PaymentActivity.class.getSimpleName();

    /**
     * Both the dash and underscore spellings are listed so that either form shows the scoring
     * dialog. The list is checked against the bundle's error code in onResultReceived and against
     * exception.code in onServiceError.
     */
    public static final List<String> FINALIZATION_ERROR_CODES = Arrays.asList(
        "ERR_0227", "ERR-0227",
        "BRP_0227", "BRP-0227");

    /**
     * These codes show a dialog with request code 5. Its positive button rebuilds the standard
     * fragment through onPaymentStepConfirm.
     */
    public static final List<String> RETRY_ERROR_CODES = Arrays.asList(
        "BRP-0326", "BRP-0327");

    /**
     * Set from the intent in readIntentExtras and read by almost every method. It must be non-null
     * before onCreate goes past readIntentExtras.
     */
    public Basket basket;
    private UserWishes userWishes;
    private List<Alert> alerts;

    private String maskedCreditCardNumber;
    private IHumanTraveler orderOwner;
    private List<OrderItemTravelers> orderItemTravelers;
    /**
     * Passed to both fragment factories and to the basket wishes screen opened from the
     * request-code 3 dialog.
     */
    private boolean bvdInfoAlert;
    /**
     * Stays null until onCardReceived delivers a card. Both isCardValidForUser and
     * startConfirmation treat null as having no card.
     */
    private CreditCard creditCard;
    /**
     * Filled by showDigipassErrorDialog and used later when the user confirms the request-code 3
     * dialog.
     */
    private OrderItemsInError orderItemsInError;
    private boolean digipassEligible;
    private boolean savedCardsAllowed;
    private List<CreditCardType> creditCardTypes;

    /**
     * Holds the finalization data while the account loader runs, so that onLoadFinished can finish
     * the confirmation with it.
     */
    private FinalizationCustomerAccountActions pendingResult;
    private AbstractPaymentFragment paymentFragment;
    /**
     * Kept across recreation under "VOUCHER_KEY" and re-applied in onRestoreInstanceState.
     */
    private Voucher voucher;

    public PaymentMode paymentMode;
    /**
     * readIntentExtras resets this to false and applyVoucher sets it to true.
     */
    public boolean promoApplied;
    /**
     * Present only when the intent carries retry inputs. It then gives the fragment its title and
     * finalization state, and it is forwarded to the basket wishes screen.
     */
    private FinalizationInputs finalizationInputs;
    /**
     * True only when the basket total compares exactly equal to 0.
     */
    private boolean isFreeBasket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // While touch exploration is on, the fragment container becomes focusable and takes focus
        // before its children.
        if (AccessibilityUtils.isTouchExplorationActive(this)) {
            getFragmentContainer().setFocusableInTouchMode(true);
            getFragmentContainer().setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }

        // Must run first, because every following line reads basket.
        readIntentExtras();
        creditCardTypes = CreditCardsByDelivery.INSTANCE.creditCardsForBasket(basket);
        List<CreditCard> creditCards = basket.getCustomerCreditCards();
        // Needs all three: easy payment allowed for the basket, aftersale available, and the
        // stored-card limit not yet reached.
        digipassEligible = PaymentRules.INSTANCE.isEasyPaymentAllowed(basket)
            && AppPreferences2.isAftersaleAvailable() &&
            !PaymentRules.INSTANCE.isCardLimitReached(ConverterExt.creditCardsToModel(AppPreferences2.getCreditCards()));
        // Only the EASY input mode is tested. If filtering the customer cards leaves an empty
        // list, the screen uses STANDARD; otherwise it uses MPAYMENT.
        List<PaymentInputMode> paymentInputModes = Collections.singletonList(PaymentInputMode.EASY);
        paymentMode = PaymentRules.INSTANCE
            .filterEasyPaymentCards(paymentInputModes, creditCardTypes, creditCards).isEmpty() ?
            PaymentMode.STANDARD : PaymentMode.MPAYMENT;
        savedCardsAllowed = PaymentRules.INSTANCE.canPayWithStoredCards(creditCards, paymentMode);

        // Saved cards are counted for metrics only in MPAYMENT mode. Example: MPAYMENT with three
        // customer cards gives 3, while STANDARD or a null list gives 0.
        int savedCardsOnDevice = (paymentMode == PaymentMode.MPAYMENT && basket.getCustomerCreditCards() != null) ?
            basket.getCustomerCreditCards().size() : 0;
        isFreeBasket = BasketQueries.INSTANCE.getTotalPrice(basket) == 0;
        // Called after the mode and every flag are computed, because the fragment factories take
        // them as arguments.
        setupPaymentFragment();
        ScreenSecurity.INSTANCE.enableSecureFlag(this);

        // The metrics flag is true when the mode is STANDARD. promoApplied is read at this point,
        // after readIntentExtras has reset it.
        PaymentMetricsData metricsData = new PaymentMetricsData(basket, userWishes,
            PaymentMode.STANDARD == paymentMode, promoApplied, savedCardsOnDevice);
        getLifecycle().addObserver(new PaymentMetricsObserver(metricsData));
        ProposalTracking.trackPaymentReached();
        BookingTrackingKt.trackPaymentReached();
    }

    /**
     * On first creation this builds and sets a fragment for the chosen mode. On recreation it
     * adopts the existing fragment only if it is an AbstractPaymentFragment, so no second fragment
     * is added.
     */
    private void setupPaymentFragment() {
        if (getCurrentFragment() == null) {
            switch (paymentMode) {
                case MPAYMENT:
                    List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard> creditCards =
                        ConverterExt.creditCardsToLegacyModel(basket.getCustomerCreditCards());
                    paymentFragment = MPaymentFragment
                        .newInstance(basket, orderItemTravelers, orderOwner, creditCards, bvdInfoAlert);
                    // The presenter is wired to the fragment and is not stored in a field here.
                    // viewFactory lets it create finalization tasks bound to this activity.
                    new PaymentPresenterImpl((MPaymentFragment) paymentFragment,
                        basket, orderOwner, basket.getBookingMode(), orderItemTravelers,
                        creditCards, alerts, viewFactory, AppPreferences2.getUser(), isFreeBasket);
                    break;
                default:
                    // The STANDARD branch is the only one that receives the digipass, saved-card
                    // and voucher values.
                    paymentFragment =
                        StandardPaymentFragment.newInstance(basket, orderItemTravelers, orderOwner,
                            digipassEligible, creditCardTypes, savedCardsAllowed,
                            bvdInfoAlert, voucher, alerts, isFreeBasket);
            }
            setFragment(paymentFragment);
        } else {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof AbstractPaymentFragment) {
                paymentFragment = (AbstractPaymentFragment) fragment;
            }
        }
        // Runs on the retry path for both new and reused fragments, so the finalization id and
        // state reach the screen either way.
        if (finalizationInputs != null) {
            paymentFragment.setTitle(finalizationInputs.getFinalizationId());
            paymentFragment.setFinalizationState(finalizationInputs.getState());
        }
    }

    /**
     * Field initializers run before onCreate, so this is already set when setupPaymentFragment
     * passes it to the presenter. Each call creates a new task.
     */
    private PaymentDataProvider viewFactory = this::createPaymentFactory;

    private FinalizationTask createPaymentFactory() {
        return new FinalizationTask(this);
    }

    @Override
    public void onCardReceived(CreditCard mCreditCard) {
        creditCard = mCreditCard;
    }

    /**
     * Keys must match the launching screen. A missing extra yields null, and the boolean extra
     * defaults to false. promoApplied is reset here so each creation starts without a promo.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        promoApplied = false;
        basket = (Basket) intent.getSerializableExtra("BASKET_KEY");
        alerts = (List<Alert>) intent.getSerializableExtra("ALERTS_KEY");
        userWishes = (UserWishes) intent.getSerializableExtra("WISHES_KEY");
        orderOwner = (IHumanTraveler) intent.getSerializableExtra("INTENT_ORDER_OWNER");
        bvdInfoAlert = intent.getBooleanExtra("bvd_info_alert_key", false);
        orderItemTravelers = (List<OrderItemTravelers>) intent.getSerializableExtra("orderItemTravelers");
        finalizationInputs = (FinalizationInputs) intent.getSerializableExtra("DIGIPASS_RETRY_FINALIZATION_INPUTS_KEY");
    }

    /**
     * Home goes straight to super. Help opens the payment help page in the stored localization.
     * Any other item goes first to the dev-mode card filler and then to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        boolean response;

        int i = item.getItemId();
        if (i == R.id.common_optionitem_help) {
            HelpLauncher.openHelp(this, HelpUrlBuilder
                .buildHelpUrl(this, HelpUrlBuilder.HelpContext.PAYMENT, AppPreferences2.getLocalization()));
            return true;
        }
        response = DevModeFormFiller.fillCreditCard(this, item) || super.onOptionsItemSelected(item);
        return response;
    }

    /**
     * Replaces the current fragment with a standard one that has saved cards disabled (false) and
     * carries over the old title and finalization state. executePendingTransactions makes the new
     * fragment attached before applyVoucher calls into it.
     */
    @Override
    public void onPaymentStepConfirm() {
        List<CreditCardType> types =
            CreditCardsByDelivery.INSTANCE.creditCardsForBasket(basket);
        FinalizationState state = paymentFragment.getFinalizationState();
        String title = paymentFragment.getTitle();
        paymentFragment =
            StandardPaymentFragment
                .newInstance(basket, orderItemTravelers, orderOwner,
                    digipassEligible, types, false,
                    bvdInfoAlert, voucher, alerts, isFreeBasket);
        paymentFragment.setFinalizationState(state);
        paymentFragment.setTitle(title);
        setFragment(paymentFragment);
        getSupportFragmentManager().executePendingTransactions();
        if (voucher != null) {
            applyVoucher();
        }
    }

    /**
     * Dispatches on the result code, not the request code. RESULT_OK carries new finalization
     * inputs, 10 carries a voucher from the basket screen, and 8484 resubmits the current
     * fragment's payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                launchFinalization((FinalizationInputs) data.getSerializableExtra("FINALIZATION_INPUTS"));
                break;
            case 10:
                voucher = (Voucher) data.getSerializableExtra("VOUCHER_KEY");
                applyVoucher();
                break;
            case 8484:
                paymentFragment.submitPayment();
                break;
            default:

        }
    }

    /**
     * Re-applying the voucher also updates the basket price, the pay button and the info message
     * on the recreated fragment.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        voucher = (Voucher) savedInstanceState.getSerializable("VOUCHER_KEY");
        if (voucher != null) {
            applyVoucher();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null voucher is stored as well; the restore side checks for null.
        outState.putSerializable("VOUCHER_KEY", voucher);
    }

    /**
     * The basket screen is opened for a result; a chosen voucher comes back with result code 10 in
     * onActivityResult.
     */
    @Override
    public void onAddVoucher() {
        Intent intent = NavigationIntents.openBasket(this, basket);
        startActivityForResult(intent, 10);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Asks for confirmation first; the reset itself happens in onPositiveClick under request code
     * 2.
     */
    @Override
    public void onResetVoucher() {
        DialogData.Builder builder = new DialogData.Builder();
        builder.setMessage(getString(R.string.promo_codes_alert_view_delete));
        builder.setPositiveButtonText(getString(R.string.common_picker_yes));
        builder.setNegativeButtonText(getString(R.string.common_picker_no));
        builder.setRequestCode(2);
        GenericDialogFragment fragment = GenericDialogFragment.newInstance(builder.build());
        fragment.setListener(this);
        fragment.show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * Request codes come from the dialogs built here: 1 timeout, 2 voucher reset, 3 non-blocking
     * BRP-0350, 4 blocking digipass error, 5 retry codes.
     */
    @Override
    public void onPositiveClick(GenericDialogFragment fragment, int requestCode,
                                boolean checked) {
        switch (requestCode) {
            case 1:
                startActivity(NavigationIntents.openExternalSearch(this));
                break;
            case 2:
                // Clearing the voucher sets the pay button back to the basket total, recomputed
                // from basket.
                voucher = null;
                paymentFragment.clearVoucher();
                double price = BasketQueries.INSTANCE.getTotalPrice(basket);
                paymentFragment.setPayButtonPrice(price);
                UserMessages.hideDefaultMessage(this);
                break;
            case 3:
                // Stored travelers get this order's item errors marked on them before the basket
                // wishes screen opens. CLEAR_TOP plus finish then removes this screen.
                List<OrderItemTravelers> orderItemTravelers = AppPreferences2.getBasketTravelers();
                if (CollectionUtils.isNotNullOrEmpty(orderItemTravelers)) {
                    BasketQueries.INSTANCE.applyOrderErrors(orderItemTravelers, orderItemsInError);
                    AppPreferences2.setBasketTravelers(orderItemTravelers);
                }
                Intent intent = NavigationIntents.openBasketWishes(this, this.userWishes, this.basket, null,
                    null, this.bvdInfoAlert, finalizationInputs);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case 4:
                // The positive and negative buttons of dialog 4 report different metrics and call
                // showUnbookDialog with true and false respectively.
                PaymentMetricsObserver.reportPaymentSent();
                showUnbookDialog(true);
                break;
            case 5:
                onPaymentStepConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNegativeClick(GenericDialogFragment fragment, int requestCode,
                                boolean checked) {
        if (requestCode == 4) {
            PaymentMetricsObserver.reportPaymentShown();
            showUnbookDialog(false);
        }
    }

    /**
     * Requires a non-null voucher. The basket price is updated in place first, then the fragment
     * receives the voucher and the voucher's new basket price.
     */
    private void applyVoucher() {
        FinalizationHelper.INSTANCE.updateVoucherBasketPrice(basket, voucher);
        paymentFragment.setVoucher(voucher);
        paymentFragment.setPayButtonPrice(voucher.getNewBasketPrice());
        UserMessages.showTypedMessage(this, getString(R.string.promocode_valid_ok),
            Error.ErrorType.INFO);
        promoApplied = true;
    }

    /**
     * Records the send time for payment events and shows a progress dialog. A new task is created
     * for each call, with this activity passed in.
     */
    private void launchFinalization(FinalizationInputs finalizationInputs) {
        PaymentEvents.lastEventTime = DateUtils.now();
        UiHelper.showProgressDialog(this, R.string.common_loading);
        new FinalizationTask(this).execute(finalizationInputs);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<User>> loader) {

    }

    /**
     * The id is ignored; every loader started here reads the account status.
     */
    @Override
    public Loader<LoaderResult<User>> onCreateLoader(int id, Bundle args) {
        return new AccountStatusLoader(this);
    }

    /**
     * pendingResult is stored before the loader starts so that onLoadFinished can continue. The
     * loader with id 1 and the dialog start only when the data has a profile; initLoader reuses an
     * existing loader with that id.
     */
    private void loadUserAccount(FinalizationCustomerAccountActions data) {
        Profile profile = data.getProfile();
        pendingResult = data;
        if (profile != null) {
            UiHelper.showDialog(this, R.string.my_account_pushing_user_account_infos, null);
            LoaderManager.getInstance(this).initLoader(1, null, this);
        }

    }

    /**
     * Clearing the save flag and setting state 202 before handleFinalizationResult sends the
     * second pass straight to startConfirmation. Without this it would start the loader again. A
     * failed account fetch is only logged, and confirmation still proceeds.
     */
    @Override
    public void onLoadFinished(Loader<LoaderResult<User>> loader, LoaderResult<User> result) {
        UiHelper.dismissProgressDialog(this);
        pendingResult.setNeedSaveBradeLia(false);
        pendingResult.setBradeLiaState(202);
        if (result.isSuccess()) {
            AppPreferences2.saveUser(ConverterExt.toLegacyModel(result.data));
        } else {
            FirebaseCrashlytics.getInstance().log("GET vmu/v1/account failed");
            FirebaseCrashlytics.getInstance().recordException(result.error);
        }
        handleFinalizationResult(pendingResult);
    }

    /**
     * The data's save flag chooses between reloading the account first and opening confirmation at
     * once.
     */
    private void handleFinalizationResult(final FinalizationCustomerAccountActions data) {
        if (data.isNeedSaveBradeLia()) {
            loadUserAccount(data);
        } else {
            startConfirmation(data.getOrder(), data.getAlerts(), data.getFinalizationType(),
                data.getCreditCardState(), data.getBradeLiaState());
        }
    }

    /**
     * The received card is converted only if one exists. The masked card number comes from the
     * last result bundle, and user wishes and the option-payment flag are added as extras.
     */
    private void startConfirmation(AftersaleOrder order, List<Alert> alerts,
                                   String finalizationType, int creditCardState,
                                   int bradeLiaState) {
        com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard cc =
            creditCard == null ? null : ConverterExt.toLegacyModel(creditCard);
        Intent intent =
            NavigationIntents.openAftersaleOrderPayment(this, order,
                ConverterExt.toLegacyModel(orderOwner), maskedCreditCardNumber, cc, creditCardState, alerts,
                bradeLiaState, finalizationType);
        intent.putExtra("COMMERCIAL_CARD_CONFIRM_VIEW_USER_WISHES", userWishes);
        intent.putExtra("IS_OPTION_PAYMENT", basket.isOptionPayment());
        startActivity(intent);
    }

    /**
     * Branches on the returned finalization state. A retry wait shows an error dialog, a 0207
     * warning or a 3DS URL opens authentication, and anything else continues to confirmation.
     */
    @Override
    public void onResultReceived(Bundle result) {
        AftersaleOrder order = (AftersaleOrder) result.getSerializable("orders");
        String finalizationType = (String) result.getSerializable("finalizationType");
        List<Alert> warnings = Collections.emptyList();
        if (result.containsKey("bundle_warnings")) {
            warnings = (List<Alert>) result.get("bundle_warnings");
        }
        maskedCreditCardNumber = result.getString("maskedCreditCardNumber");
        // Must be present in the bundle; its state decides the branch taken below.
        FinalizationInputs finalizationInputs = (FinalizationInputs) result.getSerializable("FINALIZATION_INPUTS");

        FinalizationState state = finalizationInputs.getState();
        if (FinalizationState.WAITING_FOR_RETRY_PAYMENT.equals(state)) {
            UiHelper.dismissProgressDialog(this);
            // Wraps the bundle's error code in a ServiceException so that the same mapping and
            // handling used for service errors apply.
            String errorCode = result.getString("bundle_error");
            ServiceException.Builder exceptionBuilder = new ServiceException.Builder();
            exceptionBuilder.setCode(errorCode);
            ServiceException exception = exceptionBuilder.build();
            // Keeps the finalization state and id on the fragment so that a later retry carries
            // them.
            paymentFragment.setFinalizationState(finalizationInputs.getState());
            paymentFragment.setTitle(finalizationInputs.getFinalizationId());
            // Checked in this order: scoring codes, then BRP-0350, then the retry codes, and only
            // then the generic handler.
            if (FINALIZATION_ERROR_CODES.contains(errorCode)) {
                showScoringErrorDialog(exception);
            } else if ("BRP-0350".equals(exception.code)) {
                showDigipassErrorDialog(exception, result);
            } else if (RETRY_ERROR_CODES.contains(exception.code)) {
                showBrp0326Dialog();
            } else {
                errorHandler.handleServiceException(this, exception);
            }
        } else if (FinalizationService.INSTANCE.containsWarning0207(warnings)
            || result.containsKey("AUTHENTICATION_URL_3DS")) { // Authentication is required
            UiHelper.dismissProgressDialog(this);
            // Null when only the 0207 warning triggered this branch. The authentication screen's
            // RESULT_OK returns new inputs to launchFinalization.
            String url = result.getString("AUTHENTICATION_URL_3DS");
            startActivityForResult(NavigationIntents
                .openFinalization(this, url, finalizationInputs), 0);
        } else {
            // Success path: the saved basket choices are cleared before confirmation.
            PaymentEvents.flowDigipass = true;
            boolean isAftersaleAvailable = AppPreferences2.isAftersaleAvailable();

            UiHelper.dismissProgressDialog(this);
            AppPreferences2.setBasketChoices(null);
            if (isAftersaleAvailable) {
                // first is the card state (201, 202 or 204) and second is a profile to save, or
                // null.
                Pair<Integer, Profile> commercialDataResult = checkBradeLia(order);
                Profile profile = commercialDataResult.second;

                boolean success = isCardValidForUser();

                // The success flag is whether the received card may be added to stored cards. The
                // fifth argument is true only when checkBradeLia returned a profile.
                FinalizationCustomerAccountActions finalizationData
                    = new FinalizationCustomerAccountActions(order, warnings, finalizationType, success,
                    profile != null, profile);
                finalizationData.setBradeLiaState(commercialDataResult.first);

                handleFinalizationResult(finalizationData);
            } else {
                // Without aftersale, fixed states 101 and 201 are passed and no account work is
                // done.
                startConfirmation(order, warnings, finalizationType, 101,
                    201);
            }
        }
    }

    /**
     * An order without a card gives (201, null). A stored profile with no card or NO_CARD whose
     * names match the card holder, ignoring case, gets the card copied in and gives (202,
     * profile). A name mismatch gives (201, null). A profile that already has another card type
     * gives (204, null). The stored user object is changed in memory here and not saved.
     */
    private Pair<Integer, Profile> checkBradeLia(AftersaleOrder order) {
        int state = 201;
        Profile profile = null;
        BradeLia card = FinalizationHelper.INSTANCE.findFirstBradeLia(order);
        if (card != null) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.User user = AppPreferences2.getUser();
            profile = user.profile;
            if (profile.bradeLia == null
                || BradeLiaType.NO_CARD.equals(profile.bradeLia.type)) {
                if (card.getHolder().getLastName().equalsIgnoreCase(user.lastName)
                    && card.getHolder().getFirstName().equalsIgnoreCase(user.firstName)) {
                    if (profile.bradeLia == null) {
                        profile.bradeLia = new UserBradeLia();
                    }
                    profile.bradeLia.type = card.getType();
                    profile.bradeLia.cardNumber = card.getCardNumber();
                    profile.bradeLia.validityBegins = card.getValidityBegins();
                    profile.bradeLia.validityEnds = card.getValidityEnds();
                    state = 202;
                } else {
                    profile = null;
                }
            } else {
                state = 204;
                profile = null;
            }
        }
        return new Pair<>(state, profile);
    }

    /**
     * Skipped while the activity is finishing. Each special case returns early; only the
     * empty-basket codes fall through to the generic handler as well.
     */
    @Override
    public void onServiceError(ServiceException exception) {
        if (isFinishing()) {
            return;
        }
        UiHelper.dismissProgressDialog(this);
        // A connection timeout maps to internal code IN_0002 and uses dialog request 1, whose
        // positive button opens the external search.
        if ("NetworkConnTimeoutError".equals(exception.exceptionType)) {
            Error internalError = ErrorCodeMapper.mapCode(this, "IN_0002");
            showTimeoutErrorDialog(internalError);
            return;
        }

        if (FINALIZATION_ERROR_CODES.contains(exception.code)) {
            showScoringErrorDialog(exception);
            return;
        }

        if ("BRP-0233".equals(exception.code)) {
            startActivity(NavigationIntents.openKisReauthentication(this));
            return;
        }

        //Finalisation error and clear order status if is major error which resulting on an empty basket
        List<String> listCodes = Arrays.asList(getResources().getStringArray(R.array.errors_of_finalization_resulting_in_empty_basket));
        // The codes come from a resource array. When one matches, the stored travelers are cleared
        // and the generic handler still runs afterwards.
        if (listCodes.contains(exception.code)) {
            Logger2.logDebug("Finalisation major error from the back so set the basket as unavailable as it is cleaned on back side exceptionCode:" +
                exception.code);
            AppPreferences2.clearTravelers();
        }

        errorHandler.handleServiceException(this, exception);
    }

    /**
     * Request code 5 makes the positive button rebuild the standard payment fragment.
     */
    private void showBrp0326Dialog() {
        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(getString(R.string.alertResa_popup_ko));
        builder.setMessage(getString(R.string.finalisation_brp_0326));
        builder.setPositiveButtonText(getString(R.string.common_validate));
        builder.setRequestCode(5);
        GenericDialogFragment.newInstance(builder.build()).show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * The error is tracked together with the exception and its category before the fixed scoring
     * message is shown.
     */
    private void showScoringErrorDialog(ServiceException exception) {
        Error error = ErrorCodeMapper.mapServiceException(this, exception);
        Logger2.logDebug("Payment: Scoring ErrorDialog " + error.code);

        ErrorTrackerKt.trackError(new ErrorEvent(error.code, error.service, error.isAlways(), exception, TAG,
            ErrorCodes.INSTANCE.getErrorCategoryFromCode(error.code)));

        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(getString(R.string.alertResa_popup_ko));
        builder.setMessage(getString(R.string.scoring_exception));
        builder.setPositiveButtonText(getString(R.string.common_validate));
        GenericDialogFragment.newInstance(builder.build()).show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * The basket choices are cleared first. The dialog takes the finalisation id of the first
     * travel, so the basket needs at least one travel.
     */
    private void showUnbookDialog(boolean unbook) {
        AppPreferences2.setBasketChoices(null);
        BackProposalsDialogFragment
            .newInstance(basket.getId(), basket.getTravels().get(0).getFinalisationId(), unbook)
            .show(getSupportFragmentManager(),
                "UNBOOK_TRAVEL_DIALOG_TAG");
    }

    // Display Digipass error dialog corresponding to the BRP-0350 exception
    private void showDigipassErrorDialog(ServiceException exception, Bundle result) {
        // Set in one of the two branches below, from the substituted or the original exception.
        Error error;

        // Stored in the field so that the request-code 3 positive button can mark these errors on
        // the stored travelers.
        orderItemsInError = (OrderItemsInError) result.getSerializable("bundle_order_items_in_error");
        List<com.velbemex.core.model.Alert> alerts = FinalizationHelper.collectAlerts(orderItemsInError);
        // A blocking alert replaces the exception with the first BRP-0353 code, so the error maps
        // to that code instead of BRP-0350.
        if (BradeLiaHelper.hasBlockingAlert(alerts)) {
            // Override error to display the appropriate error
            ServiceException.Builder exceptionBuilder = new ServiceException.Builder();
            exceptionBuilder.setCode(ServiceErrorCodes.brp0353Codes.get(0));
            exception = exceptionBuilder.build();
            error = ErrorCodeMapper.mapServiceException(this, exception);
        } else {
            error = ErrorCodeMapper.mapServiceException(this, exception);
        }
        Logger2.logDebug("Payment: Digipass ErrorDialog " + error.code);

        // Stays null rather than empty when there are no alerts.
        List<String> alertCodes = null;
        if (!alerts.isEmpty()) {
            alertCodes = new ArrayList<>();
            for (com.velbemex.core.model.Alert alert : alerts) {
                alertCodes.add(alert.getCode());
            }
        }
        PaymentEvents.trackPaymentError(error.code, error.service, alertCodes);

        // Built without the exception, then both reported and logged.
        ErrorEvent errorEvent = new ErrorEvent(error.code, error.service, error.isAlways(), null, TAG,
            ErrorCodes.INSTANCE.getErrorCategoryFromCode(error.code));
        ErrorTrackerKt.reportToEvtetra(errorEvent);
        ErrorTrackerKt.logError(errorEvent);

        // The code and message depends on the exception
        // Create a different dialog depending where the user should be redirect to
        if (BradeLiaHelper.isBlockingErrorCode(error.code)) {
            // Blocking error: request code 4. The home and hub buttons both open the unbook
            // dialog, with flags true and false.
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.alertResa_popup_ko));
            builder.setMessage(getString(R.string.digipass_finalization_expiredcard_app_redirection));
            builder.setPositiveButtonText(getString(R.string.digipass_finalization_expiredcard_app_redirection_home_cta));
            builder.setNegativeButtonText(getString(R.string.digipass_finalization_expiredcard_app_redirection_hub_cta));
            builder.setRequestCode(4);
            GenericDialogFragment.newInstance(builder.build()).show(getSupportFragmentManager(), "dialog-fragment-tag");
        } else {
            // Non-blocking error: request code 3. Its positive button returns to the basket wishes
            // screen.
            DialogData.Builder builder = new DialogData.Builder();
            builder.setTitle(getString(R.string.alertResa_popup_ko));
            builder.setMessage(getString(R.string.BRP_0350));
            builder.setPositiveButtonText(getString(R.string.common_validate));
            builder.setRequestCode(3);
            GenericDialogFragment.newInstance(builder.build()).show(getSupportFragmentManager(), "dialog-fragment-tag");
        }
    }

    /**
     * False when no card was received. Otherwise the answer comes from CompanionSync, checked
     * against the cards already stored.
     */
    private boolean isCardValidForUser() {
        boolean canAdd = false;
        if (creditCard != null) {
            com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard cc = ConverterExt
                .toLegacyModel(creditCard);
            canAdd = CompanionSync.INSTANCE.canAddCreditCard(AppPreferences2.getCreditCards(),
                cc);

        }
        return canAdd;
    }

    /**
     * Tracked without a category. Request code 1 makes the close button open the external search.
     */
    private void showTimeoutErrorDialog(Error error) {
        Logger2.logDebug("Payment: Timeout ErrorDialog " + error.code);

        ErrorTrackerKt.trackError(new ErrorEvent(error.code, error.service, error.isAlways(), null, TAG));

        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(getString(R.string.alertResa_popup_ko));
        builder.setMessage(error.message);
        builder.setPositiveButtonText(getString(R.string.common_errorpopup_close));
        builder.setRequestCode(1);
        GenericDialogFragment.newInstance(builder.build()).show(getSupportFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * Handled by the base activity's onError.
     */
    @Override
    public void onProposalsError(ServiceException exception) {
        onError(exception);
    }

    /**
     * Opens the checkout screen; this activity is not finished here.
     */
    @Override
    public void onPaymentStepCancel() {
        startActivity(NavigationIntents.openCheckoutScreen(this));
    }

    /**
     * An empty or missing basket clears the travelers, opens the external search for a BOD alert
     * or a flagged screen otherwise, and finishes. A non-empty basket opens booking with the first
     * traveler group, so orderItemTravelers must be non-empty.
     */
    @Override
    public void onProposalsLoaded(BookingResult bookingResult, List<Alert> alerts,
                                  boolean isBodAlert) {
        UserMessages.hideDefaultMessage(this);
        ErrorMessageHandler.handleAlerts(this, alerts);
        if (bookingResult.basket == null
            || CollectionUtils.isNullOrEmpty(bookingResult.basket.getTravels())) {
            AppPreferences2.clearTravelers();
            if (isBodAlert) {
                startActivity(NavigationIntents.openExternalSearch(PaymentActivity.this));
            } else {
                startActivity(NavigationIntents.openScreenWithFlags(this, true, true));
            }
            PaymentActivity.this.finish();
        } else {
            BasketQueries.INSTANCE.ensureDeliveryModeAssociations(bookingResult.basket);
            AppPreferences2.setBasketNbItems(bookingResult.basket.getTravels().size());
            // When saved basket choices exist, they are merged with the new basket before booking
            // opens.
            Basket savedBasket = AppPreferences2.getBasketChoices();
            if (savedBasket != null) {
                BasketMerger.INSTANCE
                    .mergeBaskets(savedBasket, bookingResult.basket);
            }
            Intent intent =
                NavigationIntents.openBookingWithOptions(this,
                    orderItemTravelers.get(0).travelers, orderOwner, bookingResult.basket,
                    userWishes, alerts, false, true);
            startActivity(intent);
        }
    }
}
