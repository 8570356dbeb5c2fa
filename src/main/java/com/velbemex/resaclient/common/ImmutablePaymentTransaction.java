/*
 * Records one payment transaction as a value object assembled through a Builder. It holds a
 * number, date, authorization and certificate ids, card type, transaction type, operation, amount
 * and product provider. Three of the nine attributes are required: card type, operation and
 * product provider, each tracked by its own bit in initBits. build() throws IllegalStateException
 * naming whichever required attributes are still unset, while the six nullable ones may be left
 * out. The constructor copies the builder's fields one by one, and equals, hashCode and toString
 * all cover the nine fields in the same order.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * Immutable implementation of {@link PaymentTransaction},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutablePaymentTransaction implements PaymentTransaction {
  private final @Nullable String transactionNumber;
  /**
   * Equality and hashing go through Date's own methods, which compare the instant in milliseconds.
   */
  private final @Nullable Date transactionDate;
  private final @Nullable String transactionAuthorizationId;
  private final @Nullable String transactionCertificateId;
  /**
   * One of the three required attributes and non-null in every built instance, as are operation
   * and productProvider.
   */
  private final String transactionCardType;
  private final @Nullable String transactionType;
  private final String operation;
  /**
   * Compared through Double.equals, so 10.0 and 10.00 match, 0.0 and -0.0 do not, and NaN matches
   * NaN.
   */
  private final @Nullable Double amount;
  private final String productProvider;

  private ImmutablePaymentTransaction(Builder builder) {
    this.transactionNumber = builder.transactionNumber;
    this.transactionDate = builder.transactionDate;
    this.transactionAuthorizationId = builder.transactionAuthorizationId;
    this.transactionCertificateId = builder.transactionCertificateId;
    this.transactionCardType = builder.transactionCardType;
    this.transactionType = builder.transactionType;
    this.operation = builder.operation;
    this.amount = builder.amount;
    this.productProvider = builder.productProvider;
  }

  @Override
  public @Nullable String getTransactionNumber() {
    return transactionNumber;
  }

  @Override
  public @Nullable Date getTransactionDate() {
    return transactionDate;
  }

  @Override
  public @Nullable String getTransactionAuthorizationId() {
    return transactionAuthorizationId;
  }

  @Override
  public @Nullable String getTransactionCertificateId() {
    return transactionCertificateId;
  }

  @Override
  public String getTransactionCardType() {
    return transactionCardType;
  }

  @Override
  public @Nullable String getTransactionType() {
    return transactionType;
  }

  @Override
  public String getOperation() {
    return operation;
  }

  @Override
  public @Nullable Double getAmount() {
    return amount;
  }

  @Override
  public String getProductProvider() {
    return productProvider;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePaymentTransaction
        && equalTo((ImmutablePaymentTransaction) another);
  }

  private boolean equalTo(ImmutablePaymentTransaction another) {
    // All nine fields must match for two transactions to be equal, so a single differing optional
    // id makes them unequal.
    return Objects.equals(transactionNumber, another.transactionNumber)
        && Objects.equals(transactionDate, another.transactionDate)
        && Objects.equals(transactionAuthorizationId, another.transactionAuthorizationId)
        && Objects.equals(transactionCertificateId, another.transactionCertificateId)
        && Objects.equals(transactionCardType, another.transactionCardType)
        && Objects.equals(transactionType, another.transactionType)
        && Objects.equals(operation, another.operation)
        && Objects.equals(amount, another.amount)
        && Objects.equals(productProvider, another.productProvider);
  }

  @Override
  public int hashCode() {
    // Runs nine rounds of h = h*33 + fieldHash with int wrap-around. Earlier fields are multiplied
    // by more powers of 33, so swapping the values of two string fields normally changes the hash.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(transactionNumber);
    h += (h << 5) + Objects.hashCode(transactionDate);
    h += (h << 5) + Objects.hashCode(transactionAuthorizationId);
    h += (h << 5) + Objects.hashCode(transactionCertificateId);
    h += (h << 5) + Objects.hashCode(transactionCardType);
    h += (h << 5) + Objects.hashCode(transactionType);
    h += (h << 5) + Objects.hashCode(operation);
    h += (h << 5) + Objects.hashCode(amount);
    h += (h << 5) + Objects.hashCode(productProvider);
    return h;
  }

  @Override
  public String toString() {
    return "PaymentTransaction{"
        + "transactionNumber=" + transactionNumber
        + ", transactionDate=" + transactionDate
        + ", transactionAuthorizationId=" + transactionAuthorizationId
        + ", transactionCertificateId=" + transactionCertificateId
        + ", transactionCardType=" + transactionCardType
        + ", transactionType=" + transactionType
        + ", operation=" + operation
        + ", amount=" + amount
        + ", productProvider=" + productProvider
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutablePaymentTransaction} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_TRANSACTION_CARD_TYPE = 0x1L;
    private static final long INIT_BIT_OPERATION = 0x2L;
    private static final long INIT_BIT_PRODUCT_PROVIDER = 0x4L;
    /**
     * 0x7 has all three required bits set (0x1 card type, 0x2 operation, 0x4 product provider), so
     * a fresh builder reports all three as missing.
     */
    private long initBits = 0x7L;

    private @Nullable String transactionNumber;
    private @Nullable Date transactionDate;
    private @Nullable String transactionAuthorizationId;
    private @Nullable String transactionCertificateId;
    private String transactionCardType;
    private @Nullable String transactionType;
    private String operation;
    private @Nullable Double amount;
    private String productProvider;

    private Builder() {
    }

    public final Builder transactionNumber(@Nullable String transactionNumber) {
      this.transactionNumber = transactionNumber;
      return this;
    }

    public final Builder transactionDate(@Nullable Date transactionDate) {
      this.transactionDate = transactionDate;
      return this;
    }

    public final Builder transactionAuthorizationId(@Nullable String transactionAuthorizationId) {
      this.transactionAuthorizationId = transactionAuthorizationId;
      return this;
    }

    public final Builder transactionCertificateId(@Nullable String transactionCertificateId) {
      this.transactionCertificateId = transactionCertificateId;
      return this;
    }

    public final Builder transactionCardType(String transactionCardType) {
      // A null argument throws NullPointerException naming the attribute before its bit is
      // cleared, so the attribute still counts as unset.
      this.transactionCardType = Objects.requireNonNull(transactionCardType, "transactionCardType");
      initBits &= ~INIT_BIT_TRANSACTION_CARD_TYPE;
      return this;
    }

    public final Builder transactionType(@Nullable String transactionType) {
      this.transactionType = transactionType;
      return this;
    }

    public final Builder operation(String operation) {
      // Setting only operation on a fresh builder takes initBits from 0x7 to 0x5, leaving card
      // type and product provider pending.
      this.operation = Objects.requireNonNull(operation, "operation");
      initBits &= ~INIT_BIT_OPERATION;
      return this;
    }

    public final Builder amount(@Nullable Double amount) {
      this.amount = amount;
      return this;
    }

    public final Builder productProvider(String productProvider) {
      this.productProvider = Objects.requireNonNull(productProvider, "productProvider");
      // Clearing a bit that is already clear changes nothing, so calling a required setter twice
      // just replaces the stored value.
      initBits &= ~INIT_BIT_PRODUCT_PROVIDER;
      return this;
    }

    public ImmutablePaymentTransaction build() {
      // Names are appended in bit order with ", " between them; with 0x5 left, the message ends in
      // [transactionCardType, productProvider].
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_TRANSACTION_CARD_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("transactionCardType");
        if ((initBits & INIT_BIT_OPERATION) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("operation");
        if ((initBits & INIT_BIT_PRODUCT_PROVIDER) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("productProvider");
        throw new IllegalStateException("Cannot build PaymentTransaction, some of required attributes are not set [" + attributes + "]");
      }
      // Reached only when initBits is 0, so the three required fields handed to the constructor
      // are all non-null.
      return new ImmutablePaymentTransaction(this);
    }
  }
}
