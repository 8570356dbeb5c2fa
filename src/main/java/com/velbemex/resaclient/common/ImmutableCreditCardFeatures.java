/*
 * Holds a card type string and a 3DS eligibility flag, built through a Builder that requires both
 * values. Each setter clears its own bit in initBits, and build() throws IllegalStateException
 * until both bits are clear, listing the names still missing. equals, hashCode and toString use
 * just these two fields.
 */
package com.velbemex.resaclient.common;

import java.util.Objects;

/**
 * Immutable implementation of {@link CreditCardFeatures},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCreditCardFeatures implements CreditCardFeatures {
  private final String type;
  /**
   * This is a primitive, so it can never be absent once built. The builder's required bit makes
   * sure it was chosen rather than left at its default false.
   */
  private final boolean isPayment3DSEligibility;

  private ImmutableCreditCardFeatures(Builder builder) {
    this.type = builder.type;
    this.isPayment3DSEligibility = builder.isPayment3DSEligibility;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public boolean isPayment3DSEligibility() {
    return isPayment3DSEligibility;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreditCardFeatures
        && equalTo((ImmutableCreditCardFeatures) another);
  }

  private boolean equalTo(ImmutableCreditCardFeatures another) {
    return Objects.equals(type, another.type)
        && isPayment3DSEligibility == another.isPayment3DSEligibility;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(type);
    // Boolean.hashCode gives 1231 for true and 1237 for false. For example, a null type and a true
    // flag give 177573*33 + 1231 = 5861140.
    h += (h << 5) + Boolean.hashCode(isPayment3DSEligibility);
    return h;
  }

  @Override
  public String toString() {
    return "CreditCardFeatures{"
        + "type=" + type
        + ", isPayment3DSEligibility=" + isPayment3DSEligibility
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCreditCardFeatures} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_IS_PAYMENT3_DSELIGIBILITY = 0x2L;
    /**
     * 0x3 has both required bits set: 0x1 for type and 0x2 for the flag.
     */
    private long initBits = 0x3L;

    private String type;
    private boolean isPayment3DSEligibility;

    private Builder() {
    }

    public final Builder type(String type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    public final Builder isPayment3DSEligibility(boolean isPayment3DSEligibility) {
      this.isPayment3DSEligibility = isPayment3DSEligibility;
      // The bit is cleared even when false is passed, so explicitly setting false counts as set.
      initBits &= ~INIT_BIT_IS_PAYMENT3_DSELIGIBILITY;
      return this;
    }

    public ImmutableCreditCardFeatures build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("type");
        // If neither setter ran, the message lists "type, isPayment3DSEligibility", with the
        // separator added only after the first name.
        if ((initBits & INIT_BIT_IS_PAYMENT3_DSELIGIBILITY) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("isPayment3DSEligibility");
        throw new IllegalStateException("Cannot build CreditCardFeatures, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableCreditCardFeatures(this);
    }
  }
}
