/*
 * Drives the last step of exchanging an existing booking: the user confirms contact details and,
 * when money is owed, card details, and then the exchange is finalized. The screen is built from
 * the extras in the launching intent. The report's additional charge, its refunded total and the
 * user's search mode pick one of three layouts: a card form for a debit, a refund summary, or a
 * no-payment panel. On confirm, the fields are checked and then one of two background tasks runs,
 * picked by whether an order was passed. Results come back through the finalization callback
 * methods, which open the confirmation screen or, when the alerts ask for it, a 3DS authentication
 * dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.FinalizationAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.task.FinalizeFolderExchangeTask;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.basket.CreditCardAccountType;
import com.velbemex.core.model.basket.PaymentInputMode;
import com.velbemex.core.model.finalization.PaymentCardTypes;
import com.velbemex.core.model.finalization.PaymentInputs;
import com.velbemex.resaclient.Callback;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange.FinalizeExchangeResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.CreditCardTypeExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.StandardPaymentFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.error.XmlBasedErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorBlocHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardFormView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Serves as both the finalization callback and the listener of the card form, so the background
 * tasks and the form report back into this activity.
 */
public class FinalizeExchangeActivity extends HRAActivity implements FinalizationCallback, CreditCardFormView.CreditCardFormListener {

    // UI Component
    private ViewStub debitCaseStub, refundCaseStub, payNothingCaseStub;
    /**
     * The same view is looked up again by id in the charge branch of the layout setup.
     */
    private Button confirmButton;
    /**
     * Stays null unless the debit stub is inflated, so every use outside that path first checks it
     * for null or checks that the debit layout exists.
     */
    private CreditCardFormView paymentFormView;
    /**
     * Shown in every case except the no-payment case, which hides it.
     */
    private View paymentSecurityMessage;

    // Injected from intent
    private MobileAfterSaleReport exchangeReport;
    /**
     * Only the type of each entry is used; those types become the card types that the form
     * accepts.
     */
    private List<CreditCardFeatures> exchangeCreditCards;
    private FolderDescriptor folderDescriptor;
    private List<OrderItemTravelers> orderItemTravelers;
    private UserWishes userWishes;
    /**
     * The extensive flag shows the email field instead of the phone field and is copied into the
     * inputs sent by the order path; the inward flag is copied only into the inputs sent by the
     * folder path.
     */
    public boolean inwardExchange, extensiveExchange;
    /**
     * When this is null, confirm takes the folder path, which uses the PNR and name, instead of
     * the order path.
     */
    private MobileOrder order;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen layout is inflated into the placeholder inherited from the base activity, so
        // the stubs and fields below can be found only after this line.
        getLayoutInflater().inflate(R.layout.finalizeexchange, mFragmentPlaceholder);
        this.debitCaseStub = (ViewStub) findViewById(R.id.stub_finalizeexchange_debit_case);
        this.refundCaseStub = (ViewStub) findViewById(R.id.stub_finalizeexchange_refund_case);
        this.payNothingCaseStub = (ViewStub) findViewById(R.id.stub_finalizeexchange_pay_nothing_case);

        this.confirmButton = ButterKnife.findById(this, R.id.finalizeexchange_button_confirm);
        this.paymentSecurityMessage = findViewById(R.id.payment_security_message);

        // The extras are read without a null check, so callers must always start this screen with
        // extras; the report and folder descriptor are dereferenced later without checks.
        Bundle extras = getIntent().getExtras();
        this.folderDescriptor = (FolderDescriptor) extras.getSerializable("folderdescriptor");
        this.exchangeReport = (MobileAfterSaleReport) extras.get("exchangeReport");
        this.exchangeCreditCards = (List<CreditCardFeatures>) extras.get("exchange-credit-cards");
        this.orderItemTravelers = (List<OrderItemTravelers>) extras
                .getSerializable("orderItemTravelers");
        this.userWishes = (UserWishes) extras.getSerializable("USER_WISHES");
        this.order = (MobileOrder) extras.getSerializable("ORDER_KEY");
        // Both flags default to false when the launching intent leaves them out.
        this.extensiveExchange = extras.getBoolean("EXTENSIVE_EXCHANGE_KEY", false);
        this.inwardExchange = extras.getBoolean("INWARD_EXCHANGE_KEY", false);

        // This must run before the restore below, because it is the step that creates the card
        // form.
        applyTheme();

        if (paymentFormView != null) {
            // On recreation, such as rotation, the card type saved in onSaveInstanceState is
            // selected again. The form keeps no card of the account: the card number is the report's.
            final CreditCardType savedType = savedInstanceState == null ? null
                    : (CreditCardType) savedInstanceState.getSerializable("creditcard-types");
            if (savedType != null) {
                paymentFormView.selectCreditCardType(savedType);
            }
        }

        // The listener is attached last, once every field it reads exists.
        setupConfirmButton();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The team debug menu is added only to non-release builds, and the helper below handles
        // its items.
        if (!BuildUtils.isRelease()) {
            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.team_debug_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        return DevModeMenuHelper.onFinalizeExchangeItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The form exists only in the debit case, so nothing is saved in the refund or no-payment
        // cases.
        if (paymentFormView != null) {
            // Save the selected card type to outState to retrieve if an activity restore is needed (ex: rotation)
            outState.putSerializable("creditcard-types", paymentFormView.getSelectedCreditCardType());
        }
    }

    /**
     * Picks and fills one of three layouts. A required payment inflates the card form, a refund
     * with no required payment inflates the refund summary, and anything else inflates the
     * no-payment panel. It then prefills the contact fields of a connected user and shows either
     * the email field or the phone field.
     */
    void applyTheme() {

        // Both checks need amounts strictly above zero, so a zero amount counts as no refund or no
        // charge.
        boolean hasRefund = exchangeReport.refundedTotalAmount > 0;
        boolean hasAdditionalCharge = exchangeReport.additionalCharge > 0;

        // Made visible first, so that only the no-payment branch needs to hide it.
        paymentSecurityMessage.setVisibility(View.VISIBLE);

        if (isPaymentRequired()) {
            // The null check skips the block when the layout has no such stub.
            if (debitCaseStub != null) {
                debitCaseStub.inflate();
                paymentFormView = (CreditCardFormView) findViewById(R.id.finalizeexchange_payment_form_view);
                // The card is already on the report, so the form hides its switch for saving a
                // card.
                paymentFormView.setSaveCreditCardSwitchVisibility(false);
                // Needs paymentFormView assigned just above, since it calls initialize on it.
                registerHockeyApp();

                final TextView maskedNumber = ButterKnife
                        .findById(this, R.id.finalizeexchange_input_card_number_debit_case);
                // The card is not typed here: the report's holder card number is shown as
                // read-only text.
                maskedNumber.setText(exchangeReport.holderCardNumber);

                String merchantId = BuildUtils.getConfigString(R.string.config__sncf_merchant_id);
                ((TextView) ButterKnife.findById(this, R.id.finalizeexchange_card_merchantid)).setText(merchantId);

                // A refund can reach this branch when the search mode is PNR_TRAIN_DATE. Example:
                // charge 0 and refund 2000 give the refund title with 2000 formatted in euros; any
                // charge above 0 gives the charge title.
                String title = hasAdditionalCharge ? getString(R.string.exchange_operation_cost,
                        StringUtils.priceFormatInEuros(this, exchangeReport.additionalCharge)) :
                        getString(R.string.finalizeexchange_refund_case_title,
                                StringUtils.priceFormatInEuros(this, exchangeReport.refundedTotalAmount));
                TextView titleView = ButterKnife.findById(this, R.id.finalizeexchange_debit_case_title);
                titleView.setText(title);
            }

            // Only a real charge puts the amount on the confirm button; a refund shown through the
            // card form keeps the button's default label.
            if (hasAdditionalCharge) {
                final Button button = ButterKnife.findById(this, R.id.finalizeexchange_button_confirm);
                button.setText(getString(R.string.common_validate_and_pay,
                        StringUtils.priceFormatInEuros(this, exchangeReport.additionalCharge)));
            }
        } else {
            // Reached when no payment is required: a refund above 0 outside the PNR_TRAIN_DATE
            // mode, or neither amount above 0.
            if (hasRefund) {
                if (refundCaseStub != null) {
                    refundCaseStub.inflate();
                    String title = String.format(getString(R.string.finalizeexchange_refund_case_title),
                            StringUtils.priceFormatInEuros(this, exchangeReport.refundedTotalAmount));
                    final TextView titleView = ButterKnife.findById(this, R.id.finalizeexchange_refund_case_title);
                    titleView.setText(title);

                    final TextView maskedNumber = ButterKnife.findById(this,
                            R.id.finalizeexchange_input_card_number_refund_case);
                    maskedNumber.setText(exchangeReport.holderCardNumber);

                    // The shared security message is kept, but its text is replaced with the
                    // refund wording.
                    final TextView securityMessageView = ButterKnife.findById(this, R.id.payment_security_message_text);
                    securityMessageView.setText(R.string.finalizeexchange_refund_case_security_message);
                }
            } else {
                if (payNothingCaseStub != null) {
                    payNothingCaseStub.inflate();
                }
                // With nothing to pay or refund, no card is involved, so the security message is
                // hidden.
                paymentSecurityMessage.setVisibility(View.GONE);
            }
        }

        // On injecte l'email et le numéro de téléphone si on les a
        final User user = SharedPreferencesBusinessService.getPreferredUser(this);
        // Prefilling needs a connected session and a stored user, and each field is filled only
        // when its value is not null.
        if (SharedPreferencesBusinessService.isConnected(this) && (user != null)) {
            if (user.email != null) {
                final TextInputLayout emailLayout = ButterKnife.findById(this,
                        R.id.finalizeexchange_input_email_input);
                emailLayout.getEditText().setText(user.email);
            }
            if (user.phoneNumber != null) {
                final TextInputLayout phoneNumberLayout = ButterKnife.findById(this,
                        R.id.finalizeexchange_input_phone_number_input);
                phoneNumberLayout.getEditText().setText(user.phoneNumber);
            }
        }


        // Exactly one contact field is made visible, and validation checks only visible fields.
        // Extensive exchanges ask for an email and the others ask for a phone number.
        if (extensiveExchange) {
            ButterKnife.findById(this, R.id.finalizeexchange_email_form_view).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.finalizeexchange_input_email).setVisibility(View.VISIBLE);
        } else {
            ButterKnife.findById(this, R.id.finalizeexchange_phone_form_view).setVisibility(View.VISIBLE);
            ButterKnife.findById(this, R.id.finalizeexchange_input_phone_number).setVisibility(View.VISIBLE);
        }

    }


    void setupConfirmButton() {
        // The progress dialog opens only when validation passes, and the callbacks close it when
        // the request ends.
        this.confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (validateInputs()) {
                    DialogHelper.hideKeyboard(v);
                    DialogHelper.showProgressDialog(FinalizeExchangeActivity.this, R.string.common_loading);
                    // With no order, the exchange is finalized from the folder data; with an
                    // order, it is finalized through the order.
                    if (order == null) {
                        unregisterHockeyApp();
                    } else {
                        submitExchange();
                    }
                }
            }
        });
    }

    /**
     * Builds the order-based finalization inputs from the report, the order, the travelers and an
     * owner made from the folder name and the trimmed contact fields, then starts the finalization
     * task with them.
     */
    private void submitExchange() {

        // The owner's last name comes from the folder descriptor, not from a field on this screen.
        HumanTraveler orderOwner = new HumanTraveler();
        orderOwner.lastName = folderDescriptor.getName();
        orderOwner.email = ((TextInputLayout) ButterKnife.findById(this, R.id.finalizeexchange_input_email_input))
                .getEditText().getText().toString().trim();
        orderOwner.phoneNumber = ((TextInputLayout) ButterKnife
                .findById(this, R.id.finalizeexchange_input_phone_number_input)).getEditText().getText().toString()
                .trim();

        // The concur flag is true only when the exchange input exists, was marked as transmitted,
        // and the stored account is concur-linked.
        boolean concurClient = (userWishes.exchangeInput != null ? userWishes.exchangeInput.concurTransmitted : false)
                && SharedPreferencesBusinessService.isConcurLinked(this);

        FinalizationInputs finalizationInputs;

        // Only the payment case reads the card form. Both non-paying cases send no security code
        // and no expiry, with the report's card number and VISA as the card type.
        if (isPaymentRequired()) {

            finalizationInputs = StandardPaymentFragment.buildMFOFinalizationInputs(paymentFormView.getSecurityCode(), exchangeReport.holderCardNumber, paymentFormView.getExpirationMonth(),
                    paymentFormView.getExpirationYear(), paymentFormView.getSelectedCreditCardType(),
                    order, this, false, null, null, BookingMode.STD, orderItemTravelers, orderOwner, null, null);
        } else if (exchangeReport.refundedTotalAmount > 0) {
            finalizationInputs = StandardPaymentFragment.buildMFOFinalizationInputs(null, exchangeReport.holderCardNumber, null, null, CreditCardType.VISA, order, this,
                    false, null, null, BookingMode.STD, orderItemTravelers, orderOwner, null, null);
        } else {
            finalizationInputs = StandardPaymentFragment.buildMFOFinalizationInputs(null, exchangeReport.holderCardNumber, null, null, CreditCardType.VISA, order, this,
                    false, null, null, BookingMode.STD, orderItemTravelers, orderOwner, null, null);
        }

        // Set concur flags
        finalizationInputs.concurClient = concurClient;

        // The exchange flag sent here mirrors the extensive flag, not the inward one.
        finalizationInputs.exchange = extensiveExchange;
        // The trimmed field values are written onto the owner held by the built inputs.
        finalizationInputs.orderOwner.email = ((TextInputLayout) ButterKnife
                .findById(this, R.id.finalizeexchange_input_email_input)).getEditText().getText().toString().trim();
        finalizationInputs.orderOwner.phoneNumber = ((TextInputLayout) ButterKnife
                .findById(this, R.id.finalizeexchange_input_phone_number_input)).getEditText().getText().toString()
                .trim();

        // The activity itself is handed to the task.
        FinalizationAsyncTask finalizeExchange = new FinalizationAsyncTask(this);
        finalizeExchange.execute(finalizationInputs);
    }

    /**
     * Returns true when there is a charge, or when a refund above 0 must go through the card form
     * because the search mode is PNR_TRAIN_DATE. Example: charge 0, refund 1500 and mode
     * PNR_TRAIN_DATE give true, while the same amounts with any other mode or no exchange input
     * give false.
     */
    private boolean isPaymentRequired() {
        boolean paymentNeeded = this.exchangeReport.additionalCharge > 0;
        boolean refundPaymentNeeded = (this.userWishes != null
                && this.userWishes.exchangeInput != null
                && SeekMode.PNR_TRAIN_DATE.equals(this.userWishes.exchangeInput.seekMode)) && this.exchangeReport.refundedTotalAmount > 0;

        return paymentNeeded || refundPaymentNeeded;
    }

    /**
     * Sets up the card form: the delivery mode of the order's first travel association, the card
     * types from the exchange cards, a preselected first type, and a hidden number field.
     */
    private void registerHockeyApp() {
        // Without an order, the delivery mode stays null when passed to the form.
        DeliveryMode deliveryMode = null;
        if (order != null) {
            final List<MobileTravelDeliveryModeAssociation> travelDeliveryModeAssociations = order.travelDeliveryModeAssociations;
            // Only the first association is read; an empty or missing list leaves the mode null.
            if (CollectionUtils.isNotEmpty(travelDeliveryModeAssociations)) {
                final MobileTravelDeliveryModeAssociation travelDeliveryModeAssociation = travelDeliveryModeAssociations
                        .get(0);
                deliveryMode = travelDeliveryModeAssociation.chosenDeliveryMode;
            }
        }

        // Keeps the exchange cards' order and repeats, so the first entry decides the preselected
        // type.
        final List<CreditCardType> creditCardTypes = new ArrayList<>();
        for (CreditCardFeatures features : exchangeCreditCards) {
            creditCardTypes.add(features.type);
        }

        // The app's delivery mode is converted to the core enum by constant name, so a name
        // missing from the core enum makes valueOf throw IllegalArgumentException.
        paymentFormView.initialize(this, deliveryMode == null ? null : Collections.singletonList(
                com.velbemex.core.model.common.DeliveryMode.valueOf(deliveryMode.name())), creditCardTypes, false);
        // No number is typed here, so no lookup picks the type: the first accepted one is shown.
        if (!creditCardTypes.isEmpty()) {
            paymentFormView.selectCreditCardType(creditCardTypes.get(0));
        }
        // The number field is hidden because the report's card number is shown in its own view.
        paymentFormView.setCardNumberInputLayoutVisibility(false);
    }

    /**
     * Builds the inputs for the folder path. These carry the trimmed phone number, the inward flag
     * and a new folder descriptor with only PNR and name, plus the card payment when a charge is
     * due.
     */
    FinalizationInputs buildFinalizationInputs(boolean isPaymentNeeded) {
        FinalizationInputs inputs = new FinalizationInputs();

        final TextInputLayout mobileNumber = ButterKnife.findById(this, R.id.finalizeexchange_input_phone_number_input);
        inputs.mobileNumber = mobileNumber.getEditText().getText().toString().trim();

        if (isPaymentNeeded) {
            // The card number is read back from the read-only view that shows the report's holder
            // number.
            final String cardNumber = ((TextView) ButterKnife
                    .findById(this, R.id.finalizeexchange_input_card_number_debit_case)).getText().toString().trim();
            // The card travels in the core payment inputs, expiring on the first day of the chosen month.
            Date expiration = null;
            // The expiry stays null unless both month and year are set.
            if (paymentFormView.getExpirationMonth() != null && paymentFormView.getExpirationYear() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // The form's month is treated as 1-based and Calendar's as 0-based: month 3
                // becomes index 2 (March), day 1, and clearing first leaves the time at midnight.
                calendar.set(paymentFormView.getExpirationYear(), paymentFormView.getExpirationMonth() - 1 + Calendar.JANUARY, 1);
                expiration = calendar.getTime();
            }
            // The card type is mapped to the core model, and the masked form of the same number
            // goes next to the card.
            inputs.paymentInputs = new PaymentInputs(new com.velbemex.core.model.basket.CreditCard(null, null, cardNumber,
                    CreditCardTypeExtensionsKt.toModel(paymentFormView.getSelectedCreditCardType()), paymentFormView.getSecurityCode(),
                    expiration, false, false, false, CreditCardAccountType.STANDARD, false),
                    StringUtils.obfuscateCreditCardNumber(cardNumber), PaymentInputMode.STD);
        }
        inputs.isInward = inwardExchange;
        // Only PNR and name are copied, so other descriptor fields are not sent.
        inputs.afterSaleFolderDescriptor = FolderDescriptor
                .builder()
                .pnr(folderDescriptor.getPnr())
                .name(folderDescriptor.getName())
                .build();
        return inputs;
    }

    /**
     * Runs every check instead of stopping at the first failure, so each invalid field shows its
     * error at the same time.
     */
    boolean validateInputs() {
        // A resource flag decides whether the phone check applies international rules.
        final boolean checkPhoneInternational = getResources().getBoolean(R.bool.module__check_international_phone_number);

        boolean result = true;

        // The debit layout exists only when the card form was inflated; its result is the starting
        // value, which the checks below can only lower.
        if (findViewById(R.id.finalizeexchange_debit_case_layout) != null)
            result = paymentFormView.validateInputs();

        // Validate phone number
        final TextInputLayout phoneNumberLayout = (TextInputLayout) findViewById(R.id.finalizeexchange_input_phone_number_input);
        // Hidden fields are skipped; only one of phone or email is made visible.
        if (phoneNumberLayout.getEditText().getVisibility() == View.VISIBLE
                && !ValidationUtils.isValidPhoneNumber(checkPhoneInternational, phoneNumberLayout.getEditText().getText()
                .toString())) {

            ErrorBlocHelper.displayErrorMessage(this, R.string.phonenumber_error, phoneNumberLayout);
            result = false;
        }

        // Validate Email
        final TextInputLayout emailLayout = (TextInputLayout) findViewById(R.id.finalizeexchange_input_email_input);
        if (emailLayout.getEditText().getVisibility() == View.VISIBLE
                && !ValidationUtils.isEmailValid(emailLayout.getEditText().getText().toString())) {
            ErrorBlocHelper.displayErrorMessage(this, R.string.email_error, emailLayout);
            result = false;
        }

        return result;
    }

    /**
     * Finalizes the exchange from the folder (PNR and name) when no order is available.
     */
    private void unregisterHockeyApp() {
        // A payment is attached only when the charge is above 0, so a refund shown through the
        // card form sends no card here.
        FinalizationInputs inputs = buildFinalizationInputs(exchangeReport.additionalCharge > 0);
        FinalizeFolderExchangeTask unregister = new FinalizeFolderExchangeTask(this);
        unregister.execute(inputs);
    }

    public void showServiceError(ServiceException exception) {
        // A connection timeout shows a fixed error entry; every other code goes to the shared
        // error handler.
        if ("NetworkConnTimeoutError".equals(exception.code)) {
            ErrorDisplay2.show((Context) this, XmlBasedErrorFactory.build(this, "IN_0004"));
        } else {
            errorMessageHandler.handleException(this, exception);
        }
    }

    public void onExchangeFinalized(FinalizeExchangeResult finalisationResult, boolean isPaymentNeeded) {
        // The toast appears only when a payment was made; the confirmation screen opens in both
        // cases.
        if (isPaymentNeeded) {
            Toast.makeText(this, R.string.confirm_agenda_update_toast, Toast.LENGTH_SHORT).show();
        }

        openExchangeConfirmation(finalisationResult);
    }

    protected void openExchangeConfirmation(FinalizeExchangeResult finalizeExchangeResult) {
        // The confirmation is opened with the result's order and alerts, an empty traveler, and
        // the report's card number.
        Intent intent = Intents.confirm(this, userWishes, finalizeExchangeResult.order, new HumanTraveler(),
                exchangeReport.holderCardNumber, null, false, finalizeExchangeResult.alerts, exchangeReport);

        startActivity(intent);
    }

    @Override
    public void onFinalizationError(ServiceException exception) {
        // The progress dialog is closed before the error is shown.
        DialogHelper.dismissProgressDialog(this);
        errorMessageHandler.handleException(this, exception);
    }

    @Override
    public void setCreditCardToBeSaved(com.velbemex.vsc.mobile.horaireetresa.android.bean.PaymentInputs paymentInputs) {
        // The card is not saved on an exchange; the request is over.
        DialogHelper.dismissProgressDialog(this);
    }

    @Override
    public void onFinalizationSuccess(Bundle bundle) {
        DialogHelper.dismissProgressDialog(FinalizeExchangeActivity.this);
        // The bundle supplies the order, the masked card number, the warnings list and, for 3DS,
        // the URL and original inputs.
        MobileOrder order = (MobileOrder) bundle.getSerializable("orders");
        String maskedCardNumber = (String) bundle.getSerializable("maskedCreditCardNumber");
        DialogHelper.dismissProgressDialog(FinalizeExchangeActivity.this);

        List alerts = (List) bundle.get("bundle_warnings");
        // When the warnings call for 3DS, the authentication dialog opens with request code 0
        // instead of the confirmation.
        if (FinalizationBusinessService.requires3DSAuth(alerts)) {
            Intent intent = Intents.get3DSPayementDialog(
                    FinalizeExchangeActivity.this,
                    bundle.getString("AUTHENTICATION_URL_3DS"),
                    (FinalizationInputs) bundle
                            .getSerializable("FINALIZATION_INPUTS"));
            startActivityForResult(intent, 0);
        } else {
            Intent intent = Intents.confirm(this, userWishes, order, new HumanTraveler(), maskedCardNumber, null,
                    false, alerts, exchangeReport);
            // The booking configuration state is copied onto the confirmation intent before it
            // starts.
            BookingConfigMode.duplicateState(FinalizeExchangeActivity.this, intent, false);
            startActivity(intent);
        }

    }

    /**
     * Called by the form once a card type is picked.
     */
    @Override
    public void onCardTypeFallback() {
        DialogHelper.closeKeyboard(this);
    }

    @Override
    public void requestCardTypes(String creditCardNumber, Callback<Result.Success<PaymentCardTypes>> callback) {
        // The card number lookup is passed straight to the shared finalization service, which
        // answers on the form's callback.
        FinalizationService.INSTANCE.retrievePaymentCardTypes(creditCardNumber, callback);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // A plain dialog with a single OK button that only closes it.
        new android.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onInfoRequested() {
        // The info request opens the checkout screen.
        startActivity(NavigationIntents.openCheckoutScreen(this));
    }

    @Override
    public void onCardTypeSelectionRequested(List<? extends CreditCardType> creditCardTypes, CreditCardType selectedType) {
        // Labels come from each type's accessibility string, in list order, so the index chosen in
        // the dialog maps straight back to the list.
        final CharSequence[] labels = new CharSequence[creditCardTypes.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = getString(CreditCardTypeExtensionsKt.getAccessibilityResId(creditCardTypes.get(i)));
        }
        new android.app.AlertDialog.Builder(this)
                .setSingleChoiceItems(labels, creditCardTypes.indexOf(selectedType), (dialog, which) -> {
                    dialog.dismiss();
                    paymentFormView.selectCreditCardType(creditCardTypes.get(which));
                }).show();
    }

    @Override
    public void onValidityChanged(boolean isValid) {
        // The confirm button also sends the contact details; the form is validated on its click.
    }
}
