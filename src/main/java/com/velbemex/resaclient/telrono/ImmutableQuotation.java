package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Quotation", generator = "Immutables")
public final class ImmutableQuotation implements Quotation {

  private final String fareCode;
  private final String cos;
  private final String cosLevel;
  private final FareCondition fareCondition;
  private final String fareSequence;
  private final String fareSpecificRule;
  private final String passengerType;

  private ImmutableQuotation(
      String fareCode,
      String cos,
      String cosLevel,
      FareCondition fareCondition,
      String fareSequence,
      String fareSpecificRule,
      String passengerType) {
    this.fareCode = fareCode;
    this.cos = cos;
    this.cosLevel = cosLevel;
    this.fareCondition = fareCondition;
    this.fareSequence = fareSequence;
    this.fareSpecificRule = fareSpecificRule;
    this.passengerType = passengerType;
  }

  /**
   * @return The value of the {@code fareCode} attribute
   */
  @Nullable
  @Override
  public String getFareCode() {
    return fareCode;
  }

  /**
   * @return The value of the {@code cos} attribute
   */
  @Nullable
  @Override
  public String getCos() {
    return cos;
  }

  /**
   * @return The value of the {@code cosLevel} attribute
   */
  @Nullable
  @Override
  public String getCosLevel() {
    return cosLevel;
  }

  /**
   * @return The value of the {@code fareCondition} attribute
   */
  @Nullable
  @Override
  public FareCondition getFareCondition() {
    return fareCondition;
  }

  /**
   * @return The value of the {@code fareSequence} attribute
   */
  @Nullable
  @Override
  public String getFareSequence() {
    return fareSequence;
  }

  /**
   * @return The value of the {@code fareSpecificRule} attribute
   */
  @Nullable
  @Override
  public String getFareSpecificRule() {
    return fareSpecificRule;
  }

  /**
   * @return The value of the {@code passengerType} attribute
   */
  @Nullable
  @Override
  public String getPassengerType() {
    return passengerType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getCos() cos} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cos (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withCos(@Nullable String value) {
    if (equals(this.cos, value)) return this;
    return new ImmutableQuotation(this.fareCode, value, this.cosLevel, this.fareCondition, this.fareSequence, this.fareSpecificRule, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getCosLevel() cosLevel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cosLevel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withCosLevel(@Nullable String value) {
    if (equals(this.cosLevel, value)) return this;
    return new ImmutableQuotation(this.fareCode, this.cos, value, this.fareCondition, this.fareSequence, this.fareSpecificRule, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getFareCode() fareCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withFareCode(@Nullable String value) {
    if (equals(this.fareCode, value)) return this;
    return new ImmutableQuotation(value, this.cos, this.cosLevel, this.fareCondition, this.fareSequence, this.fareSpecificRule, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getFareCondition() fareCondition} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareCondition (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withFareCondition(@Nullable FareCondition value) {
    if (this.fareCondition == value) return this;
    return new ImmutableQuotation(this.fareCode, this.cos, this.cosLevel, value, this.fareSequence, this.fareSpecificRule, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getFareSequence() fareSequence} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareSequence (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withFareSequence(@Nullable String value) {
    if (equals(this.fareSequence, value)) return this;
    return new ImmutableQuotation(this.fareCode, this.cos, this.cosLevel, this.fareCondition, value, this.fareSpecificRule, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getFareSpecificRule() fareSpecificRule} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareSpecificRule (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withFareSpecificRule(@Nullable String value) {
    if (equals(this.fareSpecificRule, value)) return this;
    return new ImmutableQuotation(this.fareCode, this.cos, this.cosLevel, this.fareCondition, this.fareSequence, value, this.passengerType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Quotation#getPassengerType() passengerType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passengerType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableQuotation withPassengerType(@Nullable String value) {
    if (equals(this.passengerType, value)) return this;
    return new ImmutableQuotation(this.fareCode, this.cos, this.cosLevel, this.fareCondition, this.fareSequence, this.fareSpecificRule, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuotation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuotation
        && equalTo((ImmutableQuotation) another);
  }

  private boolean equalTo(ImmutableQuotation another) {
    return equals(fareCode, another.fareCode)
        && equals(cos, another.cos)
        && equals(cosLevel, another.cosLevel)
        && equals(fareCondition, another.fareCondition)
        && equals(fareSequence, another.fareSequence)
        && equals(fareSpecificRule, another.fareSpecificRule)
        && equals(passengerType, another.passengerType);
  }

  /**
   * Computes a hash code from attributes: {@code fareCode}, {@code cos}, {@code cosLevel}, {@code fareCondition}, {@code fareSequence}, {@code fareSpecificRule}, {@code passengerType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(fareCode);
    h += (h << 5) + hashCode(cos);
    h += (h << 5) + hashCode(cosLevel);
    h += (h << 5) + hashCode(fareCondition);
    h += (h << 5) + hashCode(fareSequence);
    h += (h << 5) + hashCode(fareSpecificRule);
    h += (h << 5) + hashCode(passengerType);
    return h;
  }

  /**
   * Prints the immutable value {@code Quotation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Quotation{"
        + "fareCode=" + fareCode
        + ", cos=" + cos
        + ", cosLevel=" + cosLevel
        + ", fareCondition=" + fareCondition
        + ", fareSequence=" + fareSequence
        + ", fareSpecificRule=" + fareSpecificRule
        + ", passengerType=" + passengerType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Quotation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Quotation instance
   */
  public static ImmutableQuotation copyOf(Quotation instance) {
    if (instance instanceof ImmutableQuotation) {
      return (ImmutableQuotation) instance;
    }
    return ImmutableQuotation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuotation ImmutableQuotation}.
   * <pre>
   * ImmutableQuotation.builder()
   *    .fareCode(String | null) // nullable {@link Quotation#getFareCode() fareCode}
   *    .cos(String | null) // nullable {@link Quotation#getCos() cos}
   *    .cosLevel(String | null) // nullable {@link Quotation#getCosLevel() cosLevel}
   *    .fareCondition(com.velbemex.resaclient.telrono.FareCondition | null) // nullable {@link Quotation#getFareCondition() fareCondition}
   *    .fareSequence(String | null) // nullable {@link Quotation#getFareSequence() fareSequence}
   *    .fareSpecificRule(String | null) // nullable {@link Quotation#getFareSpecificRule() fareSpecificRule}
   *    .passengerType(String | null) // nullable {@link Quotation#getPassengerType() passengerType}
   *    .build();
   * </pre>
   * @return A new ImmutableQuotation builder
   */
  public static ImmutableQuotation.Builder builder() {
    return new ImmutableQuotation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuotation ImmutableQuotation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Quotation", generator = "Immutables")
  public static final class Builder {

    private String fareCode;
    private String cos;
    private String cosLevel;
    private FareCondition fareCondition;
    private String fareSequence;
    private String fareSpecificRule;
    private String passengerType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Quotation} instance.
     * <em>Regular attribute values will be replaced with those from the given instance.</em>
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Quotation instance) {
      requireNonNull(instance, "instance");
      String fareCodeValue = instance.getFareCode();
      if (fareCodeValue != null) {
        fareCode(fareCodeValue);
      }
      String cosValue = instance.getCos();
      if (cosValue != null) {
        cos(cosValue);
      }
      String cosLevelValue = instance.getCosLevel();
      if (cosLevelValue != null) {
        cosLevel(cosLevelValue);
      }
      FareCondition fareConditionValue = instance.getFareCondition();
      if (fareConditionValue != null) {
        fareCondition(fareConditionValue);
      }
      String fareSequenceValue = instance.getFareSequence();
      if (fareSequenceValue != null) {
        fareSequence(fareSequenceValue);
      }
      String fareSpecificRuleValue = instance.getFareSpecificRule();
      if (fareSpecificRuleValue != null) {
        fareSpecificRule(fareSpecificRuleValue);
      }
      String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        passengerType(passengerTypeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getFareCode() fareCode} attribute.
     * @param fareCode The value for fareCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareCode(@Nullable String fareCode) {
      this.fareCode = fareCode;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getCos() cos} attribute.
     * @param cos The value for cos (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cos(@Nullable String cos) {
      this.cos = cos;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getCosLevel() cosLevel} attribute.
     * @param cosLevel The value for cosLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cosLevel(@Nullable String cosLevel) {
      this.cosLevel = cosLevel;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getFareCondition() fareCondition} attribute.
     * @param fareCondition The value for fareCondition (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareCondition(@Nullable FareCondition fareCondition) {
      this.fareCondition = fareCondition;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getFareSequence() fareSequence} attribute.
     * @param fareSequence The value for fareSequence (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareSequence(@Nullable String fareSequence) {
      this.fareSequence = fareSequence;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getFareSpecificRule() fareSpecificRule} attribute.
     * @param fareSpecificRule The value for fareSpecificRule (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareSpecificRule(@Nullable String fareSpecificRule) {
      this.fareSpecificRule = fareSpecificRule;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getPassengerType() passengerType} attribute.
     * @param passengerType The value for passengerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerType(@Nullable String passengerType) {
      this.passengerType = passengerType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuotation ImmutableQuotation}.
     * @return An immutable instance of Quotation
     */
    public ImmutableQuotation build() {
      return new ImmutableQuotation(
          fareCode,
          cos,
          cosLevel,
          fareCondition,
          fareSequence,
          fareSpecificRule,
          passengerType);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    Objects.requireNonNull(obj, message);
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }
}
