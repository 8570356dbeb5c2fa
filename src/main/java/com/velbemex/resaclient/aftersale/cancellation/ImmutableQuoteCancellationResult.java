/*
 * Wraps a single CancelResult that every built instance must have. The Builder rejects null in the
 * setter, and it rejects build until that setter has been called.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link QuoteCancellationResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableQuoteCancellationResult implements QuoteCancellationResult {
  /**
   * Never null in a built instance, because only the checked setter and the build guard can fill
   * it.
   */
  private final CancelResult cancelResult;

  private ImmutableQuoteCancellationResult(Builder builder) {
    this.cancelResult = builder.cancelResult;
  }

  @Override
  public CancelResult getCancelResult() {
    return cancelResult;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuoteCancellationResult
        && equalTo((ImmutableQuoteCancellationResult) another);
  }

  private boolean equalTo(ImmutableQuoteCancellationResult another) {
    return Objects.equals(cancelResult, another.cancelResult);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(cancelResult);
    return h;
  }

  @Override
  public String toString() {
    return "QuoteCancellationResult{"
        + "cancelResult=" + cancelResult
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableQuoteCancellationResult} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * Tracks the required attribute as one bit. initBits starts with that bit set, meaning unset,
     * and the setter clears it.
     */
    private static final long INIT_BIT_CANCEL_RESULT = 0x1L;
    private long initBits = 0x1L;

    private CancelResult cancelResult;

    private Builder() {
    }

    public final Builder cancelResult(CancelResult cancelResult) {
      // A null argument throws NullPointerException naming cancelResult and leaves initBits
      // untouched.
      this.cancelResult = Objects.requireNonNull(cancelResult, "cancelResult");
      initBits &= ~INIT_BIT_CANCEL_RESULT;
      return this;
    }

    public ImmutableQuoteCancellationResult build() {
      // Any remaining bit aborts the build. For example, builder().build() throws
      // IllegalStateException whose message ends with [cancelResult].
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_CANCEL_RESULT) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("cancelResult");
        throw new IllegalStateException("Cannot build QuoteCancellationResult, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableQuoteCancellationResult(this);
    }
  }
}
