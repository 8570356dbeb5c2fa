package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SelectedQuotation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSelectedQuotation.builder()}.
 */
@Generated(from = "SelectedQuotation", generator = "Immutables")
public final class ImmutableSelectedQuotation implements SelectedQuotation {
  private final @Nullable String classOfService;
  private final @Nullable String classOfServiceLevel;
  private final @Nullable String fareCode;
  private final @Nullable String fareSequence;
  private final @Nullable String fareSpecificRule;
  private final @Nullable String passengerId;
  private final @Nullable String passengerType;
  private final @Nullable Boolean isReturnMandatory;
  private final @Nullable String segmentId;

  private ImmutableSelectedQuotation(
      @Nullable String classOfService,
      @Nullable String classOfServiceLevel,
      @Nullable String fareCode,
      @Nullable String fareSequence,
      @Nullable String fareSpecificRule,
      @Nullable String passengerId,
      @Nullable String passengerType,
      @Nullable Boolean isReturnMandatory,
      @Nullable String segmentId) {
    this.classOfService = classOfService;
    this.classOfServiceLevel = classOfServiceLevel;
    this.fareCode = fareCode;
    this.fareSequence = fareSequence;
    this.fareSpecificRule = fareSpecificRule;
    this.passengerId = passengerId;
    this.passengerType = passengerType;
    this.isReturnMandatory = isReturnMandatory;
    this.segmentId = segmentId;
  }

  /**
   * @return The value of the {@code classOfService} attribute
   */
  @Override
  public @Nullable String getClassOfService() {
    return classOfService;
  }

  /**
   * @return The value of the {@code classOfServiceLevel} attribute
   */
  @Override
  public @Nullable String getClassOfServiceLevel() {
    return classOfServiceLevel;
  }

  /**
   * @return The value of the {@code fareCode} attribute
   */
  @Override
  public @Nullable String getFareCode() {
    return fareCode;
  }

  /**
   * @return The value of the {@code fareSequence} attribute
   */
  @Override
  public @Nullable String getFareSequence() {
    return fareSequence;
  }

  /**
   * @return The value of the {@code fareSpecificRule} attribute
   */
  @Override
  public @Nullable String getFareSpecificRule() {
    return fareSpecificRule;
  }

  /**
   * @return The value of the {@code passengerId} attribute
   */
  @Override
  public @Nullable String getPassengerId() {
    return passengerId;
  }

  /**
   * @return The value of the {@code passengerType} attribute
   */
  @Override
  public @Nullable String getPassengerType() {
    return passengerType;
  }

  /**
   * @return The value of the {@code isReturnMandatory} attribute
   */
  @Override
  public @Nullable Boolean isReturnMandatory() {
    return isReturnMandatory;
  }

  /**
   * @return The value of the {@code segmentId} attribute
   */
  @Override
  public @Nullable String getSegmentId() {
    return segmentId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getClassOfService() classOfService} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for classOfService (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withClassOfService(@Nullable String value) {
    if (Objects.equals(this.classOfService, value)) return this;
    return new ImmutableSelectedQuotation(
        value,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getClassOfServiceLevel() classOfServiceLevel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for classOfServiceLevel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withClassOfServiceLevel(@Nullable String value) {
    if (Objects.equals(this.classOfServiceLevel, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        value,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getFareCode() fareCode} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareCode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withFareCode(@Nullable String value) {
    if (Objects.equals(this.fareCode, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        value,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getFareSequence() fareSequence} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareSequence (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withFareSequence(@Nullable String value) {
    if (Objects.equals(this.fareSequence, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        value,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getFareSpecificRule() fareSpecificRule} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fareSpecificRule (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withFareSpecificRule(@Nullable String value) {
    if (Objects.equals(this.fareSpecificRule, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        value,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getPassengerId() passengerId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passengerId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withPassengerId(@Nullable String value) {
    if (Objects.equals(this.passengerId, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        value,
        this.passengerType,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getPassengerType() passengerType} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passengerType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withPassengerType(@Nullable String value) {
    if (Objects.equals(this.passengerType, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        value,
        this.isReturnMandatory,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#isReturnMandatory() isReturnMandatory} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isReturnMandatory (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withIsReturnMandatory(@Nullable Boolean value) {
    if (Objects.equals(this.isReturnMandatory, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        value,
        this.segmentId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedQuotation#getSegmentId() segmentId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for segmentId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedQuotation withSegmentId(@Nullable String value) {
    if (Objects.equals(this.segmentId, value)) return this;
    return new ImmutableSelectedQuotation(
        this.classOfService,
        this.classOfServiceLevel,
        this.fareCode,
        this.fareSequence,
        this.fareSpecificRule,
        this.passengerId,
        this.passengerType,
        this.isReturnMandatory,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectedQuotation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedQuotation
        && equalTo((ImmutableSelectedQuotation) another);
  }

  private boolean equalTo(ImmutableSelectedQuotation another) {
    return equals(classOfService, another.classOfService)
        && equals(classOfServiceLevel, another.classOfServiceLevel)
        && equals(fareCode, another.fareCode)
        && equals(fareSequence, another.fareSequence)
        && equals(fareSpecificRule, another.fareSpecificRule)
        && equals(passengerId, another.passengerId)
        && equals(passengerType, another.passengerType)
        && equals(isReturnMandatory, another.isReturnMandatory)
        && equals(segmentId, another.segmentId);
  }

  private static <T> boolean equals(T a, T b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code classOfService}, {@code classOfServiceLevel}, {@code fareCode}, {@code fareSequence}, {@code fareSpecificRule}, {@code passengerId}, {@code passengerType}, {@code isReturnMandatory}, {@code segmentId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(classOfService);
    h += (h << 5) + hashCode(classOfServiceLevel);
    h += (h << 5) + hashCode(fareCode);
    h += (h << 5) + hashCode(fareSequence);
    h += (h << 5) + hashCode(fareSpecificRule);
    h += (h << 5) + hashCode(passengerId);
    h += (h << 5) + hashCode(passengerType);
    h += (h << 5) + hashCode(isReturnMandatory);
    h += (h << 5) + hashCode(segmentId);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code SelectedQuotation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SelectedQuotation{"
        + "classOfService=" + classOfService
        + ", classOfServiceLevel=" + classOfServiceLevel
        + ", fareCode=" + fareCode
        + ", fareSequence=" + fareSequence
        + ", fareSpecificRule=" + fareSpecificRule
        + ", passengerId=" + passengerId
        + ", passengerType=" + passengerType
        + ", isReturnMandatory=" + isReturnMandatory
        + ", segmentId=" + segmentId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SelectedQuotation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SelectedQuotation instance
   */
  public static ImmutableSelectedQuotation copyOf(SelectedQuotation instance) {
    if (instance instanceof ImmutableSelectedQuotation) {
      return (ImmutableSelectedQuotation) instance;
    }
    return ImmutableSelectedQuotation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSelectedQuotation ImmutableSelectedQuotation}.
   * <pre>
   * ImmutableSelectedQuotation.builder()
   *    .classOfService(String | null) // nullable {@link SelectedQuotation#getClassOfService() classOfService}
   *    .classOfServiceLevel(String | null) // nullable {@link SelectedQuotation#getClassOfServiceLevel() classOfServiceLevel}
   *    .fareCode(String | null) // nullable {@link SelectedQuotation#getFareCode() fareCode}
   *    .fareSequence(String | null) // nullable {@link SelectedQuotation#getFareSequence() fareSequence}
   *    .fareSpecificRule(String | null) // nullable {@link SelectedQuotation#getFareSpecificRule() fareSpecificRule}
   *    .passengerId(String | null) // nullable {@link SelectedQuotation#getPassengerId() passengerId}
   *    .passengerType(String | null) // nullable {@link SelectedQuotation#getPassengerType() passengerType}
   *    .isReturnMandatory(Boolean | null) // nullable {@link SelectedQuotation#isReturnMandatory() isReturnMandatory}
   *    .segmentId(String | null) // nullable {@link SelectedQuotation#getSegmentId() segmentId}
   *    .build();
   * </pre>
   * @return A new ImmutableSelectedQuotation builder
   */
  public static ImmutableSelectedQuotation.Builder builder() {
    return new ImmutableSelectedQuotation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSelectedQuotation ImmutableSelectedQuotation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SelectedQuotation", generator = "Immutables")
  public static final class Builder {
    private @Nullable String classOfService;
    private @Nullable String classOfServiceLevel;
    private @Nullable String fareCode;
    private @Nullable String fareSequence;
    private @Nullable String fareSpecificRule;
    private @Nullable String passengerId;
    private @Nullable String passengerType;
    private @Nullable Boolean isReturnMandatory;
    private @Nullable String segmentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SelectedQuotation} instance.
     * Non-null attribute values will replace those already set; null values are skipped.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectedQuotation instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String classOfServiceValue = instance.getClassOfService();
      if (classOfServiceValue != null) {
        classOfService(classOfServiceValue);
      }
      @Nullable String classOfServiceLevelValue = instance.getClassOfServiceLevel();
      if (classOfServiceLevelValue != null) {
        classOfServiceLevel(classOfServiceLevelValue);
      }
      @Nullable String fareCodeValue = instance.getFareCode();
      if (fareCodeValue != null) {
        fareCode(fareCodeValue);
      }
      @Nullable String fareSequenceValue = instance.getFareSequence();
      if (fareSequenceValue != null) {
        fareSequence(fareSequenceValue);
      }
      @Nullable String fareSpecificRuleValue = instance.getFareSpecificRule();
      if (fareSpecificRuleValue != null) {
        fareSpecificRule(fareSpecificRuleValue);
      }
      @Nullable String passengerIdValue = instance.getPassengerId();
      if (passengerIdValue != null) {
        passengerId(passengerIdValue);
      }
      @Nullable String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        passengerType(passengerTypeValue);
      }
      @Nullable Boolean isReturnMandatoryValue = instance.isReturnMandatory();
      if (isReturnMandatoryValue != null) {
        isReturnMandatory(isReturnMandatoryValue);
      }
      @Nullable String segmentIdValue = instance.getSegmentId();
      if (segmentIdValue != null) {
        segmentId(segmentIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getClassOfService() classOfService} attribute.
     * @param classOfService The value for classOfService (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classOfService(@Nullable String classOfService) {
      this.classOfService = classOfService;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getClassOfServiceLevel() classOfServiceLevel} attribute.
     * @param classOfServiceLevel The value for classOfServiceLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classOfServiceLevel(@Nullable String classOfServiceLevel) {
      this.classOfServiceLevel = classOfServiceLevel;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getFareCode() fareCode} attribute.
     * @param fareCode The value for fareCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareCode(@Nullable String fareCode) {
      this.fareCode = fareCode;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getFareSequence() fareSequence} attribute.
     * @param fareSequence The value for fareSequence (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareSequence(@Nullable String fareSequence) {
      this.fareSequence = fareSequence;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getFareSpecificRule() fareSpecificRule} attribute.
     * @param fareSpecificRule The value for fareSpecificRule (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareSpecificRule(@Nullable String fareSpecificRule) {
      this.fareSpecificRule = fareSpecificRule;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getPassengerId() passengerId} attribute.
     * @param passengerId The value for passengerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerId(@Nullable String passengerId) {
      this.passengerId = passengerId;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getPassengerType() passengerType} attribute.
     * @param passengerType The value for passengerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengerType(@Nullable String passengerType) {
      this.passengerType = passengerType;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#isReturnMandatory() isReturnMandatory} attribute.
     * @param isReturnMandatory The value for isReturnMandatory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isReturnMandatory(@Nullable Boolean isReturnMandatory) {
      this.isReturnMandatory = isReturnMandatory;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectedQuotation#getSegmentId() segmentId} attribute.
     * @param segmentId The value for segmentId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segmentId(@Nullable String segmentId) {
      this.segmentId = segmentId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSelectedQuotation ImmutableSelectedQuotation}.
     * @return An immutable instance of SelectedQuotation
     */
    public ImmutableSelectedQuotation build() {
      return new ImmutableSelectedQuotation(
          classOfService,
          classOfServiceLevel,
          fareCode,
          fareSequence,
          fareSpecificRule,
          passengerId,
          passengerType,
          isReturnMandatory,
          segmentId);
    }
  }
}
