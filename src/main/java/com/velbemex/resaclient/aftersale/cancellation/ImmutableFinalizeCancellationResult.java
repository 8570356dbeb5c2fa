/*
 * Groups a CancelResult, a merchant id and a PaymentTransaction as three optional values fixed at
 * build time. Value equality, the hash and the text form all combine those of the nested objects.
 * The Builder sets any subset of the three attributes and builds without validation.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.PaymentTransaction;

import java.util.Objects;

/**
 * Immutable implementation of {@link FinalizeCancellationResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableFinalizeCancellationResult implements FinalizeCancellationResult {
  private final @Nullable CancelResult cancelResult;
  private final @Nullable String merchantId;
  private final @Nullable PaymentTransaction paymentTransaction;

  /**
   * The nested objects are stored by reference, so their own behavior decides whether this
   * instance can change.
   */
  private ImmutableFinalizeCancellationResult(Builder builder) {
    this.cancelResult = builder.cancelResult;
    this.merchantId = builder.merchantId;
    this.paymentTransaction = builder.paymentTransaction;
  }

  @Override
  public @Nullable CancelResult getCancelResult() {
    return cancelResult;
  }

  @Override
  public @Nullable String getMerchantId() {
    return merchantId;
  }

  @Override
  public @Nullable PaymentTransaction getPaymentTransaction() {
    return paymentTransaction;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFinalizeCancellationResult
        && equalTo((ImmutableFinalizeCancellationResult) another);
  }

  private boolean equalTo(ImmutableFinalizeCancellationResult another) {
    // Equality delegates to the nested objects' equals; for an ImmutableCancelResult that compares
    // all nine of its values.
    return Objects.equals(cancelResult, another.cancelResult)
        && Objects.equals(merchantId, another.merchantId)
        && Objects.equals(paymentTransaction, another.paymentTransaction);
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-33 scheme starting from 5381 as the other models, fed with the
    // nested objects' hash codes.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(cancelResult);
    h += (h << 5) + Objects.hashCode(merchantId);
    h += (h << 5) + Objects.hashCode(paymentTransaction);
    return h;
  }

  @Override
  public String toString() {
    // Nested objects print through their own toString, so an ImmutableCancelResult shows up here
    // as its CancelResult{...} text.
    return "FinalizeCancellationResult{"
        + "cancelResult=" + cancelResult
        + ", merchantId=" + merchantId
        + ", paymentTransaction=" + paymentTransaction
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableFinalizeCancellationResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable CancelResult cancelResult;
    private @Nullable String merchantId;
    private @Nullable PaymentTransaction paymentTransaction;

    private Builder() {
    }

    /**
     * Passing null leaves the attribute unset; there is no required attribute and no null check.
     */
    public final Builder cancelResult(@Nullable CancelResult cancelResult) {
      this.cancelResult = cancelResult;
      return this;
    }

    public final Builder merchantId(@Nullable String merchantId) {
      this.merchantId = merchantId;
      return this;
    }

    public final Builder paymentTransaction(@Nullable PaymentTransaction paymentTransaction) {
      this.paymentTransaction = paymentTransaction;
      return this;
    }

    /**
     * Builds from the current values without checks, so calling it on a fresh builder gives an
     * all-null result.
     */
    public ImmutableFinalizeCancellationResult build() {
      return new ImmutableFinalizeCancellationResult(this);
    }
  }
}
