/*
 * Completes a ticket exchange. The screen reads the after-sale report, folder, order, wishes and
 * card list from the launching intent, then shows a card-debit, refund or nothing-to-pay panel
 * chosen from the report's amounts. The confirm button checks the contact and card fields, shows a
 * progress dialog and starts an async task: an express exchange when no order was passed,
 * otherwise a full finalization whose inputs come from StandardPaymentFragment. The
 * FinalizationCallback methods receive the results, close the dialog they share and open a
 * confirmation or 3-D Secure screen. Card type and expiry live in fields that spinner listeners
 * update and that are saved across recreation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizeExchangeAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.core.model.basket.CreditCard;
import com.velbemex.core.model.basket.CreditCardAccountType;
import com.velbemex.core.model.basket.PaymentInputMode;
import com.velbemex.core.model.finalization.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MFEReturnValues;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.MonthSpinnerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.NextYearsSpinnerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.StandardPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the FinalizationCallback for both async tasks it launches, so the result methods below
 * run for either exchange path.
 */
public class FinalizeExchangeActivity extends HRANavigationDrawerActivity implements FinalizationCallback {

    /**
     * Card features offered for the exchange; their types fill the card spinner after NO_CARD.
     */
    private List<CreditCardFeatures> mCreditCardsFeatures;
    /**
     * After-sale report whose additionalCharge and refundedTotalAmount decide which panel is shown
     * and what is sent; its holderCardNumber prefills the card fields.
     */
    private MobileAfterSaleReport mExchangeReport;

    @BindView(R.id.finalize_exchange_button_confirm)
    Button mConfirmButton;

    /**
     * Each stub is inflated only by the initFields branch that matches the report's amounts, so at
     * most one of the three panels appears.
     */
    @BindView(R.id.exchange_pay_nothing_stub)
    ViewStub mExchangePayNothingViewStub;

    @BindView(R.id.exchange_debit_stub)
    ViewStub mExchangeDebitViewStub;

    @BindView(R.id.exchange_refund_stub)
    ViewStub mExchangeRefundViewStub;

    /**
     * Set when confirm is pressed and closed by onPause and by each finalization callback.
     */
    private ProgressDialog mProgressDialog;

    /**
     * NO_CARD means no card has been chosen yet; validation refuses it while the debit layout is
     * shown.
     */
    CreditCardType mSelectedCreditCard;
    /**
     * Month as a 1-based value from the month spinner; -1 until that spinner reports a selection.
     */
    int mCreditCardMonthExpiration = -1;
    /**
     * Year from the year spinner; -1 until that spinner reports a selection.
     */
    int mCreditCardYearExpiration = -1;

    /**
     * When this is null the confirm button takes the express exchange path; otherwise it takes the
     * extensive one.
     */
    private MobileOrder mOrder;
    private MobileFolder mAfterSaleFolder;
    private List<OrderItemTravelers> mOrderItemTravelers;
    private UserWishes mUserWishes;
    /**
     * Chooses which pair of contact layouts is shown and the explanation text; the async path
     * itself is chosen by mOrder, not by this flag.
     */
    public boolean isExtensiveExchange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);

        // The exchange content is inflated without a parent and added to the drawer's container,
        // so the shared drawer layout hosts it.
        View mainContent = getLayoutInflater().inflate(R.layout.activity_finalize_exchange, null);
        FrameLayout drawer = ButterKnife.findById(this, R.id.drawer_container);
        drawer.addView(mainContent);

        // Restores the chosen card and expiry, but initFinalizeExchangeCardSpinner later resets
        // the card to NO_CARD when the debit panel is inflated, and the spinner listeners then
        // overwrite the expiry.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            mSelectedCreditCard = (CreditCardType) savedInstanceState.getSerializable("creditcard-type");
            mCreditCardYearExpiration = savedInstanceState.getInt("creditcard-expiration-year");
            mCreditCardMonthExpiration = savedInstanceState.getInt("creditcard-expiration-month");
        }

        // getExtras returns null for an intent without extras, so the activity must be launched
        // with these keys present.
        final Bundle bundle = getIntent().getExtras();
        mAfterSaleFolder = (MobileFolder) bundle.getSerializable("afterSaleFolder");
        mExchangeReport = (MobileAfterSaleReport) bundle.get("exchangeReport");
        mCreditCardsFeatures = (List<CreditCardFeatures>) bundle.get("exchange-credit-cards");
        mOrderItemTravelers = (List<OrderItemTravelers>) bundle.getSerializable("orderItemTravelers");
        mUserWishes = (UserWishes) bundle.getSerializable("USER_WISHES");
        mOrder = (MobileOrder) bundle.getSerializable("ORDER_KEY");
        isExtensiveExchange = bundle.getBoolean("EXTENSIVE_EXCHANGE_KEY", false);
        // Binding runs after the content is added to the drawer, so the bound views are found;
        // initFields and the button listener both need the bound stubs and button.
        ButterKnife.bind(this);
        initFields();

        addListenerToExchangeConfirmButton();
    }

    @Override
    protected int onLeavePageFromMenu(int selectedItem) {
        // Returns the string resource id for this screen's title when leaving it from the menu.
        return R.string.finalizeexchange;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.information_menu, menu);
        // The dev-mode menu is added only when the environment config reports dev mode.
        if (EnvConfig.isDevMode()) {
            getMenuInflater().inflate(R.menu.dev_mode, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper gets the item first; if it does not consume it, the drawer activity
        // handles it.
        return DevModeMenuHelper.onFinalizeExchangeItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        outState.putSerializable("creditcard-type", mSelectedCreditCard);
        outState.putInt("creditcard-expiration-year", mCreditCardYearExpiration);
        outState.putInt("creditcard-expiration-month", mCreditCardMonthExpiration);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // hide Dialog if display
        if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Chooses one panel in this order: debit when card data is needed, else refund when an amount
     * is refunded, else nothing to pay. With additionalCharge 12.5 the debit panel shows and the
     * button reads pay 12.50 €; with no charge, refundedTotalAmount 30 and a PNR_TRAIN_DATE search
     * it still shows the debit panel with the refund text; with the same refund from another
     * search mode it shows the refund panel; with both amounts at 0 it shows the nothing-to-pay
     * panel.
     */
    void initFields() {

        // Only strictly positive amounts count, so 0 or a negative value means there is nothing to
        // refund or to pay.
        boolean doesContainElementRefund = mExchangeReport.refundedTotalAmount > 0;
        boolean doesContainElementToPay = mExchangeReport.additionalCharge > 0;

        if (needCreditCardData()) {
            if (mExchangeDebitViewStub != null) {
                mExchangeDebitViewStub.inflate();
                // The spinner is set up right after inflation because its views belong to the
                // debit panel.
                initFinalizeExchangeCardSpinner();

                // Prefills the card number with the holder card from the report.
                EditText holderCreditCard = ((TextInputLayout) ButterKnife.findById(this, R.id.card_number_input_edittext)).getEditText();
                holderCreditCard.setText(mExchangeReport.holderCardNumber);
                String comptePronoteeDesc = EnvConfig.getString(R.string.oidThalysCardName);
                ((TextView) ButterKnife.findById(this, R.id.exchange_mandatory_value)).setText(comptePronoteeDesc);
                String creditCardAdvertisement;
                // A charge gets the amount-to-pay text; a refund that needs card data gets the
                // refund warning; both end with the security reason.
                if (doesContainElementToPay) {
                    creditCardAdvertisement = getString(R.string.exchange_credit_card_advertisement, StringUtils.priceFormatInEuros(this, mExchangeReport.additionalCharge)) + ". " + getString(R.string.exchange_credit_card_advertisement_secure_reason);
                } else {
                    creditCardAdvertisement = getString(R.string.exchange_refund_warning, StringUtils.priceFormat(mExchangeReport.refundedTotalAmount)) + getString(R.string.exchange_credit_card_advertisement_secure_reason);
                }
                ((TextView) ButterKnife.findById(this, R.id.explain_finalise_exchange_credit_card)).setText(creditCardAdvertisement);
            }
            // The button label changes only when money is due, so a refund made through a card
            // keeps the default label.
            if (doesContainElementToPay) {
                // invite user to pay for it and change the label of the button
                Button finalizeExchangeConfirm = ButterKnife.findById(this, R.id.finalize_exchange_button_confirm);
                finalizeExchangeConfirm.setText(getString(R.string.action_pay, StringUtils.priceFormatInEuros(this, mExchangeReport.additionalCharge)));
            }
        } else if (doesContainElementRefund) {
            if (mExchangeRefundViewStub != null) {
                mExchangeRefundViewStub.inflate();
                // The refund warning resource is a format string that receives the formatted
                // amount.
                String refundWarning = String.format(getString(R.string.exchange_refund_warning), StringUtils.priceFormat(mExchangeReport.refundedTotalAmount));
                ((TextView) ButterKnife.findById(this, R.id.exchange_refund_text)).setText(refundWarning);
                EditText holderCreditCard = ButterKnife.findById(this, R.id.exchange_refund_card_number);
                holderCreditCard.setText(mExchangeReport.holderCardNumber);
            }
        } else if (mExchangePayNothingViewStub != null) {
            mExchangePayNothingViewStub.inflate();
        }

        // Contact fields are prefilled only for a connected preferred user, and each one only when
        // that value is not null.
        User connectedUser = SharedPreferencesBusinessService.getPreferredUser(this);
        if (SharedPreferencesBusinessService.isConnected(this) && connectedUser != null) {
            if (connectedUser.email != null) {
                TextInputLayout emailTextInputLayout = ButterKnife.findById(this, R.id.confirmTicketMail);
                emailTextInputLayout.getEditText().setText(connectedUser.email);
            }
            if (connectedUser.phoneNumber != null) {
                TextInputLayout phoneTextInputLayout = ButterKnife.findById(this, R.id.confirmTicketPhone);
                phoneTextInputLayout.getEditText().setText(connectedUser.phoneNumber);
            }
        }

        // Both branches fill the same verifyPreActionTextView, and each makes its own pair of
        // contact layouts visible.
        if (isExtensiveExchange) {
            ButterKnife.findById(this, R.id.email_input_layout).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.phone_number_input_layout).setVisibility(View.VISIBLE);
            TextView advertisingTextView = ButterKnife.findById(this, R.id.verifyPreActionTextView);
            advertisingTextView.setText(R.string.method_exchange_ext_action);
        } else {
            View email = ButterKnife.findById(this, R.id.confirmTicketEmailTextInputLayout);
            email.setVisibility(View.VISIBLE);
            View phone = ButterKnife.findById(this, R.id.confirmTicketPhoneTextInputLayout);
            phone.setVisibility(View.VISIBLE);
            TextView confirmationText = ButterKnife.findById(this, R.id.verifyPreActionTextView);
            confirmationText.setText(R.string.method_exchange_action);
        }
    }

    /**
     * Sets up the card fields for the chosen type: hides the birth date fields, limits the
     * cryptogram to the card's length, then shows the birth date fields again for COFINOGA only.
     */
    void initFieldsInCaseOfDebit(CreditCardType paramSelectedCreditCard) {

        ButterKnife.findById(this, R.id.emptyLogicPart1).setVisibility(View.GONE);
        ButterKnife.findById(this, R.id.birthDateCreditCardJJ).setVisibility(View.GONE);
        ButterKnife.findById(this, R.id.birthDateCreditCardMM).setVisibility(View.GONE);
        ButterKnife.findById(this, R.id.birthDateCreditCardAA).setVisibility(View.GONE);

        // A LengthFilter only limits new input and does not shorten text already typed, hence the
        // clearing below.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(paramSelectedCreditCard.cryptoLength);

        TextInputLayout cryptoEditText = ButterKnife.findById(this, R.id.cryptogram_card_input_edittext);
        cryptoEditText.getEditText().setFilters(filters);

        if (CreditCardType.COFINOGA.equals(paramSelectedCreditCard)) {
            ButterKnife.findById(this, R.id.emptyLogicPart1).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.birthDateCreditCardJJ).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.birthDateCreditCardMM).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.birthDateCreditCardAA).setVisibility(View.VISIBLE);
        } else if (paramSelectedCreditCard.cryptoLength < cryptoEditText.getEditText().length()) {
            cryptoEditText.getEditText().setText(null);
        }

        // A card type with cryptoLength 0 hides the cryptogram field; any other type shows it and
        // gives it focus.
        if (paramSelectedCreditCard.cryptoLength == 0) {
            cryptoEditText.getEditText().setVisibility(View.GONE);
        } else {
            cryptoEditText.getEditText().setVisibility(View.VISIBLE);
            cryptoEditText.getEditText().requestFocus();
        }
    }

    /**
     * Confirm flow: validate everything, build the inputs, hide the keyboard, show a dialog that
     * cannot be cancelled, then choose the path from mOrder.
     */
    void addListenerToExchangeConfirmButton() {
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean doesContainElementToPay = mExchangeReport.additionalCharge > 0;

                if (validateFinalizationInputs()) {
                    // These inputs are used only by the express path; the extensive path builds
                    // its own in finalizeExtensiveExchange.
                    FinalizationInputs finalizationInputs = buildFinalizationInputs(doesContainElementToPay);
                    ActivityHelper.dismissKeyboard(v);
                    mProgressDialog = ProgressDialog.show(FinalizeExchangeActivity.this, "", getText(R.string.progressdialog_confirm_exchange), true);

                    if (mOrder == null) {
                        finalizeExpressExchange(finalizationInputs);
                    } else {
                        finalizeExtensiveExchange();
                    }
                }
            }
        });
    }

    /**
     * Builds full finalization inputs for an order-based exchange and runs FinalizationAsyncTask,
     * whose results come back through this activity's callbacks.
     */
    private void finalizeExtensiveExchange() {
        boolean isConcurPreTransmitted = false;
        boolean needCardToBeSecured;
        FinalizationInputs exchangeInputs;
        // The order owner takes the folder's name and the trimmed email and phone from the contact
        // fields.
        HumanTraveler orderOwner = new HumanTraveler();
        orderOwner.lastName = mAfterSaleFolder.name;
        orderOwner.email = ((TextInputLayout) ButterKnife.findById(this, R.id.confirmTicketMail)).getEditText().getText().toString().trim();
        orderOwner.phoneNumber = ((TextInputLayout) ButterKnife.findById(this, R.id.confirmTicketPhone)).getEditText().getText().toString().trim();

        // The Concur flag needs the previous ticket, found in local storage by the PNR in the
        // wishes, to have been transmitted; with no previous PNR or no stored ticket it stays
        // false.
        if (mUserWishes.exchangeInput != null && mUserWishes.exchangeInput.pnrReference != null) {
            String previousTicketPnr = mUserWishes.exchangeInput.pnrReference;
            MobileFolder previousTicket = SharedPreferencesBusinessService.getMyTicket(this, previousTicketPnr);
            isConcurPreTransmitted = previousTicket != null && previousTicket.concurTransmitted;
        }
        // Concur is requested only when the previous ticket was transmitted and the account is
        // currently linked.
        boolean isConcurRequired = isConcurPreTransmitted && SharedPreferencesBusinessService.isConcurLinked(this);

        // Card branch: sends the typed cryptogram, the report's holder card, the chosen expiry and
        // the chosen card type.
        if (needCreditCardData()) {// We are in case of financing needed
            needCardToBeSecured = false;
            exchangeInputs = StandardPaymentFragment.buildMFOFinalizationInputs(
                    ((TextInputLayout) ButterKnife.findById(this, R.id.cryptogram_card_input_edittext)).getEditText().getText().toString().trim(),
                    mExchangeReport.holderCardNumber,
                    mCreditCardMonthExpiration,
                    mCreditCardYearExpiration,
                    mSelectedCreditCard,
                    mOrder,
                    this, needCardToBeSecured,
                    null, // guardianNumber
                    null, // rapCompanyCode
                    BookingMode.STD,
                    mOrderItemTravelers,
                    orderOwner,
                    null, // seatMapPreloads
                    null // boardingByPnr
            );
        } else if (mExchangeReport.refundedTotalAmount > 0) {// We are in case of récupération
            // Refund branch: no cryptogram or expiry, VISA as the type and the report's holder
            // card number.
            exchangeInputs = StandardPaymentFragment.buildMFOFinalizationInputs(
                    null, // crypto
                    mExchangeReport.holderCardNumber,
                    null, // expiration month
                    null, // expiration year
                    CreditCardType.VISA,
                    mOrder,
                    this,
                    false, // needCardToBeSecured,
                    null, // guardianNumber
                    null, // rapCompanyCode
                    BookingMode.STD,
                    mOrderItemTravelers,
                    orderOwner,
                    null, // seatMapPreloads
                    null // boardingByPnr
            );
        } else {// We are in case of avoir
            // Credit branch: the same arguments as the refund branch, with no card data typed by
            // the user.
            exchangeInputs = StandardPaymentFragment.buildMFOFinalizationInputs(
                    null, // crypto
                    mExchangeReport.holderCardNumber,
                    null, // expiration month
                    null, // expiration year
                    CreditCardType.VISA,
                    mOrder,
                    this,
                    false, // needCardToBeSecured,
                    null, // guardianNumber
                    null, // rapCompanyCode
                    BookingMode.STD,
                    mOrderItemTravelers,
                    orderOwner,
                    null, // seatMapPreloads
                    null // boardingByPnr
            );
        }

        // Sets the Concur flag and copies the contact fields onto the built inputs' owner.
        exchangeInputs.concurClient = isConcurRequired;
        exchangeInputs.orderOwner.email = ((TextInputLayout) ButterKnife.findById(this, R.id.confirmTicketMail)).getEditText().getText().toString().trim();

        exchangeInputs.orderOwner.phoneNumber = ((TextInputLayout) ButterKnife.findById(this, R.id.confirmTicketPhone)).getEditText().getText().toString().trim();

        FinalizationAsyncTask paymentAsyncTask = new FinalizationAsyncTask(FinalizeExchangeActivity.this);
        paymentAsyncTask.execute(exchangeInputs);
    }

    /**
     * True when money is due, or when an amount is refunded on a folder found by PNR and train
     * date; example: charge 0, refund 30, seekMode PNR_TRAIN_DATE gives true, while the same
     * refund with any other seekMode gives false.
     */
    private boolean needCreditCardData() {
        boolean doesContainElementToPay = mExchangeReport.additionalCharge > 0;
        boolean isRefundOnAnImportedFolder = mUserWishes != null && mUserWishes.exchangeInput != null && SeekMode.PNR_TRAIN_DATE.equals(mUserWishes.exchangeInput.seekMode) && mExchangeReport.refundedTotalAmount > 0;
        return doesContainElementToPay || isRefundOnAnImportedFolder;
    }

    /**
     * Fills the card type spinner, starts on NO_CARD and wires the three spinners so their choices
     * land in the card and expiry fields.
     */
    private void initFinalizeExchangeCardSpinner() {
        if (needCreditCardData()) {
            Spinner creditCardTypeSpinner = ButterKnife.findById(this, R.id.card_type_spinner);
            List<CreditCardType> creditcardList = buildCreditCardTypesList();
            Spinners.setSpinnerList(this, creditCardTypeSpinner, creditcardList);
            // Forced to no card
            mSelectedCreditCard = CreditCardType.NO_CARD;
            creditCardTypeSpinner.setSelection(creditcardList.indexOf(mSelectedCreditCard));

            creditCardTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Only the card type spinner is handled; a selection stores the type and sets
                    // up the fields for it again.
                    switch (parent.getId()) {
                        case R.id.card_type_spinner:
                            mSelectedCreditCard = (CreditCardType) parent.getAdapter().getItem(position);
                            initFieldsInCaseOfDebit(mSelectedCreditCard);
                            break;
                        default:
                            // nothing
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Called directly so the fields match NO_CARD before the user picks anything.
            initFieldsInCaseOfDebit(mSelectedCreditCard);

            final Spinner creditCardMonthExpirationSpinner = ButterKnife.findById(this, R.id.credit_card_month_expiration_spinner);
            SpinnerAdapter spinnerMonthAdapter = new MonthSpinnerAdapter(this);
            creditCardMonthExpirationSpinner.setAdapter(spinnerMonthAdapter);

            creditCardMonthExpirationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id1) {
                    // The month adapter must return Integer items, since each selection is cast to
                    // Integer.
                    mCreditCardMonthExpiration = (Integer) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            final Spinner creditCardYearExpirationSpinner = ButterKnife.findById(this, R.id.credit_card_year_expiration_spinner);
            SpinnerAdapter spinnerYearAdapter = new NextYearsSpinnerAdapter(this);
            creditCardYearExpirationSpinner.setAdapter(spinnerYearAdapter);

            creditCardYearExpirationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id1) {
                    // The year adapter must likewise return Integer items.
                    mCreditCardYearExpiration = (Integer) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Selecting the first entry of each spinner gives the expiry fields a value instead of
            // -1.
            creditCardMonthExpirationSpinner.setSelection(0);
            creditCardYearExpirationSpinner.setSelection(0);
        }
    }

    /**
     * Puts NO_CARD at index 0, then each feature's type in list order; duplicates are kept and the
     * features list must not be null.
     */
    private List<CreditCardType> buildCreditCardTypesList() {
        List<CreditCardType> creditCards = new ArrayList<>();
        creditCards.add(0, CreditCardType.NO_CARD);
        for (CreditCardFeatures currentCreditCardFeatures : mCreditCardsFeatures) {
            creditCards.add(currentCreditCardFeatures.type);
        }
        return creditCards;
    }

    /**
     * paymentInputs is filled only when a charge is due, so a card-backed refund sends no card
     * data on this path.
     */
    FinalizationInputs buildFinalizationInputs(boolean doesContainElementToPay) {
        FinalizationInputs creditCardInputs = new FinalizationInputs();

        // ************************** others fields ************************

        creditCardInputs.mobileNumber = ((TextInputLayout) ButterKnife.findById(this, R.id.confirmTicketPhone)).getEditText().getText().toString().trim();

        if (doesContainElementToPay) {
            // ************************* Payment part **************************
            String cardNumber = ((TextInputLayout) ButterKnife.findById(this, R.id.card_number_input_edittext)).getEditText().getText().toString()
                    .trim();
            String cardCrypto = ((TextInputLayout) ButterKnife.findById(this, R.id.cryptogram_card_input_edittext)).getEditText().getText()
                    .toString().trim();
            // The card travels in the core payment inputs, expiring on the first day of the chosen
            // month; they have no place for the card holder's birth date.
            Calendar expiration = Calendar.getInstance();
            // Clearing the calendar sets the time fields to zero instead of the current time.
            expiration.clear();
            // The spinner month is 1-based; month 3 gives 3 - 1 + JANUARY (0) = 2, which Calendar
            // reads as March.
            expiration.set(mCreditCardYearExpiration, mCreditCardMonthExpiration - 1 + Calendar.JANUARY, 1);
            // The number is stored twice: in full inside the card and masked by StringUtils beside
            // it.
            creditCardInputs.paymentInputs = new PaymentInputs(new CreditCard(null, null, cardNumber,
                    CreditCardTypeExtensionsKt.toModel(mSelectedCreditCard), cardCrypto, expiration.getTime(),
                    false, false, false, CreditCardAccountType.STANDARD, false),
                    StringUtils.obfuscateCreditCardNumber(cardNumber), PaymentInputMode.STD);
        }

        // The folder being exchanged is identified by its PNR and name.
        creditCardInputs.afterSaleFolderDescriptor = FolderDescriptor.builder()
                .pnr(mAfterSaleFolder.pnr)
                .name(mAfterSaleFolder.name)
                .build();
        return creditCardInputs;
    }

    /**
     * Every check runs without stopping early, so all invalid fields show their errors at once;
     * the card checks apply only while the debit layout is in the view tree.
     */
    boolean validateFinalizationInputs() {
        boolean inputsValid = true;
        int debitPartDisplayed = 0;

        if (ButterKnife.findById(this, R.id.exchange_debit_layout) != null) {
            debitPartDisplayed = 1;
        }

        TextInputLayout phoneTextInputLayout = ButterKnife.findById(this, R.id.confirmTicketPhone);
        // Phone and email are checked only when their edit text is visible.
        if (phoneTextInputLayout.getEditText().getVisibility() == View.VISIBLE
                && !ValidationUtils.isCellPhoneNumberValid(this, phoneTextInputLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(this, R.string.exception_invalid_cellphone, phoneTextInputLayout);
            inputsValid = false;
        }

        TextInputLayout emailTextInputLayout = ButterKnife.findById(this, R.id.confirmTicketMail);
        if (emailTextInputLayout.getEditText().getVisibility() == View.VISIBLE
                && !ValidationUtils.isEmailValid(emailTextInputLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(this, R.string.validation_email, emailTextInputLayout);
            inputsValid = false;
        }

        if (debitPartDisplayed != 0) {
            // NO_CARD shows a toast rather than a field error.
            if (CreditCardType.NO_CARD.equals(mSelectedCreditCard)) {
                Toast.makeText(this, R.string.validation_select_card, Toast.LENGTH_LONG).show();
                inputsValid = false;
            }

            if (!checkCryptogram()) {
                inputsValid = false;
            }

            // If card is COFINOGA, birth date check must be done
            if (CreditCardType.COFINOGA.equals(mSelectedCreditCard) && !checkCofinogaBirthDate()) {
                inputsValid = false;
            }
        }

        return inputsValid;
    }

    /**
     * Passes only when the typed length equals the card's cryptoLength exactly: with length 3,
     * "12" fails and the error shows 3, and a type with length 0 accepts an empty field.
     */
    private boolean checkCryptogram() {
        TextView cryptoEditText = ((TextInputLayout) ButterKnife.findById(this, R.id.cryptogram_card_input_edittext)).getEditText();
        // is the crypto length correct = the crypto length depending of CB
        int cryptoLength = mSelectedCreditCard.cryptoLength;

        boolean result = cryptoLength == cryptoEditText.getText().length();

        if (!result) {
            cryptoEditText.setError(getString(R.string.payment_card_crypto_error, cryptoLength));
        } else {
            cryptoEditText.setError(null);
        }
        return result;
    }

    /**
     * Day, month and year must each be exactly 2 characters, checked in that order; the first
     * failing field gets the error and the rest are not checked. Only the length is checked.
     */
    private boolean checkCofinogaBirthDate() {
        boolean result = true;

        TextInputLayout birthDateCardJJTextInputLayout = ButterKnife.findById(this, R.id.birthDateCreditCardJJ);
        if (birthDateCardJJTextInputLayout.getEditText().getText().length() != 2) {
            ErrorBlocHelper.displayErrorMessage(this, R.string.exception_fill_correctly, birthDateCardJJTextInputLayout);
            result = false;
        } else {
            TextInputLayout birthDateCardMMTextInputLayout = ButterKnife.findById(this, R.id.birthDateCreditCardMM);
            if (birthDateCardMMTextInputLayout.getEditText().getText().length() != 2) {
                ErrorBlocHelper.displayErrorMessage(this, R.string.exception_fill_correctly, birthDateCardMMTextInputLayout);
                result = false;
            } else {
                TextInputLayout birthDateCardAATextInputLayout = ButterKnife.findById(this, R.id.birthDateCreditCardAA);
                if (birthDateCardAATextInputLayout.getEditText().getText().length() != 2) {
                    ErrorBlocHelper.displayErrorMessage(this, R.string.exception_fill_correctly, birthDateCardAATextInputLayout);
                    result = false;
                }
            }
        }
        return result;
    }

    // call the exchange services
    void finalizeExpressExchange(FinalizationInputs finalizationInputs) {
        // The task is given this activity as its callback.
        FinalizeExchangeAsyncTask finalizeexchangeAsyncTask = new FinalizeExchangeAsyncTask(this);
        finalizeexchangeAsyncTask.execute(finalizationInputs);
    }

    public void handleServiceException(ServiceException serviceException) {
        // A connection timeout is shown as the error built from code IN_0004; any other exception
        // goes to the shared error handler.
        if ("NetworkConnTimeoutError".equals(serviceException.exceptionType)) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.Error netError = XmlBasedErrorFactory.build(this, "IN_0004");
            ErrorMessageDisplayHandler.handle(this, netError);
        } else {
            errorMessageHandler.handleException(this, serviceException);
        }
    }

    /**
     * Shows a toast when the agenda was updated, then opens the exchange confirmation; the dialog
     * is closed by onPause once that screen covers this one.
     */
    public void onFinalizationSuccess(MFEReturnValues mfeReturnValues, boolean isAgendaUpdated) {
        if (isAgendaUpdated) {
            Toast.makeText(this, R.string.update_all_agenda_success, Toast.LENGTH_SHORT).show();
        }
        startExchangeConfirmActivity(mfeReturnValues);
    }

    protected void startExchangeConfirmActivity(MFEReturnValues mfeReturnValues) {
        // The confirmation gets the returned order, the payment transaction and this screen's
        // exchange report.
        startActivity(Intents.confirmExchange(this, mfeReturnValues.order, mfeReturnValues.paymentTransaction, mExchangeReport));
    }

    @Override
    public void onFinalizationError(ServiceException t) {
        // Closes the dialog before the error shows, so the user can fix the inputs and try again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        errorMessageHandler.handleException(this, t);
    }

    @Override
    public void onFinalizationSuccess(Bundle bundle) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Reads the order and the masked card number from the result bundle.
        final MobileOrder order = (MobileOrder) bundle.getSerializable("orders");
        String cardNumberMasked = (String) bundle.getSerializable("maskedCreditCardNumber");
        ActivityHelper.dismissProgressDialog(this);
        List warnings = (List) bundle.get("bundle_warnings");
        // When the warnings require 3-D Secure, the authentication URL and the finalization inputs
        // go to the payment dialog with request code 0; otherwise the confirmation screen opens.
        if (FinalizationBusinessService.requires3DSAuth(warnings)) {
            startActivityForResult(Intents.get3DSPayementDialog(this, bundle.getString("AUTHENTICATION_URL_3DS"), (FinalizationInputs) bundle.getSerializable("FINALIZATION_INPUTS")), 0);
        } else {

            // The confirmation gets an empty traveler, the masked card and this exchange report,
            // and BookingConfigMode copies the booking state onto the intent.
            final Intent intent = Intents.confirm(this, mUserWishes, order, new HumanTraveler(),
                    cardNumberMasked, null, false, warnings, mExchangeReport);
            BookingConfigMode.duplicateState(this, intent, false);

            startActivity(intent);
        }

    }

    @Override
    public void setCreditCardToBeSaved(final com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs paymentInputs) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Dismisses without checking whether the dialog is showing.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
