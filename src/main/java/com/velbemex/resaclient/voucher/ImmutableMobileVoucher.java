package com.velbemex.resaclient.voucher;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable MobileVoucher value. amount and newBasketPrice are never null, while the other four
 * attributes may be.
 */
@SuppressWarnings({"all"})
public final class ImmutableMobileVoucher implements MobileVoucher {
  private final Double amount;
  @Nullable private final LocaleCurrencyPrice localAmount;
  private final Double newBasketPrice;
  @Nullable private final LocaleCurrencyPrice newBasketLocalPrice;
  @Nullable private final String detail;
  @Nullable private final String program;

  private ImmutableMobileVoucher(Builder builder) {
    this.amount = builder.amount;
    this.localAmount = builder.localAmount;
    this.newBasketPrice = builder.newBasketPrice;
    this.newBasketLocalPrice = builder.newBasketLocalPrice;
    this.detail = builder.detail;
    this.program = builder.program;
  }

  /**
   * @return The value of the {@code amount} attribute
   */
  @Override
  public Double getAmount() {
    return amount;
  }

  /**
   * @return The value of the {@code localAmount} attribute
   */
  @Override
  @Nullable
  public LocaleCurrencyPrice getLocalAmount() {
    return localAmount;
  }

  /**
   * @return The value of the {@code newBasketPrice} attribute
   */
  @Override
  public Double getNewBasketPrice() {
    return newBasketPrice;
  }

  /**
   * @return The value of the {@code newBasketLocalPrice} attribute
   */
  @Override
  @Nullable
  public LocaleCurrencyPrice getNewBasketLocalPrice() {
    return newBasketLocalPrice;
  }

  /**
   * @return The value of the {@code detail} attribute
   */
  @Override
  @Nullable
  public String getDetail() {
    return detail;
  }

  /**
   * @return The value of the {@code program} attribute
   */
  @Override
  @Nullable
  public String getProgram() {
    return program;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileVoucher} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only other ImmutableMobileVoucher instances can be equal. A different MobileVoucher
    // implementation with the same values is not.
    return another instanceof ImmutableMobileVoucher
        && equalTo((ImmutableMobileVoucher) another);
  }

  private boolean equalTo(ImmutableMobileVoucher another) {
    // The required prices compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    // The nullable attributes use the null-tolerant helper.
    return amount.equals(another.amount)
        && equals(localAmount, another.localAmount)
        && newBasketPrice.equals(another.newBasketPrice)
        && equals(newBasketLocalPrice, another.newBasketLocalPrice)
        && equals(detail, another.detail)
        && equals(program, another.program);
  }

  /**
   * @return A computed hash code from attributes: {@code amount}, {@code localAmount}, {@code newBasketPrice}, {@code newBasketLocalPrice}, {@code detail}, {@code program}.
   */
  @Override
  public int hashCode() {
    // Same h * 33 + hash chain as in VoiceCommandQuery. Null attributes contribute 0, so a null
    // detail step just multiplies by 33.
    int h = 5381;
    h += (h << 5) + amount.hashCode();
    h += (h << 5) + hashCode(localAmount);
    h += (h << 5) + newBasketPrice.hashCode();
    h += (h << 5) + hashCode(newBasketLocalPrice);
    h += (h << 5) + hashCode(detail);
    h += (h << 5) + hashCode(program);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileVoucher} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label reads MobileVoucher, not ImmutableMobileVoucher.
    return "MobileVoucher{"
        + "amount=" + amount
        + ", localAmount=" + localAmount
        + ", newBasketPrice=" + newBasketPrice
        + ", newBasketLocalPrice=" + newBasketLocalPrice
        + ", detail=" + detail
        + ", program=" + program
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableMobileVoucher ImmutableMobileVoucher}.
   * @return A new ImmutableMobileVoucher builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileVoucher ImmutableMobileVoucher}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_AMOUNT = 0x1L;
    private static final long INIT_BIT_NEW_BASKET_PRICE = 0x2L;
    /**
     * Bits for amount (0x1) and newBasketPrice (0x2). Setting only amount leaves 0x2, and build()
     * then reports [newBasketPrice].
     */
    private long initBits = 0x3L;

    private Double amount;
    private LocaleCurrencyPrice localAmount;
    private Double newBasketPrice;
    private LocaleCurrencyPrice newBasketLocalPrice;
    private String detail;
    private String program;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileVoucher} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileVoucher instance) {
      requireNonNull(instance, "instance");
      // Required values are always copied, optional ones only when present. A null on the source
      // therefore keeps a value already set here.
      amount(instance.getAmount());
      LocaleCurrencyPrice localAmountValue = instance.getLocalAmount();
      if (localAmountValue != null) {
        localAmount(localAmountValue);
      }
      newBasketPrice(instance.getNewBasketPrice());
      LocaleCurrencyPrice newBasketLocalPriceValue = instance.getNewBasketLocalPrice();
      if (newBasketLocalPriceValue != null) {
        newBasketLocalPrice(newBasketLocalPriceValue);
      }
      String detailValue = instance.getDetail();
      if (detailValue != null) {
        detail(detailValue);
      }
      String programValue = instance.getProgram();
      if (programValue != null) {
        program(programValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getAmount() amount} attribute.
     * @param amount The value for amount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder amount(Double amount) {
      this.amount = requireNonNull(amount, "amount");
      initBits &= ~INIT_BIT_AMOUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getLocalAmount() localAmount} attribute.
     * @param localAmount The value for localAmount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localAmount(@Nullable LocaleCurrencyPrice localAmount) {
      // No null check, so passing null clears a previously set value.
      this.localAmount = localAmount;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getNewBasketPrice() newBasketPrice} attribute.
     * @param newBasketPrice The value for newBasketPrice 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newBasketPrice(Double newBasketPrice) {
      this.newBasketPrice = requireNonNull(newBasketPrice, "newBasketPrice");
      initBits &= ~INIT_BIT_NEW_BASKET_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getNewBasketLocalPrice() newBasketLocalPrice} attribute.
     * @param newBasketLocalPrice The value for newBasketLocalPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newBasketLocalPrice(@Nullable LocaleCurrencyPrice newBasketLocalPrice) {
      this.newBasketLocalPrice = newBasketLocalPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getDetail() detail} attribute.
     * @param detail The value for detail (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detail(@Nullable String detail) {
      this.detail = detail;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileVoucher#getProgram() program} attribute.
     * @param program The value for program (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder program(@Nullable String program) {
      this.program = program;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileVoucher ImmutableMobileVoucher}.
     * @return An immutable instance of MobileVoucher
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileVoucher build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileVoucher(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_AMOUNT) != 0) attributes.add("amount");
      if ((initBits & INIT_BIT_NEW_BASKET_PRICE) != 0) attributes.add("newBasketPrice");
      return "Cannot build MobileVoucher, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  private static int hashCode(Object obj) {
    // Null hashes to 0, matching the null-tolerant equals below.
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    // Also true when both are null.
    return a == b || (a != null && a.equals(b));
  }
}
