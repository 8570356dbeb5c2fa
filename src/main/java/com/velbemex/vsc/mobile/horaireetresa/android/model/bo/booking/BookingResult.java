/*
 * Collects everything a booking step returns (order, payment input modes, credit cards,
 * delivery-mode associations, aftersale report and basket) into one serializable object. Instances
 * are made only through the nested Builder, whose setters each store a value and return the
 * builder for chaining before build copies the values into a new result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.booking;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.io.Serializable;
import java.util.List;

/**
 * All result details for a booking result.
 */
public class BookingResult implements Serializable {

    /**
     * Fields stay public and can still be reassigned after build.
     */
    public MobileOrder order;
    public List<PaymentInputMode> paymentInputModes;
    public List<CreditCard> creditCards;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
    public MobileAfterSaleReport mobileAfterSaleReport;
    public Basket basket;

    /**
     * Creates the result from the values collected by the builder.
     */
    private BookingResult(Builder builder) {
        order = builder.order;
        paymentInputModes = builder.paymentInputModes;
        creditCards = builder.creditCards;
        deliveryModeCreditCardAssociations = builder.deliveryModeCreditCardAssociations;
        mobileAfterSaleReport = builder.mobileAfterSaleReport;
        basket = builder.basket;
    }


    /**
     * Any value not passed to a setter stays null in the built result.
     */
    public static class Builder {
        private MobileOrder order;
        private List<PaymentInputMode> paymentInputModes;
        private List<CreditCard> creditCards;
        private List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
        private MobileAfterSaleReport mobileAfterSaleReport;
        private Basket basket;

        /**
         * No check is done here, so a result can be built with every field null; each call creates
         * a new instance that holds the same list and object references as the builder.
         */
        public BookingResult build() {
            return new BookingResult(this);
        }

        public Builder order(MobileOrder order) {
            this.order = order;
            return this;
        }

        public Builder paymentInputModes(List<PaymentInputMode> paymentInputModes) {
            this.paymentInputModes = paymentInputModes;
            return this;
        }

        public Builder creditCards(List<CreditCard> creditCards) {
            this.creditCards = creditCards;
            return this;
        }

        public Builder deliveryModeCreditCardAssociations(List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations) {
            this.deliveryModeCreditCardAssociations = deliveryModeCreditCardAssociations;
            return this;
        }

        public Builder mobileAfterSaleReport(MobileAfterSaleReport mobileAfterSaleReport) {
            this.mobileAfterSaleReport = mobileAfterSaleReport;
            return this;
        }

        public Builder basket(Basket basket) {
            this.basket = basket;
            return this;
        }
    }


}
