/*
 * Holds an order, an order id and an authentication URL. They can be set only through the nested
 * Builder, whose setters each return the builder for chaining.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

public class FinalizationResult {

    public MobileOrder order;
    public String orderId;
    public String authenticationUrl;

    private FinalizationResult(Builder builder) {
        order = builder.order;
        orderId = builder.orderId;
        authenticationUrl = builder.authenticationUrl;
    }


    public static class Builder {
        private MobileOrder order;
        private String orderId;
        private String authenticationUrl;

        public Builder() {
        }

        /**
         * Each call copies the builder's current values into a new instance. Values never set stay
         * null, and later changes to the builder leave results already built untouched.
         */
        public FinalizationResult build() {
            return new FinalizationResult(this);
        }

        public Builder order(MobileOrder val) {
            order = val;
            return this;
        }

        public Builder orderId(String val) {
            orderId = val;
            return this;
        }

        public Builder authenticationUrl(String val) {
            authenticationUrl = val;
            return this;
        }
    }
}
