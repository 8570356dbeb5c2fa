package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentMode;

import java.util.Collection;
import java.util.List;

public class PaymentBusinessService {

    /**
     * Returns whether the M-Payment can be done with the parameters read from the current PNR data
     */
    public static boolean isMPaymentPushable(PaymentData paymentData) {
        // True only when easy payment is not disabled and EASY is not yet among the input modes.
        // paymentInputModes must be non-null whenever paymentData is.
        return paymentData != null
                && !paymentData.easypaymentDisabled
                && !paymentData.paymentInputModes.contains(PaymentInputMode.EASY);
    }

    /**
     * Returns the current payment mode :
     * <ul>
     *     <li>M-Payment if all parameters may be used for the payment</li>
     *     <li>Standard payment otherwise</li>
     * </ul>
     * If the input mode read from the current PNR data contains
     * the EASY field and if the connected card type is present in the Credit cards list.
     */
    public static PaymentMode getPaymentMode (List<PaymentInputMode> inputModes,
                                              List<CreditCardFeatures> availableCreditCards,
                                              BankDetails storedBankDetails) {

        // With no stored bank details the card is null, which always gives STANDARD.
        CreditCardType connectedCreditCard = storedBankDetails != null ? storedBankDetails.cardType : null;

        return getPaymentMode(connectedCreditCard, availableCreditCards, inputModes);
    }

    /**
     * Returns the current payment mode :
     * <ul>
     *     <li>M-Payment if all parameters may be used for the payment</li>
     *     <li>Standard payment otherwise</li>
     * </ul>
     */
    static PaymentMode getPaymentMode(CreditCardType connectedCreditCard,
                                      List<CreditCardFeatures> availableCreditCards,
                                      Collection<PaymentInputMode> inputModes) {

        // availableCreditCards must be non-null, and each card's type too, since equals is called
        // on it. A null connected card never matches.
        boolean isCardAllowed = false;
        for(CreditCardFeatures card: availableCreditCards) {
            if(card.type.equals(connectedCreditCard)) {
                isCardAllowed = true;
                break;
            }
        }

        PaymentMode mode = PaymentMode.STANDARD;
        // Every condition is required. A null or EASY-less inputModes, or a card missing from the
        // list, gives STANDARD.
        if (connectedCreditCard != null
                && inputModes != null
                && inputModes.contains(PaymentInputMode.EASY)
                && isCardAllowed) {
            mode = PaymentMode.MPAYMENT;
        }
        return mode;
    }

    /**
     * Shown only in standard mode when the stored card is Amex. Null details give false.
     */
    public static boolean shouldShowAmexWarning(BankDetails mreBankDetails, PaymentMode paymentMode) {
        // warning need to be shown only when payment mode is standard
        return paymentMode == PaymentMode.STANDARD && mreBankDetails != null
                && mreBankDetails.cardType == CreditCardType.AMEX;
    }
}
