/*
 * Holds the outcome of a cancellation as nine optional values copied from a Builder. Each getter
 * returns its stored value, or null when the builder never set it. equals, hashCode and toString
 * cover all nine attributes in the same order. Callers chain Builder setters, then call build,
 * which hands the builder to the private constructor.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * Immutable implementation of {@link CancelResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCancelResult implements CancelResult {
  /**
   * The constructor stores the Date reference the builder held, with no copy, so this instance
   * shares that Date object with whoever supplied it.
   */
  private final @Nullable Date finalizationLimit;
  private final @Nullable Double fee;
  private final @Nullable Boolean isVoucherSpent;
  private final @Nullable Double retainedAmount;
  private final @Nullable Double withheldAmount;
  private final @Nullable Double refundedTotalAmount;
  private final @Nullable Double refundmentTotalFee;
  private final @Nullable String holderCardNumber;
  private final @Nullable Boolean isConcurTransmitted;

  /**
   * Values are copied out here, so later setter calls on the same builder do not reach an instance
   * that was already built.
   */
  private ImmutableCancelResult(Builder builder) {
    this.finalizationLimit = builder.finalizationLimit;
    this.fee = builder.fee;
    this.isVoucherSpent = builder.isVoucherSpent;
    this.retainedAmount = builder.retainedAmount;
    this.withheldAmount = builder.withheldAmount;
    this.refundedTotalAmount = builder.refundedTotalAmount;
    this.refundmentTotalFee = builder.refundmentTotalFee;
    this.holderCardNumber = builder.holderCardNumber;
    this.isConcurTransmitted = builder.isConcurTransmitted;
  }

  @Override
  public @Nullable Date getFinalizationLimit() {
    return finalizationLimit;
  }

  @Override
  public @Nullable Double getFee() {
    return fee;
  }

  @Override
  public @Nullable Boolean isVoucherSpent() {
    return isVoucherSpent;
  }

  @Override
  public @Nullable Double getRetainedAmount() {
    return retainedAmount;
  }

  @Override
  public @Nullable Double getWithheldAmount() {
    return withheldAmount;
  }

  @Override
  public @Nullable Double getRefundedTotalAmount() {
    return refundedTotalAmount;
  }

  @Override
  public @Nullable Double getRefundmentTotalFee() {
    return refundmentTotalFee;
  }

  @Override
  public @Nullable String getHolderCardNumber() {
    return holderCardNumber;
  }

  @Override
  public @Nullable Boolean isConcurTransmitted() {
    return isConcurTransmitted;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableCancelResult can be equal; a different CancelResult implementation
    // with the same values compares unequal.
    return another instanceof ImmutableCancelResult
        && equalTo((ImmutableCancelResult) another);
  }

  private boolean equalTo(ImmutableCancelResult another) {
    // Objects.equals counts two nulls as equal and uses Double.equals for the amounts, so NaN
    // equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(finalizationLimit, another.finalizationLimit)
        && Objects.equals(fee, another.fee)
        && Objects.equals(isVoucherSpent, another.isVoucherSpent)
        && Objects.equals(retainedAmount, another.retainedAmount)
        && Objects.equals(withheldAmount, another.withheldAmount)
        && Objects.equals(refundedTotalAmount, another.refundedTotalAmount)
        && Objects.equals(refundmentTotalFee, another.refundmentTotalFee)
        && Objects.equals(holderCardNumber, another.holderCardNumber)
        && Objects.equals(isConcurTransmitted, another.isConcurTransmitted);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field hash, with int overflow wrapping. For example, a null
    // first field turns 5381 into 5381 + 172192 + 0 = 177573.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(finalizationLimit);
    h += (h << 5) + Objects.hashCode(fee);
    h += (h << 5) + Objects.hashCode(isVoucherSpent);
    h += (h << 5) + Objects.hashCode(retainedAmount);
    h += (h << 5) + Objects.hashCode(withheldAmount);
    h += (h << 5) + Objects.hashCode(refundedTotalAmount);
    h += (h << 5) + Objects.hashCode(refundmentTotalFee);
    h += (h << 5) + Objects.hashCode(holderCardNumber);
    h += (h << 5) + Objects.hashCode(isConcurTransmitted);
    return h;
  }

  @Override
  public String toString() {
    // Unset attributes print as "null". The card number string is printed as stored, without any
    // masking.
    return "CancelResult{"
        + "finalizationLimit=" + finalizationLimit
        + ", fee=" + fee
        + ", isVoucherSpent=" + isVoucherSpent
        + ", retainedAmount=" + retainedAmount
        + ", withheldAmount=" + withheldAmount
        + ", refundedTotalAmount=" + refundedTotalAmount
        + ", refundmentTotalFee=" + refundmentTotalFee
        + ", holderCardNumber=" + holderCardNumber
        + ", isConcurTransmitted=" + isConcurTransmitted
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCancelResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    /**
     * All fields start null, so calling build with no setters yields an instance whose getters all
     * return null.
     */
    private @Nullable Date finalizationLimit;
    private @Nullable Double fee;
    private @Nullable Boolean isVoucherSpent;
    private @Nullable Double retainedAmount;
    private @Nullable Double withheldAmount;
    private @Nullable Double refundedTotalAmount;
    private @Nullable Double refundmentTotalFee;
    private @Nullable String holderCardNumber;
    private @Nullable Boolean isConcurTransmitted;

    private Builder() {
    }

    /**
     * Setters accept null, which resets an attribute to unset; when a setter is called twice, the
     * last value wins.
     */
    public final Builder finalizationLimit(@Nullable Date finalizationLimit) {
      this.finalizationLimit = finalizationLimit;
      return this;
    }

    public final Builder fee(@Nullable Double fee) {
      this.fee = fee;
      return this;
    }

    public final Builder isVoucherSpent(@Nullable Boolean isVoucherSpent) {
      this.isVoucherSpent = isVoucherSpent;
      return this;
    }

    public final Builder retainedAmount(@Nullable Double retainedAmount) {
      this.retainedAmount = retainedAmount;
      return this;
    }

    public final Builder withheldAmount(@Nullable Double withheldAmount) {
      this.withheldAmount = withheldAmount;
      return this;
    }

    public final Builder refundedTotalAmount(@Nullable Double refundedTotalAmount) {
      this.refundedTotalAmount = refundedTotalAmount;
      return this;
    }

    public final Builder refundmentTotalFee(@Nullable Double refundmentTotalFee) {
      this.refundmentTotalFee = refundmentTotalFee;
      return this;
    }

    public final Builder holderCardNumber(@Nullable String holderCardNumber) {
      this.holderCardNumber = holderCardNumber;
      return this;
    }

    public final Builder isConcurTransmitted(@Nullable Boolean isConcurTransmitted) {
      this.isConcurTransmitted = isConcurTransmitted;
      return this;
    }

    /**
     * There are no checks, and each call returns a new instance from the builder's current values.
     */
    public ImmutableCancelResult build() {
      return new ImmutableCancelResult(this);
    }
  }
}
