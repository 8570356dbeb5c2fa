// Stand-in for the Solraren analytics SDK (a transaction sent to it), which no registry serves.
package com.solraren.android.api.model;

public final class Transaction {
    public final float value;
    public final String currency;
    public final String id;

    private Transaction(Builder builder) {
        value = builder.value;
        currency = builder.currency;
        id = builder.id;
    }

    public static Builder builder(float value, String currency) {
        return new Builder(value, currency);
    }

    /** currency: ISO 4217 numeric code, e.g. 978. */
    public static Builder builder(float value, int currency) {
        return new Builder(value, String.valueOf(currency));
    }

    public static final class Builder {
        private final float value;
        private final String currency;
        private String id;

        private Builder(float value, String currency) {
            this.value = value;
            this.currency = currency;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
