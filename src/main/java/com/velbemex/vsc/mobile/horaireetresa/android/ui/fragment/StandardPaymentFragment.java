/*
 * Collects a standard credit card payment (card type, number, security code, expiry and, for Amex,
 * extra owner fields) and launches order finalization. Setup runs in onActivityCreated: arguments
 * are read into fields, the spinners are filled, warnings are shown and the confirm button is
 * wired. A confirm click validates the form, re-reads the arguments and builds FinalizationInputs
 * from the typed values. doPayment then shows a progress dialog, may hand the card to the host
 * callback for saving, and runs a FinalizationAsyncTask whose results go to the hosting activity
 * as FinalizationCallback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.VoucherResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.MonthSpinnerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.NextYearsSpinnerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AmexFieldsHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.CreditCardAccountType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.DeliveryModeExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment displaying template to enter credit card (With CVV).
 */
public class StandardPaymentFragment extends AbstractPaymentFragment {

    /**
     * Packs every value into the argument Bundle under the keys that extractBundleInfos reads
     * back. The lists are cast to Serializable, so the instances passed in must be serializable
     * lists.
     */
    public static StandardPaymentFragment newInstance(MobileOrder orderItem, List<OrderItemTravelers> orderItemTravelers, HumanTraveler orderOwner, boolean isAfterSaleFlag,
                                                      boolean pushMPayment, MobileBasket basket, List<PaymentInputMode> paymentInputModes, List<CreditCardFeatures> creditCards, boolean showAmexMessage,
                                                      boolean easyPaymenDisabled, boolean isBVDInfoRequired, boolean eligibleToVoucher, VoucherResult voucherResult) {
        StandardPaymentFragment fragment = new StandardPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderItemTravelers", (Serializable) orderItemTravelers);
        args.putSerializable("INTENT_ORDER_OWNER", orderOwner);
        args.putSerializable("ORDER_KEY", orderItem);
        args.putBoolean("aftersale-flag", isAfterSaleFlag);
        args.putSerializable("push-mpayment", pushMPayment);
        args.putSerializable("payment-input-modes", (Serializable) paymentInputModes);
        args.putSerializable("credit-cards", (Serializable) creditCards);
        args.putSerializable("BASKET_KEY", basket);
        args.putBoolean("BUNDLE_AMEX_WARNING", showAmexMessage);
        args.putBoolean("BUNDLE_EASYPAYMENT_DISABLED", easyPaymenDisabled);
        args.putBoolean("bvd_info_alert_key", isBVDInfoRequired);
        args.putBoolean("ELIGIBLE_TO_VOUCHER", eligibleToVoucher);
        args.putSerializable("VOUCHER_KEY", voucherResult);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must implement FinalizationCallback or this cast throws ClassCastException;
        // doPayment later hands the card to be saved to this callback.
        this.mCallback = (FinalizationCallback) activity;
    }

    @Override
    public View onCreateViewCommon(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2130968854, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Options menu callbacks fire only in dev mode, matching the check repeated in
        // onCreateOptionsMenu.
        setHasOptionsMenu(EnvConfig.isDevMode());
        // Must run before initSpinners and addUserMessages, which read mCreditCards and the
        // warning flags set here.
        extractBundleInfos(getArguments());
        initSpinners();
        AmexFieldsHelper.initAmexFields(mAmexLayout);
        setupConfirmButton();

        addUserMessages();

        if (mIsBVDInfoRequired) {
            ErrorBlocHelper.showUserMessageBloc(this.getActivity(), getString(2131296460),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.INFO);
        }

        if (this.mPushMPayment) {
            ButterKnife.findById(this.getView(), R.id.keep_card_switch).setVisibility(View.VISIBLE);
        }

        // Only on first creation are the spinners reset to their first entry and the Amex fields
        // prefilled from the connected user; on recreation the saved view state is kept.
        if (savedInstanceState == null) {
            mAmexLayout.setVisibility(View.GONE);
            mCardTypeSpinner.setSelection(0);
            mMonthExpirationSpinner.setSelection(0);
            mYearExpirationSpinner.setSelection(0);
            if (SharedPreferencesBusinessService.isConnected(getActivity())) {
                User user = SharedPreferencesBusinessService.getPreferredUser(getActivity());
                AmexFieldsHelper.fillAmexFieldsWithUserInformation(mAmexLayout, user);
            }
        }
        setupVoucherBloc(mEligibleToVoucher);
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(2131296656);
    }

    private boolean mShowAmexWarning;
    private boolean mEasyPaymentDisabled;

    /**
     * Joins up to two warnings, one per line, into a single warning bloc: with both flags set the
     * text is the first message, a newline, then the second; with neither set no bloc is shown.
     */
    private void addUserMessages() {
        StringBuilder msg = new StringBuilder();
        if (mEasyPaymentDisabled) {
            msg.append(getText(2131296541).toString());
        }

        if (mShowAmexWarning) {
            if (msg.length() != 0) {
                msg.append('\n');
            }

            msg.append(getText(2131296727));
        }
        if (msg.length() != 0) {
            ErrorBlocHelper.showUserMessageBloc(this.getActivity(), null, msg.toString(), UserMessage.MessageType.WARNING, R.id.finalisationStandardLinearLayout);
        }
    }

    /**
     * Copies the arguments into fields. It is called both at setup and again on each confirm
     * click, before the inputs are built.
     */
    private void extractBundleInfos(Bundle bundle) {
        mOrderItemTravelers = (List<OrderItemTravelers>) bundle.getSerializable("orderItemTravelers");
        mOrderOwner = (HumanTraveler) bundle.getSerializable("INTENT_ORDER_OWNER");
        mIsAfterSale = bundle.getBoolean("aftersale-flag", false);
        mPushMPayment = bundle.getBoolean("push-mpayment");
        mBasket = (MobileBasket) bundle.getSerializable("BASKET_KEY");
        mPaymentInputModes = (ArrayList<PaymentInputMode>) bundle.getSerializable("payment-input-modes");
        mShowAmexWarning = bundle.getBoolean("BUNDLE_AMEX_WARNING");
        mEasyPaymentDisabled = bundle.getBoolean("BUNDLE_EASYPAYMENT_DISABLED");
        mCreditCards = (List<CreditCardFeatures>) bundle.get("credit-cards");
        mIsBVDInfoRequired = bundle.getBoolean("bvd_info_alert_key");
        mEligibleToVoucher = bundle.getBoolean("ELIGIBLE_TO_VOUCHER");
        // The voucher is read from the arguments only while the field is null, so a voucher
        // already held in memory is not replaced here.
        if (mVoucherResult == null) {
            mVoucherResult = (VoucherResult) bundle.getSerializable("VOUCHER_KEY");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            inflater.inflate(2131886091, menu);
        }
    }

    @Override
    public void setupConfirmButton() {

        // The button label shows the order total formatted in euros.
        final double basketTotalPrice = mOrder.getTotalPriceToPay();

        mConfirmButton.setText(getString(2131297123, StringUtils.priceFormatInEuros(getActivity(), basketTotalPrice)));
        confirmButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Validation runs first and shows its field errors; the keyboard is then dismissed
                // whether or not the form is valid.
                final boolean isValid = StandardPaymentFragment.this.validateFinalizationInputs();
                ActivityHelper.dismissKeyboard(v);
                if (isValid) {
                    StandardPaymentFragment.this.extractBundleInfos(StandardPaymentFragment.this.getArguments());
                    // The expiry values are taken as Integer from the spinners' selected items,
                    // and the card type from the selected CreditCardFeatures.
                    doPayment(buildMFOFinalizationInputs(mCryptoTextInputLayout.getEditText().getText().toString(),
                            mCardNumberTextInputLayout.getEditText().getText().toString(),
                            (Integer) mMonthExpirationSpinner.getSelectedItem(),
                            (Integer) mYearExpirationSpinner.getSelectedItem(),
                            ((CreditCardFeatures) mCardTypeSpinner.getSelectedItem()).type,
                            mOrder, getActivity(), mIsAfterSale, AmexFieldsHelper.getAmexLinkedInformations(mAmexLayout),
                            (SwitchCompatibility) ButterKnife.findById(getView(), R.id.keep_card_switch), mBasket.getBookingMode(),
                            mOrderItemTravelers,
                            mOrderOwner, sendToConcurSwitch, getVoucherId()));
                } else {
                    // On invalid input a general error bloc is shown in addition to the field
                    // errors.
                    showReversibleErrorBloc(2131297985);
                }
            }
        });
    }

    /**
     * Init credit card type and expiration date spinners
     */
    private void initSpinners() {
        Activity activity = getActivity();
        // The card type list comes from the credit-cards argument, so extractBundleInfos must have
        // run first.
        mCardTypeSpinner.setAdapter(Spinners.createSpinnerAdapter(mCreditCards, activity));
        mCardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every new card type selection re-applies the security code length, Amex fields,
                // 3DS logos and error state.
                refreshFieldsWithCardType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        SpinnerAdapter monthAdapter = new MonthSpinnerAdapter(activity);
        mMonthExpirationSpinner.setAdapter(monthAdapter);

        SpinnerAdapter yearAdapter = new NextYearsSpinnerAdapter(activity);
        mYearExpirationSpinner.setAdapter(yearAdapter);
    }

    /**
     * Update layout visibility when user select credit card type. This will show or not amex fields depend on card type. When amex is
     * selected while a voucher is applied, a dialog shows a warning message about the voucher.
     */
    private void refreshFieldsWithCardType() {
        CreditCardFeatures ccf = (CreditCardFeatures) mCardTypeSpinner.getSelectedItem();
        CreditCardType selectedType = ccf.type;
        // Limits new typing to the card type's security code length. The filter does not trim text
        // already present, hence the explicit check below: with 4 digits typed and a type whose
        // length is 3, the field is emptied.
        mCryptoTextInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedType.cryptoLength)});
        if (mCryptoTextInputLayout.getEditText().length() > selectedType.cryptoLength) {
            mCryptoTextInputLayout.getEditText().setText(null);
        }

        // Choosing Amex while a voucher is held raises the alert dialog; its answer comes back
        // through doPositiveClick or doNegativeClick.
        if (AmexFieldsHelper.isAmexCreditCard(selectedType) && mVoucherResult != null) {
            showAmexAlertDialog(true);
        }

        showAmexFields(AmexFieldsHelper.isAmexCreditCard(selectedType));
        // The 3D Secure logos follow the selected card's eligibility flag.
        if (ccf.payment3DSEligibility) {
            mLogos3DSView.setVisibility(View.VISIBLE);
        } else {
            mLogos3DSView.setVisibility(View.GONE);
        }
        cleanErrors();
    }

    private void showAmexFields(boolean show) {
        if (show) {
            mAmexLayout.setVisibility(View.VISIBLE);
        } else {
            mAmexLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Removes any error text and the space reserved for it, so no error from the previous card
     * type remains.
     */
    private void cleanErrors() {
        mCardNumberTextInputLayout.setError(null);
        mCardNumberTextInputLayout.setErrorEnabled(false);
        mCryptoTextInputLayout.setError(null);
        mCryptoTextInputLayout.setErrorEnabled(false);
        mCardNumberTextInputLayout.setError(null);
        mCardNumberTextInputLayout.setErrorEnabled(false);
    }

    /**
     * Validate all inputs before finalisation
     */
    boolean validateFinalizationInputs() {
        // Every check runs even after a failure, so each bad field shows its own error in one
        // pass.
        boolean isValid = true;
        mCardNumberTextInputLayout.setError(null);
        mCryptoTextInputLayout.setError(null);
        String cardNumber = mCardNumberTextInputLayout.getEditText().getText().toString();
        CreditCardType cardType = ((CreditCardFeatures) mCardTypeSpinner.getSelectedItem()).type;
        // The security code must be exactly the card type's length; shorter and longer input both
        // fail, with the expected length passed to the message.
        if (mCryptoTextInputLayout.getEditText().getText().length() != cardType.cryptoLength) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), 2131297983, mCryptoTextInputLayout, cardType.cryptoLength);
            isValid = false;
        }

        // Card number length must be between 10 and 19 characters inclusive: 16 passes, 9 or 20
        // fail.
        if (cardNumber.length() < 10 || cardNumber.length() > 19) {
            ErrorBlocHelper.displayErrorMessage(getActivity(), 2131297982, mCardNumberTextInputLayout);
            isValid = false;
        }

        if (AmexFieldsHelper.isAmexCreditCard(cardType)) {
            // The Amex helper receives the validity so far, and its result is combined with AND,
            // so a failure above stays a failure.
            isValid &= AmexFieldsHelper.validateAmexLayout(mAmexLayout, isValid);
        }

        return isValid;
    }

    /**
     * Builds the inputs for the finalization task from plain values rather than from the views, so
     * it does not depend on fragment state. Null switches and a null voucher id leave the matching
     * fields at their defaults.
     */
    public static FinalizationInputs buildMFOFinalizationInputs(String cardCrypto, String cardNumber, Integer cardExpirationMonth, Integer cardExpirationYear,
                                                                CreditCardType cardType, MobileOrder order, FragmentActivity context,
                                                                boolean isAfterSale, LinkedInformations amexLinkedInformations, SwitchCompatibility saveCreditCardSwitch,
                                                                BookingMode bookingMode, List<OrderItemTravelers> orderItemTravelers, HumanTraveler orderOwner,
                                                                SwitchCompatibility sendToConcurSwitch, String voucherId) {

        FinalizationInputs finalizationInputs = new FinalizationInputs();
        // The card travels in the core payment inputs, expiring on the first day of the chosen month.
        Date expiration = null;
        // With either spinner value missing the expiration stays null.
        if (cardExpirationMonth != null && cardExpirationYear != null) {
            Calendar calendar = Calendar.getInstance();
            // Clearing zeroes the time fields, so the date is midnight of the first day of the
            // month. The spinner month is 1-based and Calendar months are 0-based from JANUARY:
            // month 3 becomes index 2, March.
            calendar.clear();
            calendar.set(cardExpirationYear, cardExpirationMonth - 1 + Calendar.JANUARY, 1);
            expiration = calendar.getTime();
        }
        // The masked number is derived from the raw number.
        finalizationInputs.paymentInputs = new com.velbemex.core.model.finalization.PaymentInputs(
                new CreditCard(null, null, cardNumber, CreditCardTypeExtensionsKt.toModel(cardType), cardCrypto, expiration,
                        false, false, false, CreditCardAccountType.STANDARD, false),
                StringUtils.obfuscateCreditCardNumber(cardNumber), com.velbemex.core.model.basket.PaymentInputMode.STD);

        boolean isAddressNeeded = false;
        // Stops at the first chosen delivery mode that needs an address; one such mode is enough
        // to attach the preferred user's delivery address.
        for (MobileTravelDeliveryModeAssociation travelDMA : order.travelDeliveryModeAssociations) {
            if (DeliveryModeExtensionsKt.toModel(travelDMA.chosenDeliveryMode).getNeedAddress()) {
                isAddressNeeded = true;
                break;
            }
        }
        if (isAddressNeeded) {
            User user = SharedPreferencesBusinessService.getPreferredUser(context);
            finalizationInputs.deliveryAddress = user.deliveryAddress;
        }

        finalizationInputs.orderItemTravelers = orderItemTravelers;
        finalizationInputs.orderOwner = orderOwner;

        finalizationInputs.isOption = false;
        finalizationInputs.order = order;
        finalizationInputs.isOptionPayment = isAfterSale;
        // The amex card owner's details have no place in the core payment inputs (see doPayment for the saved card).
        if (saveCreditCardSwitch != null) {
            finalizationInputs.storeCreditCardInCCL = saveCreditCardSwitch.isChecked();
        }
        // Maps the app booking mode to the core enum by constant name; a name missing from the
        // core enum makes valueOf throw IllegalArgumentException.
        finalizationInputs.bookingMode = bookingMode == null ? null : com.velbemex.core.model.basket.BookingMode.valueOf(bookingMode.name());
        if (sendToConcurSwitch != null) {
            finalizationInputs.concurClient = sendToConcurSwitch.isChecked();
        }
        if (voucherId != null) {
            finalizationInputs.voucherId = voucherId;
        }
        return finalizationInputs;
    }

    /**
     * The typed card, in the form the callback saves (the finalization inputs carry the core card).
     */
    private PaymentInputs buildCardToBeSaved() {
        // Fills the card from the current view values, in the same way the confirm click reads
        // them.
        PaymentInputs card = new PaymentInputs();
        card.cardNumber = mCardNumberTextInputLayout.getEditText().getText().toString();
        card.cardType = ((CreditCardFeatures) mCardTypeSpinner.getSelectedItem()).type;
        card.cardExpirationMonth = (Integer) mMonthExpirationSpinner.getSelectedItem();
        card.cardExpirationYear = (Integer) mYearExpirationSpinner.getSelectedItem();
        card.cardCrypto = mCryptoTextInputLayout.getEditText().getText().toString();
        card.maskedCardNumber = StringUtils.obfuscateCreditCardNumber(card.cardNumber);
        // Amex owner details are added only for Amex cards; for other types the field stays unset.
        if (AmexFieldsHelper.isAmexCreditCard(card.cardType)) {
            card.amexInformations = AmexFieldsHelper.getAmexLinkedInformations(mAmexLayout);
        }
        return card;
    }

    /**
     * Launch the finalization task
     */
    void doPayment(FinalizationInputs finalizationInputs) {
        try {
            // Wait message depends on whether the card is eligible to 3D Secure
            CreditCardFeatures creditCardFeatures = ((CreditCardFeatures) mCardTypeSpinner.getSelectedItem());
            // The wait message differs for cards eligible to 3D Secure.
            int messageId = creditCardFeatures.payment3DSEligibility ? 2131298269 : 2131297099;
            ActivityHelper.showNonCancellableProgressDialog(getActivity(), messageId);

            // The card is passed to the callback for saving only when push-mpayment is set and the
            // keep card switch is checked, and before the task starts.
            if (this.mPushMPayment) {
                SwitchCompatibility saveCreditCardSwitch = ButterKnife.findById(this.getView(), R.id.keep_card_switch);
                if (saveCreditCardSwitch.isChecked()) {
                    this.mCallback.setCreditCardToBeSaved(buildCardToBeSaved());
                }
            }

            // The task reports to the hosting activity, which must implement FinalizationCallback.
            FinalizationAsyncTask finalizationAsyncTask = new FinalizationAsyncTask((FinalizationCallback) this.getActivity());
            finalizationAsyncTask.execute(finalizationInputs);
        } finally {
            // In finally so the standard payment metrics event is recorded even when starting the
            // dialog or task throws.
            ConfirmationEvents.aspectOf().setStandardPayment();
        }

    }

    /**
     * Set in onAttach from the host context.
     */
    FinalizationCallback mCallback;
    @BindView(R.id.finalisationPaymentCvvTextInputLayout)
    TextInputLayout mCryptoTextInputLayout;

    @BindView(R.id.finalisationPaymentNumberTextInputLayout)
    TextInputLayout mCardNumberTextInputLayout;

    @BindView(R.id.layout_3d_secure_logos)
    View mLogos3DSView;

    @BindView(R.id.finalisationPaymentExpirationDateYearSpinner)
    Spinner mYearExpirationSpinner;

    @BindView(R.id.finalisationPaymentAmexLayout)
    ViewGroup mAmexLayout;

    @BindView(R.id.finalisationPaymentCardTypeSpinner)
    Spinner mCardTypeSpinner;

    @BindView(R.id.finalisationPaymentConfirmButton)
    Button confirmButton;

    @BindView(R.id.finalisationPaymentExpirationDateMonthSpinner)
    Spinner mMonthExpirationSpinner;

    /**
     * Card types offered in the type spinner, read from the arguments.
     */
    List<CreditCardFeatures> mCreditCards;
    public ArrayList<PaymentInputMode> mPaymentInputModes;
    MobileBasket mBasket;
    boolean mPushMPayment;
    boolean mIsAfterSale;

    List<OrderItemTravelers> mOrderItemTravelers;
    HumanTraveler mOrderOwner;

    private boolean mIsBVDInfoRequired;
    private boolean mEligibleToVoucher;

    /**
     * Display an error bloc from a text component.
     *
     * @param messageId int
     */
    void showReversibleErrorBloc(int messageId) {
        // Hides the error image before showing the error bloc.
        final View lassoError = ButterKnife.findById(this.getView(), R.id.finalisationErrorLassoImageView);
        lassoError.setVisibility(View.GONE);
        ErrorBlocHelper.showUserMessageBloc(getActivity(), this.getResources().getString(messageId),
                com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.ERROR);
    }

    @Override
    protected boolean isAmexCreditCardType() {
        // Answers from the card type currently selected in the spinner.
        CreditCardFeatures ccf = (CreditCardFeatures) mCardTypeSpinner.getSelectedItem();
        return AmexFieldsHelper.isAmexCreditCard(ccf.type);
    }

    /**
     * Positive answer of a dialog. With a voucher held, it clears the voucher and dismisses the
     * progress dialog; otherwise the spinners are rebuilt so the user can choose a type again.
     */
    @Override
    public void doPositiveClick() {
        // if mVoucherResult != null dialog click was caused by amex dialog
        // because we are not eligible anymore to voucher
        if (mVoucherResult != null) {
            resetVoucher();
            ActivityHelper.dismissProgressDialog(getActivity());
        } else {
            // don't dismiss dialog, wait for type selection
            initSpinners();
        }
    }

    @Override
    public void doNegativeClick() {
        if (mVoucherResult != null) {
            initSpinners();
        } else {
            ActivityHelper.dismissProgressDialog(getActivity());
        }
    }
}
