package com.velbemex.vsc.mobile.horaireetresa.android.core.pricing;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Insurance;

/**
 * Prices the insurance of a trip from its outward and inward parts.
 */
public final class InsurancePricing {

    public static final Calculator calculator = new Calculator();

    private InsurancePricing() {
    }

    public static final class Calculator {

        /**
         * Sum of the prices of the parts that are present; 0 when neither is. A minor and an
         * adult are priced alike.
         */
        public double computePrice(Insurance outward, Insurance inward, boolean isMinor) {
            double price = 0d;
            if (outward != null) {
                price += outward.price;
            }
            if (inward != null) {
                price += inward.price;
            }
            return price;
        }
    }
}
