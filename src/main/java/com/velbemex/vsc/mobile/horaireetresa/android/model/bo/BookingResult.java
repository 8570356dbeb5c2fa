/*
 * Groups a booking's order, payment input modes, credit cards, delivery-mode/card associations,
 * after-sale report and bank details. Callers set any subset through the nested Builder, whose
 * setters each return the builder for chaining, and build passes the builder to the private
 * constructor, which copies each current reference. Parts never set stay null. Lists are shared,
 * not copied, so a later change to a list handed to the builder also shows in the built result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.io.Serializable;
import java.util.List;

public class BookingResult implements Serializable {
    public MobileOrder order;
    public List<PaymentInputMode> paymentInputModes;
    public List<CreditCard> creditCards;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
    public MobileAfterSaleReport mobileAfterSaleReport;
    public BankDetails bankDetails;

    /**
     * Private, so instances come only from Builder.build; each field is taken straight from the
     * builder with no checks or defaults.
     */
    private BookingResult(BookingResult.Builder builder) {
        this.order = builder.order;
        this.paymentInputModes = builder.paymentInputModes;
        this.creditCards = builder.creditCards;
        this.deliveryModeCreditCardAssociations = builder.deliveryModeCreditCardAssociations;
        this.mobileAfterSaleReport = builder.mobileAfterSaleReport;
        this.bankDetails = builder.bankDetails;
    }

    /**
     * Mutable and reusable: every build call makes a new BookingResult from whatever has been set
     * so far, and setting a part again replaces the earlier value.
     */
    public static class Builder {
        private MobileOrder order;
        private List<PaymentInputMode> paymentInputModes;
        private List<CreditCard> creditCards;
        private List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
        private MobileAfterSaleReport mobileAfterSaleReport;
        private BankDetails bankDetails;

        public BookingResult.Builder order(MobileOrder order) {
            this.order = order;

            return this;
        }

        public BookingResult.Builder paymentInputModes(List<PaymentInputMode> paymentInputModes) {
            this.paymentInputModes = paymentInputModes;

            return this;
        }

        public BookingResult.Builder creditCards(List<CreditCard> creditCards) {
            this.creditCards = creditCards;

            return this;
        }

        public BookingResult.Builder deliveryModeCreditCardAssociations(List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations) {
            this.deliveryModeCreditCardAssociations = deliveryModeCreditCardAssociations;

            return this;
        }

        public BookingResult.Builder mobileAfterSaleReport(MobileAfterSaleReport mobileAfterSaleReport) {
            this.mobileAfterSaleReport = mobileAfterSaleReport;

            return this;
        }

        public BookingResult.Builder bankDetails(BankDetails bankDetails) {
            this.bankDetails = bankDetails;

            return this;
        }

        public BookingResult build() {
            return new BookingResult(this);
        }
    }
}
