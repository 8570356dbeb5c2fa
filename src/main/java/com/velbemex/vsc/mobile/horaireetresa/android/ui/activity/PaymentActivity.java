/*
 * Runs the payment step of a booking. onCreate reads the order, travelers, wishes and payment data
 * from the launching intent, derives a payment mode, and installs either an MPaymentFragment or a
 * StandardPaymentFragment under the tag "mfo-fragment-tag". The fragments report back through the
 * callback methods. A finalization success either opens a 3DS authentication screen for a result
 * or goes on to the confirmation screen, and a 3DS result of RESULT_OK reruns finalization in a
 * FinalizationAsyncTask. Voucher results arrive through result code 10 or from saved state; they
 * update the basket header and put the new basket price on the confirm button. mPaymentData is
 * shared: setCreditCardToBeSaved replaces its bankDetails, which startConfirmActivity then
 * forwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.CreditCardFeaturesListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PaymentBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileVoucher;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PaymentCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.VoucherOperationsCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ScoringErrorDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.StandardPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ShortOrderSummary;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Main class to confirm basket
 */
public class PaymentActivity extends HRAActionBarActivity implements FinalizationCallback, PaymentCallback, VoucherOperationsCallback {

    /**
     * Placeholder that receives the travel and ticket header view inflated in onCreate.
     */
    @BindView(R.id.main_fragment_placeholder)
    FrameLayout mFragmentPlaceHolder;
    @BindView(R.id.fragment_background_layout)
    View mBackgroundView;
    public List<OrderItemTravelers> mOrderItemTravelers;
    public HumanTraveler mOrderOwner;
    public MobileOrder mOrder;
    public UserWishes mUserWishes;
    public MobileBasket mBasket;
    public boolean mEligibleToVoucher;
    /**
     * Read from the "payment-data" extra and dereferenced in onCreate without a null check, so the
     * launching intent must carry it.
     */
    PaymentData mPaymentData;
    private BasketHeaderView basketHeaderView;
    public PaymentMode mPaymentMode;
    private boolean mIsAftersale;
    private String mMaskedCreditCardNumber;
    private boolean mIsBVDInfoRequired;
    /**
     * Starts false in onCreate and is set to true only in processVoucherResult.
     */
    public boolean mWasVoucherClaimed;
    /**
     * Returned by basketHeaderView.displayVoucherView. Its newBasketPrice is what onStart,
     * onVoucherApplied and the posted runnable write onto the confirm button; null means no
     * voucher is applied.
     */
    private MobileVoucher updatedMobileVoucher;
    /**
     * Saved under "VOUCHER_KEY" in onSaveInstanceState and read back in onCreate, so an applied
     * voucher survives activity recreation.
     */
    private VoucherResult mVoucherResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must happen before mFragmentPlaceHolder and mBackgroundView are used below.
        ButterKnife.bind(this);

        Intent intent = this.getIntent();
        mOrderItemTravelers = (List<OrderItemTravelers>) intent.getSerializableExtra("orderItemTravelers");
        mOrderOwner = (HumanTraveler) intent.getSerializableExtra("INTENT_ORDER_OWNER");
        mOrder = (MobileOrder) intent.getSerializableExtra("ORDER_KEY");
        mUserWishes = (UserWishes) intent.getSerializableExtra("WISHES_KEY");
        mIsAftersale = intent.getBooleanExtra("aftersale-flag", false);
        mPaymentData = (PaymentData) intent.getSerializableExtra("payment-data");
        mIsBVDInfoRequired = intent.getBooleanExtra("bvd_info_alert_key", false);
        mEligibleToVoucher = intent.getBooleanExtra("ELIGIBLE_TO_VOUCHER", false);
        mWasVoucherClaimed = false;

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and then added by hand to the placeholder.
        View fragmentPaymentTravelAndTicketHeaderView = layoutInflater.inflate(R.layout.fragment_payment_travel_and_ticket_header, null);
        mFragmentPlaceHolder.addView(fragmentPaymentTravelAndTicketHeaderView);

        BankDetails bankDetails = mPaymentData.bankDetails;

        //Calculate Payment Mode
        List<CreditCardFeatures> creditCards = CreditCardFeaturesListBuilder.getCreditCardFeaturesList(mOrder, mPaymentData.cardsByDeliveryModes);
        // The mode comes from the allowed input modes, the card list built for this order and any
        // saved bank details. It decides which fragment is created below.
        mPaymentMode = PaymentBusinessService.getPaymentMode(mPaymentData.paymentInputModes, creditCards, mPaymentData.bankDetails);

        // Is MPayment to be pushed
        boolean isMPaymentPushable = PaymentBusinessService.isMPaymentPushable(mPaymentData) && SharedPreferencesBusinessService.isConnected(this);


        mBasket = (MobileBasket) intent.getSerializableExtra("BASKET_KEY");

        // Only the standard fragment receives this flag.
        boolean shouldShowAmexWarning = PaymentBusinessService.shouldShowAmexWarning(bankDetails, mPaymentMode);

        // Check that fragment doesn't already exists
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment by itself. Looking up the
        // tag first prevents a second fragment from being stacked, and the restored one keeps its
        // original arguments.
        Fragment myFragment = fragmentManager.findFragmentByTag("mfo-fragment-tag");
        if (myFragment == null) {
            AbstractPaymentFragment myPaymentFragment;
            // Any mode other than MPAYMENT, including STANDARD, falls through to the standard
            // fragment.
            switch (mPaymentMode) {
                case MPAYMENT:
                    myPaymentFragment = MPaymentFragment.newInstance(
                            mOrder,
                            mOrderItemTravelers,
                            mOrderOwner,
                            mIsAftersale,
                            bankDetails,
                            mBasket,
                            mIsBVDInfoRequired,
                            mEligibleToVoucher);
                    break;
                case STANDARD:
                default:
                    myPaymentFragment = StandardPaymentFragment.newInstance(
                            mOrder,
                            mOrderItemTravelers,
                            mOrderOwner,
                            mIsAftersale,
                            isMPaymentPushable,
                            mBasket,
                            mPaymentData.paymentInputModes,
                            creditCards,
                            shouldShowAmexWarning,
                            mPaymentData.easypaymentDisabled,
                            mIsBVDInfoRequired,
                            mEligibleToVoucher,
                            mVoucherResult);
                    break;
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses the same tag that the lookup above searches for, which is what lets recreation
            // find it.
            fragmentTransaction.replace(R.id.payment_fragment_placeholder, myPaymentFragment, "mfo-fragment-tag");
            fragmentTransaction.commit();

        }

        // Must run before processVoucherResult, because it sets basketHeaderView, which that
        // method uses.
        initHeader();

        // Only on recreation: restores the voucher and applies it to the header and the button
        // again.
        if (savedInstanceState != null) {
            mVoucherResult = (VoucherResult) savedInstanceState.getSerializable("VOUCHER_KEY");
            processVoucherResult();
        }

        // Compute bg page
        String codeRR = mOrder.orderItems.get(0).getDestinationStation().stationRRCode;
        // codeRR, the RR code of the first order item's destination station, picks the page
        // background; mOrder.orderItems must be non-empty or get(0) throws.
        setUpBackground(codeRR, mBackgroundView);
    }

    @Override
    protected void onStart() {
        // Reapplies the discounted price each time the activity becomes visible again, for example
        // after returning from basket details.
        super.onStart();
        if (updatedMobileVoucher != null) {
            setConfrimPaymentPrice(updatedMobileVoucher.newBasketPrice);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no voucher is applied, which restores as no voucher.
        outState.putSerializable("VOUCHER_KEY", mVoucherResult);
    }

    @Override
    protected int onLeavePageFromMenu(int menuDestinationPageOrdinal) {
        // Returns an analytics string resource id, chosen by the after-sale flag and the
        // destination ordinal. Example: after-sale with ordinal 2 gives
        // ga__tap_on_menu_back_to_select_journey_al, and other ordinals give the numeric id.
        int gaEvent;
        if (mIsAftersale) {
            gaEvent = menuDestinationPageOrdinal == 2 ? R.string.ga__tap_on_menu_back_to_select_journey_al : 2131297098;
        } else {
            gaEvent = menuDestinationPageOrdinal == 1 ? R.string.ga__tap_on_menu_back_to_modify_info_al : 2131297097;
        }
        return gaEvent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.payment_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item opens the payment help URL in a web view. Other items go to
        // DevModeMenuHelper first, then to the superclass if it does not handle them.
        boolean consumed = true;

        switch (item.getItemId()) {
            case R.id.payment_menu_help:
                String helpURL = HelpURLHelper.getURL(this, HelpURLHelper.HelpType.PAYMENT);
                startActivity(Intents.webView(this, helpURL));
                break;
            default:
                consumed = DevModeMenuHelper.onPaymentOptionsItemSelected(this, item);
                if (!consumed) {
                    consumed = super.onOptionsItemSelected(item);
                }
                break;
        }

        return consumed;
    }

    @Override
    public void onFinalizationError(ServiceException serviceException) {
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            ActivityHelper.dismissProgressDialog(this);

            // A connection timeout opens the managed dialog whose id onCreateDialog checks.
            if ("NetworkConnTimeoutError".equals(serviceException.exceptionType)) {
                showDialog(56453131);
            }
            else {
                // Other failures are mapped to an error code. Only ERR_0227 gets the scoring
                // dialog, and everything else goes to the shared error handler.
                String errorCode = XmlBasedErrorFactory.build(this, serviceException).code;
                //Detect ERR_0227 -> Inform the user with the scoring error dialog
                if("ERR_0227".equals(errorCode)){
                    ScoringErrorDialogFragment dialog = ScoringErrorDialogFragment.newInstance();
                    dialog.show(getSupportFragmentManager(), "SCORING_ERROR");
                } else {
                    errorMessageHandler.handleException(this, serviceException);
                }
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // A non-cancellable dialog with the message of error IN_0002. Its only button dismisses
        // the dialog and starts the home screen.
        if(id == 56453131) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error = XmlBasedErrorFactory.build(this, "IN_0002");
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_error_stay_on_this_screen);
            dialog.setTitle(getString(R.string.dialog_finalization_incident_title));
            dialog.setCancelable(false);
            ((TextView) ButterKnife.findById(dialog, R.id.txt__error_stay_on_this_screen)).setText(error.message);
            final Dialog alert = dialog;
            ButterKnife.findById(dialog, R.id.btn__error_stay_on_this_screen).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    startActivity(Intents.home(PaymentActivity.this));
                }
            });
        }
        else dialog = super.onCreateDialog(id);
        return dialog;
    }

    @Override
    public void onFinalizationSuccess(Bundle bundle) {
        ConfirmationEvents.aspectOf().finalizationSuccess(bundle);
        // The finalized order is read from the "orders" key of the bundle that the finalization
        // produced.
        MobileOrder order = (MobileOrder) bundle.getSerializable("orders");

        ActivityHelper.dismissProgressDialog(this);
        List<Alert> bundleWarnings = (List<Alert>) bundle.get("bundle_warnings");
        // Kept so that startConfirmActivity can pass it on to the confirmation screen.
        mMaskedCreditCardNumber = bundle.getString("maskedCreditCardNumber");

        // Whether 3DS is needed is decided from the warnings. The request code is 0, and
        // onActivityResult switches only on the result code.
        if (FinalizationBusinessService.requires3DSAuth(bundleWarnings)) {
            startActivityForResult(
                    Intents.get3DSPayementDialog(this, bundle.getString("AUTHENTICATION_URL_3DS"), (FinalizationInputs) bundle.getSerializable("FINALIZATION_INPUTS")), 0);
        } else {
            startConfirmActivity(order, bundleWarnings, mOrderItemTravelers);
        }
    }

    @Override
    public void setCreditCardToBeSaved(PaymentInputs paymentInputs) {
        // Creating a BankDetails object to memorize bank details info if needed
        mPaymentData.bankDetails = new BankDetails();
        // Each call replaces any earlier bankDetails, so only the last card given is kept. That
        // card is what startConfirmActivity forwards and what shouldSuggestPushRegisterCB checks.
        mPaymentData.bankDetails.cardNumber = paymentInputs.cardNumber;
        mPaymentData.bankDetails.cardType = paymentInputs.cardType;

        Calendar calendar = Calendar.getInstance();
        // The input month is 1-based and Calendar months are 0-based: month 3 gives 2 (March). Day
        // is set to 1 and time stays at the current value.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int monthOfYear = paymentInputs.cardExpirationMonth - 1 + Calendar.JANUARY;
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.YEAR, paymentInputs.cardExpirationYear);
        mPaymentData.bankDetails.cardExpirationDate = calendar.getTime();


        // Holds the Amex-specific information entered with the card.
        mPaymentData.bankDetails.linkedInformations = paymentInputs.amexInformations;
    }

    /**
     * Builds the confirmation intent from the finalized order, the warnings and the payment state
     * gathered so far.
     */
    private void startConfirmActivity(MobileOrder order, List<Alert> bundleWarnings, List<OrderItemTravelers> orderItemTravelers) {
        // The first traveler of the first order item is used and must be a human traveler. Both
        // lists must be non-empty.
        HumanTraveler traveler = ConverterExt.toLegacyModel((com.velbemex.core.model.common.IHumanTraveler) orderItemTravelers.get(0).travelers.get(0));
        boolean isConnected = SharedPreferencesBusinessService.isConnected(this);
        // Whether to suggest registering the card depends on the login state, the allowed input
        // modes and the bank details, which setCreditCardToBeSaved may have replaced.
        boolean shouldSuggest = CustomerAccountBusinessService.shouldSuggestPushRegisterCB(isConnected, mPaymentData.paymentInputModes, mPaymentData.bankDetails);
        Intent intent = Intents.confirm(
                this,
                mUserWishes,
                order,
                traveler,
                mMaskedCreditCardNumber,
                mPaymentData.bankDetails,
                shouldSuggest,
                bundleWarnings,
                mPaymentData.mobileAfterSaleReport);

        startActivity(intent);
    }

    /**
     * Looks the views up again on each call. It is called from onCreate and again from
     * onVoucherReset to redraw the order without a voucher.
     */
    private void initHeader() {
        basketHeaderView = (BasketHeaderView) findViewById(R.id.basket_header_view);

        basketHeaderView.display(mOrder);

        ShortOrderSummary shortOrderSummaryView = (ShortOrderSummary) findViewById(R.id.payment_short_order_summary_view);
        shortOrderSummaryView.update(mOrder, this);
    }

    @Override
    public void onSwitchToStandardPayment() {
        // The card list is rebuilt, and the fragment is created with the M-payment offer and the
        // Amex warning both false.
        List<CreditCardFeatures> creditCardFeaturesList = CreditCardFeaturesListBuilder.getCreditCardFeaturesList(mOrder, mPaymentData.cardsByDeliveryModes);
        Fragment myPaymentFragment = StandardPaymentFragment.newInstance(
                mOrder,
                mOrderItemTravelers,
                mOrderOwner,
                mIsAftersale,
                false,
                mBasket,
                mPaymentData.paymentInputModes,
                creditCardFeaturesList,
                false,
                mPaymentData.easypaymentDisabled,
                mIsBVDInfoRequired,
                mEligibleToVoucher,
                mVoucherResult);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.payment_fragment_placeholder, myPaymentFragment, "mfo-fragment-tag");
        // Because of the back stack entry, Back returns to the previous payment fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // Runs the replacement at once instead of on a later pass of the main thread.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code, not the request code. RESULT_OK is taken as a finished
        // 3DS authentication and needs data carrying FINALIZATION_INPUTS. Code 10 carries a
        // voucher, and all other codes are ignored.
        switch (resultCode) {
            case RESULT_OK:
                // Back from 3DS authentication: run the finalization
                ActivityHelper.showNonCancellableProgressDialog(this, R.string.finalization_100_waiting_loading_message);
                FinalizationAsyncTask finalizationAsyncTask = new FinalizationAsyncTask(this);
                FinalizationInputs finalizationInputs = (FinalizationInputs) data.getSerializableExtra("FINALIZATION_INPUTS");
                finalizationAsyncTask.execute(finalizationInputs);
                break;
            case 10:
                mVoucherResult = (VoucherResult) data.getSerializableExtra("VOUCHER_KEY");
                processVoucherResult();
                break;
            case RESULT_CANCELED:
                break;
        }
    }

    private void processVoucherResult() {
        // Null means there is no voucher to apply, so nothing changes.
        if(mVoucherResult != null) {
            updatedMobileVoucher = basketHeaderView.displayVoucherView(mVoucherResult.mobileVoucher);
            ErrorBlocHelper.showUserMessageBloc(this, getString(R.string.payment_success_voucher), com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.INFO);
            mWasVoucherClaimed = true;
            // Posting runs the price update on a later pass of the message queue, after onCreate
            // returns, by which time the fragment transaction committed above may have added the
            // confirm button.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    setConfrimPaymentPrice(updatedMobileVoucher.newBasketPrice);
                }
            });
        }
    }

    private void setConfrimPaymentPrice(double price) {
        // The button belongs to the payment fragment's layout and may not be in the hierarchy, so
        // a missing button is skipped.
        Button confirm_cc_payment_button = (Button) findViewById(R.id.confirm_payment_by_cc_button);
        if(confirm_cc_payment_button != null) {
            // The amount is formatted by priceFormatInEuros and inserted into the
            // pay_otm_confirm_button text.
            String priceStr = StringUtils.priceFormatInEuros(this, price);
            confirm_cc_payment_button.setText(getString(R.string.pay_otm_confirm_button, priceStr));
        }
    }

    @Override
    public void onBasketDetails() {
        // Opens basket details with the order, the after-sale report and the user wishes.
        startActivity(Intents.basketDetails(this, mOrder, mPaymentData.mobileAfterSaleReport, mUserWishes));
    }

    @Override
    public void onVoucherReset() {
        // Clearing both fields stops onStart and onVoucherApplied from repricing the button, and
        // the next saved state holds no voucher.
        mVoucherResult = null;
        updatedMobileVoucher = null;
        initHeader();
        basketHeaderView.removeVoucherView();
        ErrorBlocHelper.cleanErrorBloc(PaymentActivity.this);
    }

    @Override
    public void onVoucherApplied() {
        // Does nothing until a voucher result has been processed.
        if(updatedMobileVoucher != null) {
            setConfrimPaymentPrice(updatedMobileVoucher.newBasketPrice);
        }
    }
}
