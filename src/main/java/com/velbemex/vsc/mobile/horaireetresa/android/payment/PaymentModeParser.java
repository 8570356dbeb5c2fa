package com.velbemex.vsc.mobile.horaireetresa.android.payment;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.ArrayList;
import java.util.List;

public class PaymentModeParser {

    /**
     * Map the String payment modes to an enum
     *
     * @param paymentModes names of the payment modes
     * @return a new list of the matching payment input modes
     */
    public static List<PaymentInputMode> toPaymentInputModes(List<String> paymentModes) {
        List<PaymentInputMode> acceptedPaymentModes = new ArrayList<>();

        for (String paymentMode : paymentModes) {
            // Names must match a constant exactly, case included. An unknown name throws
            // IllegalArgumentException and a null entry throws NullPointerException.
            acceptedPaymentModes.add(PaymentInputMode.valueOf(paymentMode));
        }
        return acceptedPaymentModes;
    }
}
