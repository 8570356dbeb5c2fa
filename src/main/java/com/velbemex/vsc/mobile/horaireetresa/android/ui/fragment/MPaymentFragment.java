/*
 * Shows a payment screen for a card already on file: the card type, number and expiry come from
 * the BankDetails argument, and the user only types the security code. newInstance packs all
 * inputs into the argument bundle. onActivityCreated unpacks them, sets up the confirm button and
 * card views, and may show an info bloc and the voucher bloc. Tapping confirm checks the code
 * length against the card type, then builds FinalizationInputs from the bundle fields, the
 * inherited order and the preferred user's address, and runs FinalizationAsyncTask with the host's
 * FinalizationCallback. The host's PaymentCallback handles the switch back to standard payment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PaymentCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AmexFieldsHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.CreditCardAccountType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

import java.io.Serializable;
import java.util.List;

/**
 * Uses mOrder, sendToConcurSwitch, getVoucherId and setupVoucherBloc from AbstractPaymentFragment,
 * as none of them is declared in this class.
 */
public class MPaymentFragment extends AbstractPaymentFragment {


    //region ================= Bind views =================

    @BindView(R.id.payment_security_message)
    View mPaymentSecurityMessage;

    //----------------- MPayment views -----------------

    @BindView(R.id.expiry_date_card)
    TextView mCardExpirationDateTextView;

    @BindView(R.id.payment_back_button_standard_payment)
    Button mBackToStandardButton;

    /**
     * The EditText inside holds the security code; its length is capped to the card's cryptoLength
     * in initMPaymentLayouts and checked again in validateFinalizationInputs.
     */
    @BindView(R.id.payment_security_code)
    TextInputLayout mSecurityCodeTextInputLayout;

    @BindView(R.id.payment_confirm_and_pay_button)
    Button mConfirmButton;

    /**
     * Its text is the card number sent in the payment inputs, so it must be filled by
     * initMPaymentLayouts before a payment is built.
     */
    @BindView(R.id.payment_card_number)
    TextView mCardNumberTextView;

    @BindView(R.id.payment_card_type)
    TextView mcCardTypeTextView;

    //endregion

    //region ================= Variable(s) =================

    BankDetails mBankDetails;

    /**
     * Read only for its booking mode when the finalization inputs are built.
     */
    MobileBasket mBasket;

    // Those fields are needed to build finalization inputs
    List<OrderItemTravelers> mOrderItemTravelers;
    HumanTraveler mOrderOwner;
    /**
     * Sent as FinalizationInputs.isOptionPayment; it reads as false when the flag is absent from
     * the bundle.
     */
    boolean mIsAfterSale;

    /**
     * Passed to setupVoucherBloc when the activity is created.
     */
    private boolean mEligibleToVoucher;

    /**
     * When true, an INFO message bloc is shown once the activity is created.
     */
    private boolean mIsBVDInfoRequired;

    //endregion

    //region ================= Callbacks =================

    FinalizationCallback mFinalizationCallback;

    /**
     * Both callbacks are the host activity itself, set in onAttach.
     */
    PaymentCallback mPaymentCallback;

    //endregion

    //region ================= Static factory =================

    /**
     * Static factory
     *
     * @param orderOwner
     * @param orderItemTravelers
     * @param bankDetails
     * @param basket
     * @param eligibleToVoucher
     * @return the new fragment instance
     */
    public static MPaymentFragment newInstance(final MobileOrder order, final List<OrderItemTravelers> orderItemTravelers,
                                               final HumanTraveler orderOwner, boolean isAftersale, BankDetails bankDetails,
                                               final MobileBasket basket, final boolean isBVDInfoRequired, boolean eligibleToVoucher) {
        // Every value goes into the argument bundle, and the keys must match those read in
        // extractBundleInfos. The traveler list is cast to Serializable, so the caller must pass a
        // serializable List implementation such as ArrayList, or the cast throws
        // ClassCastException.
        final MPaymentFragment myFragment = new MPaymentFragment();
        final Bundle args = new Bundle();
        args.putSerializable("orderItemTravelers", (Serializable) orderItemTravelers);
        args.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        args.putSerializable("ORDER_KEY", order);
        args.putBoolean("aftersale-flag", isAftersale);
        args.putSerializable("bank-details", bankDetails);
        args.putSerializable("BASKET_KEY", basket);
        args.putBoolean("bvd_info_alert_key", isBVDInfoRequired);
        args.putBoolean("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);
        myFragment.setArguments(args);
        return myFragment;
    }

    //endregion

    //region ================= Overrides =================

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        // The host activity must implement both PaymentCallback and FinalizationCallback, or these
        // casts throw ClassCastException as soon as the fragment attaches.
        mPaymentCallback = (PaymentCallback) activity;
        mFinalizationCallback = (FinalizationCallback) activity;
    }

    @Override
    public View onCreateViewCommon(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_mpayment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Retrieve infos from bundle set from newInstance method
        extractBundleInfos(getArguments());

        // The bundle is read first because initMPaymentLayouts fills the card views from
        // mBankDetails, and the confirm flow later uses the bundle fields. setupConfirmButton
        // prices its label from the inherited mOrder.
        setupConfirmButton();
        initMPaymentLayouts();

        if (mIsBVDInfoRequired) {
            ErrorBlocHelper.showUserMessageBloc(getActivity(), getString(R.string.payment_credit_card_for_tgv_max_only_warning),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.INFO);
        }

        setupVoucherBloc(mEligibleToVoucher);
    }

    /**
     * On Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // The host must be an AppCompatActivity with a support action bar, or the cast or the
        // setTitle call fails.
        final AppCompatActivity cActivity = (AppCompatActivity) getActivity();
        cActivity.getSupportActionBar().setTitle(R.string.title_payment_mpayment_fragment);
    }

    //endregion

    //region ================= Business logic =================

    private void extractBundleInfos(final Bundle extras) {
        //Retrieve infos from bundle set from newInstance method
        mOrderItemTravelers = (List<OrderItemTravelers>) extras.getSerializable("orderItemTravelers");
        mOrderOwner = (HumanTraveler) extras.getSerializable("INTENT_ORDER_OWNER");
        mIsAfterSale = extras.getBoolean("aftersale-flag", false);
        mBankDetails = (BankDetails) extras.getSerializable("bank-details");
        mBasket = (MobileBasket) extras.getSerializable("BASKET_KEY");
        mIsBVDInfoRequired = extras.getBoolean("bvd_info_alert_key");
        mEligibleToVoucher = extras.getBoolean("ELIGIBLE_TO_VOUCHER");
    }

    /**
     * Set the confirm button label
     */
    @Override
    public void setupConfirmButton() {
        final double basketTotalPrice = mOrder.getTotalPriceToPay();
        // The total to pay is formatted by priceFormatInEuros and inserted into the button label.
        mConfirmButton.setText(getString(R.string.payment_validate_and_pay_with_value, StringUtils.priceFormatInEuros(getActivity(), basketTotalPrice)));

        // Touch Listener
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the keyboard is dismissed, and the keyboard is dismissed
                // on both outcomes. Only valid input reaches buildFinalizationInputs and
                // doPayment, so an invalid tap sends nothing.
                final boolean isValid = validateFinalizationInputs();
                ActivityHelper.dismissKeyboard(v);
                if (!isValid) {
                    // Error detected
                    showReversibleErrorBloc(R.string.tgvmax_payment_input_dummy_error);
                } else {
                    // Build inputs and call finalization process
                    FinalizationInputs finalizationInputs = buildFinalizationInputs();

                    doPayment(finalizationInputs);
                }
            }
        });
    }

    boolean validateFinalizationInputs() {
        boolean result = true;
        // Clears any earlier error so a corrected code does not keep a stale message.
        mSecurityCodeTextInputLayout.setError(null);
        final CreditCardType cardType = mBankDetails.cardType;
        // Only the trimmed length is compared, not the characters. With a cryptoLength of 3,
        // typing "12" gives 2, so payment_cvv_invalid is shown with 3 as its argument and false is
        // returned.
        final int cryptoLength = mSecurityCodeTextInputLayout.getEditText().getText().toString().trim().length();
        // Validate card crypto
        if (cryptoLength != cardType.cryptoLength) {
            ErrorBlocHelper.displayErrorMessage(
                    getActivity(),
                    R.string.payment_cvv_invalid,
                    mSecurityCodeTextInputLayout,
                    cardType.cryptoLength);

            result = false;
        }

        return result;
    }

    FinalizationInputs buildFinalizationInputs() {

        // Re-reads the argument bundle, so the traveler, owner, basket and card fields come
        // straight from the arguments before they are used.
        extractBundleInfos(getArguments());
        // The CreditCard carries only the card type, converted to the core model, and the typed
        // security code. The displayed card number is passed alongside it with EASY input mode,
        // and the other card fields are null or false.
        FinalizationInputs finalizationInputs = new FinalizationInputs();

        // Payment : pattern easy because mpayment
        finalizationInputs.paymentInputs = new com.velbemex.core.model.finalization.PaymentInputs(
                new CreditCard(null, null, null, CreditCardTypeExtensionsKt.toModel(mBankDetails.cardType),
                        mSecurityCodeTextInputLayout.getEditText().getText().toString(), null,
                        false, false, false, CreditCardAccountType.STANDARD, false),
                mCardNumberTextView.getText().toString(), com.velbemex.core.model.basket.PaymentInputMode.EASY);

        // Address
        //Retrieve deliveryAddress
        boolean needAddress = false;
        // needAddress becomes true as soon as any association's chosen delivery mode needs an
        // address. With no associations it stays false and no address is attached.
        for (MobileTravelDeliveryModeAssociation association : mOrder.travelDeliveryModeAssociations) {
            if (DeliveryModeExtensionsKt.toModel(association.chosenDeliveryMode).getNeedAddress()) {
                needAddress = true;
                break;
            }
        }
        if (needAddress) {
            // The delivery address comes from the stored preferred user, not from the bundle.
            final User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            finalizationInputs.deliveryAddress = user.deliveryAddress;
        }

        // Other
        finalizationInputs.orderItemTravelers = mOrderItemTravelers;
        finalizationInputs.orderOwner = mOrderOwner;
        finalizationInputs.isOption = false; // mPayment = right away
        finalizationInputs.order = mOrder;
        // The after-sale flag is sent as isOptionPayment, while isOption is always false on this
        // screen.
        finalizationInputs.isOptionPayment = mIsAfterSale;
        // Converts between the two BookingMode enums by constant name, so both must declare the
        // same names or valueOf throws IllegalArgumentException. A null mode stays null.
        finalizationInputs.bookingMode = mBasket.getBookingMode() == null ? null
                : com.velbemex.core.model.basket.BookingMode.valueOf(mBasket.getBookingMode().name());
        // The Concur flag and voucher id are set only when the switch exists or an id is present;
        // otherwise they keep the FinalizationInputs defaults.
        if (sendToConcurSwitch != null)
            finalizationInputs.concurClient = sendToConcurSwitch.isChecked();
        String voucherId = getVoucherId();
        if (voucherId != null) {
            finalizationInputs.voucherId = voucherId;
        }

        return finalizationInputs;
    }

    void doPayment(FinalizationInputs finalizationInputs) {
        // The progress dialog is shown before the task starts and is not dismissed here;
        // doNegativeClick is the one place in this class that dismisses it. The finally block
        // records the mPayment event even if showing the dialog or starting the task throws.
        try {
            // Setup progress dialog
            ActivityHelper.showNonCancellableProgressDialog(getActivity(), R.string.sending_booking);

            // Call Async Task
            final FinalizationAsyncTask finalizationAsyncTask = new FinalizationAsyncTask(this.mFinalizationCallback);
            // An AsyncTask instance can be executed only once, so each valid tap creates a new
            // task.
            finalizationAsyncTask.execute(finalizationInputs);
        } finally {
            ConfirmationEvents.aspectOf().setUsedMPayment();
        }
    }

    void showReversibleErrorBloc(final int errorMessageId) {
        // Hides the security message so the error bloc takes its place.
        this.mPaymentSecurityMessage.setVisibility(View.GONE);
        ErrorBlocHelper.showUserMessageBloc(this.getActivity(), getResources().getString(errorMessageId),
                com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.ERROR);
    }

    //endregion

    //----------------- MPayment layouts -----------------

    private void initMPaymentLayouts() {
        // Without bank details the card views stay unfilled and the back button gets no listener.
        if (mBankDetails != null) {
            mcCardTypeTextView.setText(CreditCardTypeExtensionsKt.getCardResId(mBankDetails.cardType));

            mCardNumberTextView.setText(mBankDetails.cardNumber);

            InputFilter[] FilterArray = new InputFilter[1];
            // Caps typing at the card's cryptoLength, e.g. at most 4 characters for a type whose
            // cryptoLength is 4. Longer codes cannot be entered, so the length check mostly
            // catches codes that are too short.
            FilterArray[0] = new InputFilter.LengthFilter(mBankDetails.cardType.cryptoLength);
            mSecurityCodeTextInputLayout.getEditText().setFilters(FilterArray);

            mCardExpirationDateTextView.setText(DateFormatUtils.formatMPayment(mBankDetails.cardExpirationDate, getActivity()));
            mBackToStandardButton.setClickable(true);
            mBackToStandardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPaymentCallback.onSwitchToStandardPayment();
                }
            });
        }
    }

    @Override
    protected boolean isAmexCreditCardType() {
        // Amex detection depends only on the card type from the bank details.
        return AmexFieldsHelper.isAmexCreditCard(mBankDetails.cardType);
    }

    @Override
    public void doPositiveClick() {
        // A positive dialog answer leads back to standard payment through the host.
        mPaymentCallback.onSwitchToStandardPayment();
    }

    @Override
    public void doNegativeClick() {
        // A negative answer only dismisses the progress dialog and leaves the user on this screen.
        ActivityHelper.dismissProgressDialog(this.getActivity());
    }
}
