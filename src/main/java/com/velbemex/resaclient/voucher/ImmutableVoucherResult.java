/*
 * Immutable voucher result holding a nullable voucher id and a nullable voucher. A builder gathers
 * the values and the private constructor copies them. Equality, hash and text are computed over
 * both attributes.
 */
package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link VoucherResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableVoucherResult implements VoucherResult {
  private final @Nullable String voucherId;
  private final @Nullable MobileVoucher voucher;

  /**
   * Copies references only; later builder calls do not change this instance.
   */
  private ImmutableVoucherResult(Builder builder) {
    this.voucherId = builder.voucherId;
    this.voucher = builder.voucher;
  }

  @Override
  public @Nullable String getVoucherId() {
    return voucherId;
  }

  @Override
  public @Nullable MobileVoucher getVoucher() {
    return voucher;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equal only to another ImmutableVoucherResult whose two attributes are equal, nulls included.
    return another instanceof ImmutableVoucherResult
        && equalTo((ImmutableVoucherResult) another);
  }

  private boolean equalTo(ImmutableVoucherResult another) {
    return Objects.equals(voucherId, another.voucherId)
        && Objects.equals(voucher, another.voucher);
  }

  @Override
  public int hashCode() {
    // Each step computes h * 33 + hash, starting from 5381. With both attributes null: 5381 * 33 =
    // 177573, then 177573 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(voucherId);
    h += (h << 5) + Objects.hashCode(voucher);
    return h;
  }

  @Override
  public String toString() {
    return "VoucherResult{"
        + "voucherId=" + voucherId
        + ", voucher=" + voucher
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableVoucherResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String voucherId;
    private @Nullable MobileVoucher voucher;

    private Builder() {
    }

    /**
     * Setters accept null and overwrite any earlier value, so the last call wins.
     */
    public final Builder voucherId(@Nullable String voucherId) {
      this.voucherId = voucherId;
      return this;
    }

    public final Builder voucher(@Nullable MobileVoucher voucher) {
      this.voucher = voucher;
      return this;
    }

    public ImmutableVoucherResult build() {
      return new ImmutableVoucherResult(this);
    }
  }
}
