/*
 * Builds the Intents that open each screen of the booking finalization flow: voucher, passenger
 * details, payment, 3-D Secure check, confirmation, transaction confirmation, irreversible payment
 * error and security-code help. Each factory targets one activity and stores its inputs as extras
 * under string keys that the receiving activity must read back with exactly the same names. Most
 * data travels inside the Intent itself. The confirm screen is the exception: its order and
 * finalization form go into the shared ValueStore singleton instead. The class keeps no fields, so
 * every factory depends only on its arguments, apart from those ValueStore writes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmPaymentTransactionActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmPaymentTransactionData;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger.PassengerInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger.PassengersInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.IrreversiblePaymentErrorActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.SecurityCodeDetailInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security.Payment3DSActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher.VoucherActivity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds static factories only. All but the two payment factories are package-private, so code
 * outside this package can build only payment Intents here.
 */
public final class FinalizationIntents {

    static Intent createVoucherIntent(final Context context, final Basket basket) {
        final Intent intent = new Intent(context, VoucherActivity.class);
        intent.putExtra("BASKET_KEY", basket);
        return intent;
    }

    /**
     * Unlike the other factories, this one splits its inputs: the order and form go to ValueStore,
     * and everything else goes into the Intent.
     */
    static Intent createConfirmIntent(final Context context, final AftersaleOrder aftersaleOrder, final HumanTraveler orderOwner,
                                      final String maskedCreditCardNumber, final CreditCard creditCard, int creditCardRegistrationState,
                                      List<Alert> alerts, final int bradeLiaStorageMode, final String finalizationForm) {
        final Intent intent = new Intent(context, ConfirmActivity.class);
        // With CLEAR_TOP, if ConfirmActivity is already in the task, the activities above it are
        // finished and that instance is reused instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These two values are not carried by the Intent. ConfirmActivity has to fetch them from
        // ValueStore under these keys, and they are written as soon as the Intent is built, even
        // if it is never started.
        ValueStore.INSTANCE.put("ORDER_KEY", aftersaleOrder);
        ValueStore.INSTANCE.put("FINALIZATION_TYPE_KEY", finalizationForm);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        intent.putExtra("maskedCreditCardNumber", maskedCreditCardNumber);
        intent.putExtra("saved-credit-card", creditCard);
        // The list is cast to Serializable, so its runtime class must implement Serializable or
        // this line throws ClassCastException. A null list passes the cast.
        intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        intent.putExtra("CREDIT_CARD_REGISTRATION_STATE_KEY", creditCardRegistrationState);
        // bradeLiaStorageMode is stored under the commercial-card key, not under a key named after
        // the parameter. The reader must use this key.
        intent.putExtra("COMMERCIAL_CARD_REGISTRATION_STATE_KEY", bradeLiaStorageMode);
        return intent;
    }

    static Intent createConfirmPaymentTransactionIntent(final Context context, final ConfirmPaymentTransactionData confirmPaymentTransactionData) {
        final Intent intent = new Intent(context, ConfirmPaymentTransactionActivity.class);
        intent.putExtra("FINALIZATION_TRANSACTIONS_DATA", confirmPaymentTransactionData);
        return intent;
    }

    /**
     * Both extras are set unconditionally, so a null URL or null inputs still produce a key whose
     * value is null.
     */
    static Intent create3DSIntent(final Context context, final String autenthifyUrl, final FinalizationInputs finalizationInputs) {
        final Intent intent = new Intent(context, Payment3DSActivity.class);
        intent.putExtra("AUTHENTICATION_URL_3DS", autenthifyUrl);
        intent.putExtra("FINALIZATION_INPUTS", finalizationInputs);
        return intent;
    }

    static Intent createIrreversiblePaymentErrorIntent(final Context context,
                                                       final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
        final Intent intent = new Intent(context, IrreversiblePaymentErrorActivity.class);
        intent.putExtra("bundle_error", error);
        return intent;
    }

    static Intent createPassengerInformationIntent(final Context context, final IHumanTraveler traveler,
                                                   final Date outwardDate, final boolean validateBirthdayWithTypology,
                                                   final String passengerId, final String title,
                                                   final Map<FieldType, FormFieldOption> formFieldOption,
                                                   final boolean orderItemContainsEurostar) {
        final Intent intent = new Intent(context, PassengerInformationActivity.class);
        // When traveler is null, the traveler, form options and outward date are left out
        // entirely. For example, a null traveler yields an Intent with only PASSENGER_ID,
        // TITLE_KEY and the two boolean flags.
        if (traveler != null) {
            intent.putExtra("TRAVELLER_KEY", traveler);
            // The map is cast to Serializable, so its runtime class must be serializable or the
            // cast fails here.
            intent.putExtra("FORM_FIELD_OPTION_KEY", (Serializable)formFieldOption);
            intent.putExtra("OUTWARD_DATE", outwardDate);
        }
        intent.putExtra("PASSENGER_ID", passengerId);
        intent.putExtra("TITLE_KEY", title);
        intent.putExtra("VALIDATE_BIRTHDAY_WITH_TYPOLOGY_KEY", validateBirthdayWithTypology);
        intent.putExtra("ORDER_ITEM_CONTAINS_EUROSTAR_KEY", orderItemContainsEurostar);
        return intent;
    }

    static Intent createPassengersInformationIntent(final Context context, final UserWishes userWishes, final Basket basket,
                                                    List<Traveler> travelers, final List<Alert> alerts,
                                                    boolean shouldNotifyBetterVoyageurByEmail) {
        // Delegates with null retry inputs, so the resulting Intent never contains the DIGIPASS
        // retry key.
        return createPassengersInformationIntentWithInputs(context, userWishes, basket, travelers, alerts,
                shouldNotifyBetterVoyageurByEmail, null);
    }

    static Intent createPassengersInformationIntentWithInputs(final Context context, final UserWishes userWishes,
                                                              final Basket basket, List<Traveler> travelers,
                                                              final List<Alert> alerts,
                                                              boolean shouldNotifyBetterVoyageurByEmail,
                                                              final FinalizationInputs digipassRetryInputs) {
        final Intent intent = new Intent(context, PassengersInformationActivity.class);
        intent.putExtra("WISHES_KEY", userWishes);
        intent.putExtra("BASKET_KEY", basket);
        // Traveler lists go under "travelers" here. The payment factory uses "orderItemTravelers"
        // for a different element type, so the two keys are not interchangeable.
        intent.putExtra("travelers", (Serializable) travelers);
        intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        intent.putExtra("bvd_info_alert_key", shouldNotifyBetterVoyageurByEmail);
        // The retry key is added only when inputs are given, so its presence in the Intent
        // separates a retry from an ordinary call.
        if (digipassRetryInputs != null) {
            intent.putExtra("DIGIPASS_RETRY_FINALIZATION_INPUTS_KEY", digipassRetryInputs);
        }
        return intent;
    }

    /**
     * Carries only the basket and order owner. The wishes, travelers, alerts, notification flag
     * and retry inputs set by createPaymentIntentWithInputs are absent from this Intent.
     */
    public static Intent createPaymentIntent(final Context context, final Basket basket, final IHumanTraveler orderOwner) {
        final Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("BASKET_KEY", basket);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        return intent;
    }

    /**
     * Uses the same keys as the passengers factory for wishes, basket, alerts, the notification
     * flag and retry inputs, so PaymentActivity reads them under those names.
     */
    public static Intent createPaymentIntentWithInputs(final Context context, final UserWishes userWishes,
                                                       final Basket basket, List<OrderItemTravelers> travelers,
                                                       final IHumanTraveler orderOwner, final List<Alert> alerts,
                                                       final boolean shouldNotifyBetterVoyageurByEmail,
                                                       final FinalizationInputs digipassRetryInputs) {
        final Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("WISHES_KEY", userWishes);
        intent.putExtra("BASKET_KEY", basket);
        // The list must be serializable at runtime for this cast to succeed.
        intent.putExtra("orderItemTravelers", (Serializable) travelers);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        intent.putExtra("bvd_info_alert_key", shouldNotifyBetterVoyageurByEmail);
        // As in the passengers factory, the retry inputs are attached only when non-null.
        if (digipassRetryInputs != null) {
            intent.putExtra("DIGIPASS_RETRY_FINALIZATION_INPUTS_KEY", digipassRetryInputs);
        }
        return intent;
    }

    /**
     * Opens the help screen with no extras, so that activity needs nothing from its caller.
     */
    static Intent createSecurityCodeDetailInfoIntent(final Context context) {
        return new Intent(context, SecurityCodeDetailInfoActivity.class);
    }
}
