/*
 * Gathers what the payment step needs: input modes, saved cards, delivery-mode-to-card
 * associations and an after-sale report. The create factory also derives two values from its
 * inputs: a map from delivery mode to accepted card features, and a flag raised when the alerts
 * carry the easy-payment-off code. create leaves bankDetails null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentData implements Serializable {

    public Map<DeliveryMode, List<CreditCardFeatures>> cardsByDeliveryModes;
    public List<CreditCard> creditCards;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
    public boolean easypaymentDisabled;
    public MobileAfterSaleReport mobileAfterSaleReport;
    public List<PaymentInputMode> paymentInputModes;
    /**
     * The card the user entered on the payment screen, once entered.
     */
    public BankDetails bankDetails;

    public static PaymentData create(
            final List<PaymentInputMode> paymentInputModes,
            final List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociation,
            final List<CreditCard> creditCards,
            final List<Alert> alerts,
            final MobileAfterSaleReport mobileAfterSaleReport) {

        final PaymentData paymentData = new PaymentData();

        paymentData.paymentInputModes = paymentInputModes;
        paymentData.creditCards = creditCards;
        paymentData.deliveryModeCreditCardAssociations = deliveryModeCreditCardAssociation;

        // on transforme les modes de délivery + types de paiement en map
        paymentData.cardsByDeliveryModes = new HashMap<>(paymentData.deliveryModeCreditCardAssociations.size());
        // A null association list would already have thrown at the size() call above. A later
        // association for the same delivery mode overwrites an earlier one, so with duplicates the
        // last one wins.
        for (DeliveryModeCreditCardAssociation association : deliveryModeCreditCardAssociation) {
            paymentData.cardsByDeliveryModes.put(association.deliveryMode, association.creditCardsFeatures);
        }

        if (CollectionUtils.isNotEmpty(alerts)) {
            for (Alert alert : alerts) {
                // Null alerts are logged to Crashlytics and skipped, so one bad entry does not
                // stop the payment data being built.
                if (alert == null) {
                    Crashlytics.log("alert == null in alerts");
                    continue;
                }
                // Putting the constant first makes a null alert code simply fail to match. The
                // loop stops at the first match, since the flag only ever goes from false to true.
                if ("WRN_MOD_EASYPAYMENT_OFF".equals(alert.code)) {
                    paymentData.easypaymentDisabled = true;
                    break;
                }
            }
        }

        paymentData.mobileAfterSaleReport = mobileAfterSaleReport;
        return paymentData;
    }
}
