package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(from = "BookTravelPassengerFare", generator = "Immutables")
public final class ImmutableBookTravelPassengerFare implements BookTravelPassengerFare {
  @Nullable
  private final String code;
  @Nullable
  private final String cos;
  @Nullable
  private final String cosLevel;
  @Nullable
  private final String specificRule;
  @Nullable
  private final String passengerType;
  @Nullable
  private final Boolean isAdvantageCodeEligible;
  @Nullable
  private final Boolean isFixedPriceQuotation;

  private ImmutableBookTravelPassengerFare(ImmutableBookTravelPassengerFare.Builder builder) {
    this.code = builder.code;
    this.cos = builder.cos;
    this.cosLevel = builder.cosLevel;
    this.specificRule = builder.specificRule;
    this.passengerType = builder.passengerType;
    this.isAdvantageCodeEligible = builder.isAdvantageCodeEligible;
    this.isFixedPriceQuotation = builder.isFixedPriceQuotation;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  @Nullable
  public String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code cos} attribute
   */
  @Override
  @Nullable
  public String getCos() {
    return cos;
  }

  /**
   * @return The value of the {@code cosLevel} attribute
   */
  @Override
  @Nullable
  public String getCosLevel() {
    return cosLevel;
  }

  /**
   * @return The value of the {@code specificRule} attribute
   */
  @Override
  @Nullable
  public String getSpecificRule() {
    return specificRule;
  }

  /**
   * @return The value of the {@code passengerType} attribute
   */
  @Override
  @Nullable
  public String getPassengerType() {
    return passengerType;
  }

  /**
   * @return The value of the {@code isAdvantageCodeEligible} attribute
   */
  @Override
  @Nullable
  public Boolean isAdvantageCodeEligible() {
    return isAdvantageCodeEligible;
  }

  /**
   * @return The value of the {@code isFixedPriceQuotation} attribute
   */
  @Override
  @Nullable
  public Boolean isFixedPriceQuotation() {
    return isFixedPriceQuotation;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelPassengerFare
        && equalTo((ImmutableBookTravelPassengerFare) another);
  }

  private boolean equalTo(ImmutableBookTravelPassengerFare another) {
    return equals(code, another.code)
        && equals(cos, another.cos)
        && equals(cosLevel, another.cosLevel)
        && equals(specificRule, another.specificRule)
        && equals(passengerType, another.passengerType)
        && equals(isAdvantageCodeEligible, another.isAdvantageCodeEligible)
        && equals(isFixedPriceQuotation, another.isFixedPriceQuotation);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code cos}, {@code cosLevel}, {@code specificRule}, {@code passengerType}, {@code isAdvantageCodeEligible}, {@code isFixedPriceQuotation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(cos);
    h += (h << 5) + hashCode(cosLevel);
    h += (h << 5) + hashCode(specificRule);
    h += (h << 5) + hashCode(passengerType);
    h += (h << 5) + hashCode(isAdvantageCodeEligible);
    h += (h << 5) + hashCode(isFixedPriceQuotation);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code BookTravelPassengerFare} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelPassengerFare{"
        + "code=" + code
        + ", cos=" + cos
        + ", cosLevel=" + cosLevel
        + ", specificRule=" + specificRule
        + ", passengerType=" + passengerType
        + ", isAdvantageCodeEligible=" + isAdvantageCodeEligible
        + ", isFixedPriceQuotation=" + isFixedPriceQuotation
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelPassengerFare ImmutableBookTravelPassengerFare}.
   * @return A new ImmutableBookTravelPassengerFare builder
   */
  public static ImmutableBookTravelPassengerFare.Builder builder() {
    return new ImmutableBookTravelPassengerFare.Builder();
  }

  /**
   * Builds instances of {@link ImmutableBookTravelPassengerFare ImmutableBookTravelPassengerFare}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelPassengerFare", generator = "Immutables")
  public static final class Builder {
    private String code;
    private String cos;
    private String cosLevel;
    private String specificRule;
    private String passengerType;
    private Boolean isAdvantageCodeEligible;
    private Boolean isFixedPriceQuotation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelPassengerFare} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelPassengerFare instance) {
      requireNonNull(instance, "instance");
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      String cosValue = instance.getCos();
      if (cosValue != null) {
        cos(cosValue);
      }
      String cosLevelValue = instance.getCosLevel();
      if (cosLevelValue != null) {
        cosLevel(cosLevelValue);
      }
      String specificRuleValue = instance.getSpecificRule();
      if (specificRuleValue != null) {
        specificRule(specificRuleValue);
      }
      String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        passengerType(passengerTypeValue);
      }
      Boolean isAdvantageCodeEligibleValue = instance.isAdvantageCodeEligible();
      if (isAdvantageCodeEligibleValue != null) {
        isAdvantageCodeEligible(isAdvantageCodeEligibleValue);
      }
      Boolean isFixedPriceQuotationValue = instance.isFixedPriceQuotation();
      if (isFixedPriceQuotationValue != null) {
        isFixedPriceQuotation(isFixedPriceQuotationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#getCos() cos} attribute.
     * @param cos The value for cos (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cos(@Nullable String cos) {
      this.cos = cos;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#getCosLevel() cosLevel} attribute.
     * @param cosLevel The value for cosLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cosLevel(@Nullable String cosLevel) {
      this.cosLevel = cosLevel;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#getSpecificRule() specificRule} attribute.
     * @param specificRule The value for specificRule (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder specificRule(@Nullable String specificRule) {
      this.specificRule = specificRule;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#getPassengerType() passengerType} attribute.
     * @param passengerType The value for passengerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerType(@Nullable String passengerType) {
      this.passengerType = passengerType;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#isAdvantageCodeEligible() isAdvantageCodeEligible} attribute.
     * @param isAdvantageCodeEligible The value for isAdvantageCodeEligible (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAdvantageCodeEligible(@Nullable Boolean isAdvantageCodeEligible) {
      this.isAdvantageCodeEligible = isAdvantageCodeEligible;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelPassengerFare#isFixedPriceQuotation() isFixedPriceQuotation} attribute.
     * @param isFixedPriceQuotation The value for isFixedPriceQuotation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFixedPriceQuotation(@Nullable Boolean isFixedPriceQuotation) {
      this.isFixedPriceQuotation = isFixedPriceQuotation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelPassengerFare ImmutableBookTravelPassengerFare}.
     * @return An immutable instance of BookTravelPassengerFare
     */
    public ImmutableBookTravelPassengerFare build() {
      return new ImmutableBookTravelPassengerFare(this);
    }
  }
}
