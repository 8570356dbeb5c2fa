/*
 * Shows the result screen after an order or an exchange, built from an order and options passed in
 * through newInstance. onActivityCreated drives the setup: it creates the permission manager,
 * reads the arguments into fields, then fills the summary, thank-you message, folder views,
 * disruption block, card-save block and account push in a fixed order, skipping the order-based
 * parts when no order was received. The fragment is the listener for its child views, so clicks on
 * links, the account push, the poll and cross-sell pushes come back here and start other
 * activities. Each cross-sell handler reads its TrackEvent annotation by reflection once, caches
 * it in a static field and reports it before acting. The promo-code dismissal flag is the only
 * state kept in the saved instance state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.CreateViewAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.TrackingManager;
import com.velbemex.vsc.mobile.horaireetresa.android.tracking.analytics.AnalyticsTracker;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.comparator.MobileFolderDepartureDateComparator;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.listener.XSellClickListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.XSellLauncher;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AdvantageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PaymentTransactionHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpUrlResolver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmPushAccountView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmSummaryView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.ConfirmThankMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.SatisfactionPollPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.SaveCreditCardView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.OrderFolderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization.DisruptionView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.xsell.XSellProduct;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.SnackbarHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permission.PermissionManager;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements four listener interfaces so that the summary, folder, disruption, push and poll views
 * can hand their clicks back to this fragment, which passes itself as their listener during setup.
 */
public class ConfirmFragment extends BaseFragment implements XSellClickListener, ConfirmListener, ConfirmSummaryView.TransactionLinkListener, SatisfactionPollPushView.PollListener {

    /**
     * Bundle key for the promo-code dismissal flag, written in onSaveInstanceState and read back
     * in showPromoCodeSnackbar.
     */
    private static final String PROMOCODE_MESSAGE_DISMISSED = "PROMOCODE_MESSAGE_DISMISSED";
    /**
     * Argument key for the card registration state; the same string is used in newInstance and
     * readArguments.
     */
    private static final String CREDIT_CARD_REGISTRATION_STATE_KEY = "CREDIT_CARD_REGISTRATION_STATE_KEY";
    /**
     * Default registration state used when the argument is absent; with this value
     * updateSaveCreditCardView leaves the save-card view untouched.
     */
    private static final int NO_CREDIT_CARD = 101;

    private static final String EXCHANGE_TYPE = "EXCHANGE_TYPE";
    /**
     * Default exchange type used when the argument is absent. setupOrderItems only treats the
     * value 102 differently, so this default takes the per-order-item path.
     */
    private static final int NO_EXCHANGE = 100;
    /**
     * Request code shared by onLoginClick and onActivityResult, so the result of the login screen
     * can be told apart from other results.
     */
    public static final int CREATED_ACCOUNT = 10;

    /**
     * Builds the fragment with all its inputs in the arguments bundle, so they survive recreation
     * and are read back by readArguments. The alerts list is cast to Serializable, so the list
     * passed in must be a serializable implementation or the cast throws ClassCastException.
     */
    public static ConfirmFragment newInstance(MobileOrder order, String maskedCreditCardNumber, List<Alert> alerts,
                                              MobileAfterSaleReport exchangeReport, int exchangeType,
                                              int creditCardRegistrationState, CreditCard termCreditCard,
                                              HumanTraveler orderOwner, boolean userRegistered) {
        ConfirmFragment confirmFragment = new ConfirmFragment();

        Bundle args = new Bundle();
        args.putSerializable("ORDER_KEY", order);
        args.putString("maskedCCNumber", maskedCreditCardNumber);
        args.putSerializable("ALERTS_KEY", (Serializable) alerts);
        args.putSerializable("exchangeReport", exchangeReport);

        args.putInt(EXCHANGE_TYPE, exchangeType);
        args.putInt(CREDIT_CARD_REGISTRATION_STATE_KEY, creditCardRegistrationState);
        args.putSerializable("credit-cards", termCreditCard);
        args.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        args.putBoolean("USER_REGISTERED", userRegistered);

        confirmFragment.setArguments(args);
        return confirmFragment;
    }

    // ==============================================================================================
    // BINDINGS
    // ==============================================================================================

    @BindView(R.id.confirm_summary)
    ConfirmSummaryView mConfirmSummaryView;

    /**
     * Receives one OrderFolderView per folder and carries the PNR-to-segments map as its tag.
     */
    @BindView(R.id.confirm_order_items_placeholder)
    ViewGroup mOrderItemsPlaceholderView;

    @BindView(R.id.confirm_disruption_placeholder)
    FrameLayout mDisruptionPlaceholderView;

    @BindView(R.id.confirm_concur_bloc)
    CardView mConfirmConcurBloc;

    @BindView(R.id.confirm_thank_message)
    ConfirmThankMessageView mConfirmThankMessageView;

    @BindView(R.id.confirm_save_credit_card)
    SaveCreditCardView mSaveCreditCardView;

    /**
     * Holds the account-creation push view, added only when the user is not registered and emptied
     * after a successful login result.
     */
    @BindView(R.id.confirm_push_fragment)
    FrameLayout mConfirmPushPlaceholder;

    @BindView(R.id.confirm_push_satisfactionpoll)
    SatisfactionPollPushView mSatisfactionPollPushView;

    /**
     * Fields filled by readArguments; they stay null or zero until onActivityCreated has run.
     */
    private MobileOrder order;
    private MobileAfterSaleReport afterSaleReport;
    private String maskedCreditCardNumber;
    /**
     * Defaults to NO_EXCHANGE (100) when the argument is missing; 102 switches setupOrderItems to
     * building folders from order.travels.
     */
    private int exchangeType;
    /**
     * Set to true when the user taps the snackbar action; saved so the snackbar is not shown again
     * after recreation.
     */
    private boolean promoCodeMessageDismissed;
    private int creditCardRegistrationState;
    private CreditCard creditCard;
    private List<Alert> alerts;
    private HumanTraveler traveler;
    private boolean userRegistered;

    /**
     * Created in onActivityCreated before the folder views are built, because each OrderFolderView
     * receives it, and permission results are forwarded to it.
     */
    private PermissionManager permissionHelper;

    // ==============================================================================================
    // FRAGMENT LIFECYCLE
    // ==============================================================================================

    public void readArguments(Bundle arguments) {
        // Each key must match the one used in newInstance; a missing key yields null, false or the
        // given default.
        order = (MobileOrder) arguments.getSerializable("ORDER_KEY");
        afterSaleReport = (MobileAfterSaleReport) arguments.getSerializable("exchangeReport");
        maskedCreditCardNumber = arguments.getString("maskedCCNumber");
        // Falls back to NO_EXCHANGE (100) when no exchange type was supplied.
        exchangeType = arguments.getInt(EXCHANGE_TYPE, NO_EXCHANGE);

        // Falls back to NO_CREDIT_CARD (101), which keeps the save-card view in its layout state.
        creditCardRegistrationState = arguments.getInt(CREDIT_CARD_REGISTRATION_STATE_KEY, NO_CREDIT_CARD);
        creditCard = (CreditCard) arguments.getSerializable("credit-cards");
        alerts = (List<Alert>) arguments.getSerializable("ALERTS_KEY");
        // Read with get() rather than getSerializable(), then cast; a value of another type would
        // throw ClassCastException here.
        traveler = (HumanTraveler) arguments.get("INTENT_ORDER_OWNER");
        userRegistered = arguments.getBoolean("USER_REGISTERED");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block calls afterCreateView even when inflation or binding throws, so the
        // creation hook runs on every path.
        try {
            View v = inflater.inflate(R.layout.fragment_confirm, container, false);
            initBinding(ButterKnife.bind(this, v));

            return v;
        } finally {
            CreateViewAspect.aspectOf().afterCreateView(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the dismissal flag is saved; everything else is rebuilt from the arguments on
        // recreation.
        outState.putBoolean(PROMOCODE_MESSAGE_DISMISSED, promoCodeMessageDismissed);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before setupOrderItems, which passes this manager to each folder view.
        permissionHelper = PermissionManager.create(this);

        // Fills every field used below, so it has to come first.
        readArguments(getArguments());

        // Runs even without an order: it only needs afterSaleReport, and shows the exchange
        // success message whenever one is present.
        showExchangeSuccess();
        // All these steps dereference the order, so they are skipped as a group when no order was
        // passed in.
        if (order != null) {
            setupSummary();
            setupThankMessage();
            updateConcurBlock();
            setupOrderItems();
            setupDisruptionView();
        } else {
            Logger.error("Unable to display order confirmation, no order received");
        }
        updateSaveCreditCardView();
        // Runs before showAlerts because it may remove the promo alert from the list, so that
        // alert is not handed on to ErrorHandler2.
        showPromoCodeSnackbar(savedInstanceState);

        ErrorHandler2.showAlerts(getActivity(), alerts);

        // A registered user gets no account push; otherwise a ConfirmPushAccountView for the order
        // owner is added and shown, with this fragment handling its login and creation clicks.
        if (userRegistered) {
            mConfirmPushPlaceholder.setVisibility(View.GONE);
        } else {
            Logger.debug("pushAccountCreation");
            mConfirmPushPlaceholder.addView(new ConfirmPushAccountView(getContext(), this, traveler));
            mConfirmPushPlaceholder.setVisibility(View.VISIBLE);
        }

        mSatisfactionPollPushView.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the login request started in onLoginClick clears the push
        // view; onCreateAccountClick starts its screen without a request code, so it never reaches
        // this branch.
        if (resultCode == Activity.RESULT_OK && requestCode == CREATED_ACCOUNT) {
            mConfirmPushPlaceholder.removeAllViews();
        }
    }

    public void showCreditCard(CreditCard creditCard) {
        mSaveCreditCardView.showCreditCard(creditCard);
    }

    public void hideCreditCard() {
        mSaveCreditCardView.hideCreditCard();
    }

    // ==============================================================================================
    // UI SETUP
    // ==============================================================================================

    private void updateSaveCreditCardView() {
        // With the default state 101 the view keeps its layout visibility; any other state shows
        // it and binds that state with the card from the arguments.
        if (creditCardRegistrationState != NO_CREDIT_CARD) {
            mSaveCreditCardView.setVisibility(View.VISIBLE);
            mSaveCreditCardView.bind(creditCardRegistrationState, creditCard);
        }
    }

    private void setupSummary() {
        // An option order only gets the success state; other orders get the full summary,
        // including whether saving the card is offered.
        if (order.isOption()) {
            mConfirmSummaryView.showSuccessState();
        } else {
            mConfirmSummaryView.setupSummary(this, order, afterSaleReport, exchangeType, isCreditCardSaveEligible());
        }
    }

    private void updateConcurBlock() {
        List<MobileFolder> allFolders = order.getAllFolders();
        // When the order has no folders, the block's visibility is left as set in the layout.
        if (CollectionUtils.isNotEmpty(allFolders)) {
            // Show the Concur directions if the first folder was transmitted to Concur
            mConfirmConcurBloc.setVisibility(allFolders.get(0).concurTransmitted ? View.VISIBLE : View.GONE);
        }
    }

    private void showExchangeSuccess() {
        // The cast assumes the host activity is an HRAActivity; with a non-null afterSaleReport it
        // shows the exchange success message in that activity's message bar.
        if (afterSaleReport != null) {
            ((HRAActivity) getActivity()).getMessageBar().showMessage(R.string.confirmexchange_success);
        }
    }

    private void setupThankMessage() {
        mConfirmThankMessageView.bind(order.isOption());
    }

    private void setupOrderItems() {
        // For exchange type 102 the folders come from a single order item built from
        // order.travels; for every other value each order item is added in turn.
        if (exchangeType != 102) {
            for (MobileOrderItem orderItem : order.orderItems) {
                addOrderItemFolders(orderItem);
            }
        } else {
            MobileOrderItem mobileOrderItem = MobileOrderItem.createFromTravel(order.travels);
            addOrderItemFolders(mobileOrderItem);
        }
    }

    // Generate folders
    private void addOrderItemFolders(MobileOrderItem orderItem) {

        // Sorts a copy, so the order item's own folder list keeps its order; views are added in
        // departure order as given by the comparator.
        List<MobileFolder> sortedFolders = new ArrayList<>(orderItem.getAllFolders());
        Collections.sort(sortedFolders, new MobileFolderDepartureDateComparator());

        // Maps each folder's PNR to its segments; a repeated PNR overwrites the earlier entry.
        Map<String, Object> pnrSegmentMap = new HashMap<>();

        for (MobileFolder folder : sortedFolders) {
            OrderFolderView orderFolderView = new OrderFolderView(getActivity());
            // The cast assumes the host activity is a ConfirmActivity; the fragment is passed as
            // listener and the permission manager for the folder's actions.
            orderFolderView.bind(this, folder, permissionHelper, (ConfirmActivity) getActivity());

            // Collect PNR and segments, kept as the placeholder's tag
            pnrSegmentMap.put(folder.pnr, folder.getAllSegments());
            mOrderItemsPlaceholderView.addView(orderFolderView);
        }

        // setTag replaces any earlier tag, so when setupOrderItems runs this for several order
        // items, the placeholder ends up carrying the map of the last one.
        mOrderItemsPlaceholderView.setTag(pnrSegmentMap);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to the permission manager, which holds the requests made from the
        // folder views.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupDisruptionView() {

        // The placeholder stays as set in the layout unless a disruption is found; the added view
        // reports legal-mention clicks back to this fragment.
        if (hasDisruption()) {
            DisruptionView disruptionView = new DisruptionView(getActivity());
            disruptionView.setListener(this);
            mDisruptionPlaceholderView.addView(disruptionView);
            mDisruptionPlaceholderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks every folder of every order item and returns true at the first outward or inward
     * journey with a non-null journeyDisruption, checking each journey for null first. It reads
     * order.orderItems even when exchange type 102 built the shown folders from travels.
     */
    private boolean hasDisruption() {
        for (MobileOrderItem orderItem : order.orderItems) {
            for (MobileFolder mobileFolder : orderItem.getAllFolders()) {
                if ((mobileFolder.outward != null && mobileFolder.outward.journeyDisruption != null)
                        || (mobileFolder.inward != null && mobileFolder.inward.journeyDisruption != null)) {
                    return true;
                }
            }
        }

        return false;
    }


    // ==============================================================================================
    // SAVE CARD MANAGEMENT
    // ==============================================================================================

    private boolean isCreditCardSaveEligible() {
        // Eligible only when there is a payment or advantage transaction, no prepaid card was
        // used, and the flow is not an after-sale with neither extra charge nor refund.
        boolean originalTransactionFound = CollectionUtils.isNotEmpty(order.paymentTransactions);

        boolean advantageFound = CollectionUtils.isNotEmpty(order.advantageTransactions);

        // afterSaleReport is only read when the activity reports an after-sale flow, thanks to the
        // short-circuit. Example: after-sale with additionalCharge 0 and refundedTotalAmount 0
        // makes this true, so the card is not eligible; an additionalCharge of 12.5 makes it
        // false.
        boolean postPaymentDifference = ActivityHelper.from(getActivity()).isAfterSale()
                && !(afterSaleReport.additionalCharge > 0) && !(afterSaleReport.refundedTotalAmount > 0);
        boolean notPrepaidCardUsed = PaymentTransactionHelper.INSTANCE.hasNoPrepaidCard(order.paymentTransactions);

        return (originalTransactionFound || advantageFound) && !postPaymentDifference && notPrepaidCardUsed;
    }

    // ==============================================================================================
    // PROMO CODE
    // ==============================================================================================

    private void showPromoCodeSnackbar(Bundle savedInstanceState) {
        // Restores the flag here rather than in onCreate, since this method is the first one to
        // need it.
        if (savedInstanceState != null) {
            promoCodeMessageDismissed = savedInstanceState.getBoolean(PROMOCODE_MESSAGE_DISMISSED);
        }

        // Nothing to show once the message has been dismissed
        if (promoCodeMessageDismissed) {
            return;
        }

        // Search for promo code message, and show a snackbar to the user
        for (final Iterator<Alert> iterator = alerts.iterator(); iterator.hasNext(); ) {
            Alert alert = iterator.next();
            if (alert.code.equals("INF-0401")) {
                // The snackbar stays until the user acts on it; its OK action sets the dismissal
                // flag that is later saved.
                Snackbar snackbar = Snackbar
                        .make(getActivity().findViewById(R.id.confirm_main_layout),
                                R.string.promo_codes_payment_msg_used,
                                Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.common_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                promoCodeMessageDismissed = true;
                            }
                        });

                SnackbarHelper.applyStyle(getContext(), snackbar);
                snackbar.show();
                // Removing through the iterator keeps the loop valid and drops this alert before
                // ErrorHandler2.showAlerts receives the list.
                iterator.remove();
                return;
            }
        }
    }

    // ==============================================================================================
    // MODULE LINK
    // ==============================================================================================

    @Override
    public void onTransactionLinkClick() {
        // Opens the order details with the order and the masked card number from the arguments.
        startActivity(IntentFactory.createOrderDetailsIntent(getActivity(), order, maskedCreditCardNumber));
    }

    @Override
    public void onModuleLinkClick(String moduleUrl) {
        // Starts the module screen and then finishes the hosting activity, so the confirmation
        // screen is not returned to.
        startActivity(IntentFactory.createModuleIntent(getContext(), moduleUrl, true));
        getActivity().finish();
    }

    @Override
    public void onDisruptionLegalMentionsClick() {

        // The URL is resolved through HelpUrlResolver, logged, and in dev mode also shown in a
        // long toast before the web view opens.
        String perturbLegalMentionsURL = HelpUrlResolver.getUrl(getContext(), HelpUrlResolver.UrlType.CONFIRM_PERTURB);
        Logger.debug("PerturbLegalMentionsURL: " + perturbLegalMentionsURL);
        if (BuildUtils.isDevMode()) {
            Toast.makeText(getContext(), "[DEV_MODE] perturbLegalMentionsURL: " + perturbLegalMentionsURL, Toast.LENGTH_LONG).show();
        }
        startActivity(IntentFactory.createWebViewIntent(getContext(), perturbLegalMentionsURL));
    }

    // ==============================================================================================
    // CONFIRM_PUSH_ACCOUNT
    // ==============================================================================================

    @Override
    public void onLoginClick(User user) {
        // Started for a result with CREATED_ACCOUNT so onActivityResult can remove the account
        // push after a successful login.
        startActivityForResult(IntentFactory.createAccountIntent(getContext(), user, LoginFlow.LOGIN_NO_REDIRECT), CREATED_ACCOUNT);
    }

    @Override
    public void onCreateAccountClick(User user) {
        startActivity(IntentFactory.createAccountIntent(getContext(), user, LoginFlow.CREATION));
    }

    // ==============================================================================================
    // PUSH SATISFACTION POLL
    // ==============================================================================================

    @Override
    public void onSatisfactionPollClick() {
        // The poll URL comes from a string resource; it is logged and shown in a dev-mode toast,
        // then read again from the same resource for the web view intent.
        String satisfactionPollURL = getString(R.string.url_satisfaction_poll);
        Logger.debug("SatisfactionPollURL: " + satisfactionPollURL);
        if (BuildUtils.isDevMode()) {
            Toast.makeText(getContext(), "[DEV_MODE] SatisfactionPollURL: " + satisfactionPollURL, Toast.LENGTH_LONG).show();
        }
        startActivity(IntentFactory.createWebViewIntent(getContext(), getString(R.string.url_satisfaction_poll)));
    }

    // === Tracking ==============================================================================================

    private static Annotation hotelsPushAnnotation;

    @Override
    @TrackEvent("Confirmation_DebranchementHotel-sur1billet")
    public void onPushHotelsClick(XSellProduct xSellProduct, boolean fromConfirmSummary) {
        // Looks up this method's own TrackEvent annotation by reflection on first use, caches it,
        // reports it, opens the hotels link from the partner data and then logs the analytics
        // event. The catch passes any throwable, including the checked NoSuchMethodException from
        // getDeclaredMethod, through rethrow unchanged.
        try {
            TrackingManager trackingManager = TrackingManager.aspectOf();
            Annotation annotation = hotelsPushAnnotation;
            if (annotation == null) {
                annotation = ConfirmFragment.class
                        .getDeclaredMethod("onPushHotelsClick", XSellProduct.class, boolean.class)
                        .getAnnotation(TrackEvent.class);
                hotelsPushAnnotation = annotation;
            }
            trackingManager.trackEvent((TrackEvent) annotation);
            String hotelsURL = xSellProduct.getPartnerData().getHotelsUrl();
            XSellLauncher.openHotels(getContext(), hotelsURL);
            AnalyticsTracker.track(getContext(), "Xsell_click_conf", fromConfirmSummary);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cache for this method's TrackEvent annotation, filled on the first click.
     */
    private static Annotation avisPushAnnotation;

    @Override
    @TrackEvent("Confirmation_DebranchementAvis-sur1billet")
    public void onPushAvisClick(XSellProduct xSellProduct, boolean fromConfirmSummary) {
        // Same tracking pattern as onPushHotelsClick, but the analytics event is logged before the
        // next screen starts.
        try {
            TrackingManager trackingManager = TrackingManager.aspectOf();
            Annotation annotation = avisPushAnnotation;
            if (annotation == null) {
                annotation = ConfirmFragment.class
                        .getDeclaredMethod("onPushAvisClick", XSellProduct.class, boolean.class)
                        .getAnnotation(TrackEvent.class);
                avisPushAnnotation = annotation;
            }
            trackingManager.trackEvent((TrackEvent) annotation);
            AnalyticsTracker.track(getContext(), "Xsell_click_conf", fromConfirmSummary);

            // Stays null when the product has no partner data or no datacard; the null is passed
            // on to AdvantageHelper as is.
            String datacardPhoneNumber = null;

            if (xSellProduct.getPartnerData() != null && xSellProduct.getPartnerData().getDatacard() != null) {
                datacardPhoneNumber = xSellProduct.getPartnerData().getDatacard().phoneNumber;
            }

            startActivity(AdvantageHelper.INSTANCE.createIntent(getContext(), datacardPhoneNumber));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cache for this method's TrackEvent annotation, filled on the first click.
     */
    private static Annotation idCabPushAnnotation;

    @Override
    @TrackEvent("Confirmation_DebranchementIDcab-sur1billet")
    public void onPushIdCabClick(XSellProduct xSellProduct, boolean fromConfirmSummary) {
        try {
            TrackingManager trackingManager = TrackingManager.aspectOf();
            Annotation annotation = idCabPushAnnotation;
            if (annotation == null) {
                annotation = ConfirmFragment.class
                        .getDeclaredMethod("onPushIdCabClick", XSellProduct.class, boolean.class)
                        .getAnnotation(TrackEvent.class);
                idCabPushAnnotation = annotation;
            }
            trackingManager.trackEvent((TrackEvent) annotation);
            AnalyticsTracker.track(getContext(), "Xsell_click_conf", fromConfirmSummary);
            // Stays null when the product has no partner data, and is then passed to openIdCab as
            // null.
            String idCabURL = null;
            if (xSellProduct.getPartnerData() != null) {
                idCabURL = xSellProduct.getPartnerData().getIdCabUrl();
            }
            XSellLauncher.openIdCab(getContext(), idCabURL);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cache for this method's TrackEvent annotation, filled on the first click.
     */
    private static Annotation luggagePushAnnotation;

    @Override
    @TrackEvent("Confirmation_DebranchementbagageDom-sur1billet")
    public void onPushLuggageClick(XSellProduct xSellProduct, boolean fromConfirmSummary) {
        // Same tracking pattern as the other handlers; the luggage screen needs no product data,
        // so xSellProduct is not read.
        try {
            TrackingManager trackingManager = TrackingManager.aspectOf();
            Annotation annotation = luggagePushAnnotation;
            if (annotation == null) {
                annotation = ConfirmFragment.class
                        .getDeclaredMethod("onPushLuggageClick", XSellProduct.class, boolean.class)
                        .getAnnotation(TrackEvent.class);
                luggagePushAnnotation = annotation;
            }
            trackingManager.trackEvent((TrackEvent) annotation);
            AnalyticsTracker.track(getContext(), "Xsell_click_conf", fromConfirmSummary);
            XSellLauncher.openLuggage(getContext());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, checked or
        // not, without wrapping. The RuntimeException return type lets callers write throw
        // rethrow(...) so every path of the calling method ends in a throw.
        throw (T) thrown;
    }

}
