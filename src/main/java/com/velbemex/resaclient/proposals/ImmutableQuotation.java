package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Quotation", generator = "Immutables")
public final class ImmutableQuotation implements Quotation {
  private final int fareInformationId;
  private final @Nullable String classOfService;
  private final @Nullable String classOfServiceLevel;
  private final @Nullable String passengerType;
  private final @Nullable Boolean isAdvantageCodeEligible;
  private final int segmentId;

  private ImmutableQuotation(
      int fareInformationId,
      @Nullable String classOfService,
      @Nullable String classOfServiceLevel,
      @Nullable String passengerType,
      @Nullable Boolean isAdvantageCodeEligible,
      int segmentId) {
    this.fareInformationId = fareInformationId;
    this.classOfService = classOfService;
    this.classOfServiceLevel = classOfServiceLevel;
    this.passengerType = passengerType;
    this.isAdvantageCodeEligible = isAdvantageCodeEligible;
    this.segmentId = segmentId;
  }

  @Override
  public int getFareInformationId() {
    return fareInformationId;
  }

  @Override
  public @Nullable String getClassOfService() {
    return classOfService;
  }

  @Override
  public @Nullable String getClassOfServiceLevel() {
    return classOfServiceLevel;
  }

  @Override
  public @Nullable String getPassengerType() {
    return passengerType;
  }

  @Override
  public @Nullable Boolean isAdvantageCodeEligible() {
    return isAdvantageCodeEligible;
  }

  @Override
  public int getSegmentId() {
    return segmentId;
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code
   * fareInformationId}.
   * If the value is identical to the current one, returns {@code this} instance without copying.
   * @param value The value to set
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withFareInformationId(int value) {
    if (this.fareInformationId == value) return this;
    return new ImmutableQuotation(
        value,
        this.classOfService,
        this.classOfServiceLevel,
        this.passengerType,
        this.isAdvantageCodeEligible,
        this.segmentId);
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code classOfService}.
   * @param value The value to set (can be {@code null})
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withClassOfService(@Nullable String value) {
    if (Objects.equals(this.classOfService, value)) return this;
    return new ImmutableQuotation(
        this.fareInformationId,
        value,
        this.classOfServiceLevel,
        this.passengerType,
        this.isAdvantageCodeEligible,
        this.segmentId);
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code classOfServiceLevel}.
   * @param value The value to set (can be {@code null})
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withClassOfServiceLevel(@Nullable String value) {
    if (Objects.equals(this.classOfServiceLevel, value)) return this;
    return new ImmutableQuotation(
        this.fareInformationId,
        this.classOfService,
        value,
        this.passengerType,
        this.isAdvantageCodeEligible,
        this.segmentId);
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code passengerType}.
   * @param value The value to set (can be {@code null})
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withPassengerType(@Nullable String value) {
    if (Objects.equals(this.passengerType, value)) return this;
    return new ImmutableQuotation(
        this.fareInformationId,
        this.classOfService,
        this.classOfServiceLevel,
        value,
        this.isAdvantageCodeEligible,
        this.segmentId);
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code
   * isAdvantageCodeEligible}.
   * @param value The value to set (can be {@code null})
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withIsAdvantageCodeEligible(@Nullable Boolean value) {
    if (Objects.equals(this.isAdvantageCodeEligible, value)) return this;
    return new ImmutableQuotation(
        this.fareInformationId,
        this.classOfService,
        this.classOfServiceLevel,
        this.passengerType,
        value,
        this.segmentId);
  }

  /**
   * Returns a copy of this {@code Quotation} with the specified value for {@code segmentId}.
   * If the value is identical to the current one, returns {@code this} instance without copying.
   * @param value The value to set
   * @return A modified copy or {@code this} instance
   */
  public final ImmutableQuotation withSegmentId(int value) {
    if (this.segmentId == value) return this;
    return new ImmutableQuotation(
        this.fareInformationId,
        this.classOfService,
        this.classOfServiceLevel,
        this.passengerType,
        this.isAdvantageCodeEligible,
        value);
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
    return fareInformationId == another.fareInformationId
        && Objects.equals(classOfService, another.classOfService)
        && Objects.equals(classOfServiceLevel, another.classOfServiceLevel)
        && Objects.equals(passengerType, another.passengerType)
        && Objects.equals(isAdvantageCodeEligible, another.isAdvantageCodeEligible)
        && segmentId == another.segmentId;
  }

  /**
   * Computes a hash code from attributes: {@code fareInformationId}, {@code classOfService}, {@code classOfServiceLevel}, {@code passengerType}, {@code isAdvantageCodeEligible}, {@code segmentId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fareInformationId;
    h += (h << 5) + Objects.hashCode(classOfService);
    h += (h << 5) + Objects.hashCode(classOfServiceLevel);
    h += (h << 5) + Objects.hashCode(passengerType);
    h += (h << 5) + Objects.hashCode(isAdvantageCodeEligible);
    h += (h << 5) + segmentId;
    return h;
  }

  /**
   * Prints the immutable value {@code Quotation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Quotation{"
        + "fareInformationId=" + fareInformationId
        + ", classOfService=" + classOfService
        + ", classOfServiceLevel=" + classOfServiceLevel
        + ", passengerType=" + passengerType
        + ", isAdvantageCodeEligible=" + isAdvantageCodeEligible
        + ", segmentId=" + segmentId
        + "}";
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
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
    private static final long INIT_BIT_FARE_INFORMATION_ID = 0x1L;
    private static final long INIT_BIT_SEGMENT_ID = 0x2L;
    private long initBits = 0x3L;

    private int fareInformationId;
    private @Nullable String classOfService;
    private @Nullable String classOfServiceLevel;
    private @Nullable String passengerType;
    private @Nullable Boolean isAdvantageCodeEligible;
    private int segmentId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Quotation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Quotation instance) {
      requireNonNull(instance, "instance");
      fareInformationId(instance.getFareInformationId());
      String classOfServiceValue = instance.getClassOfService();
      if (classOfServiceValue != null) {
        classOfService(classOfServiceValue);
      }
      String classOfServiceLevelValue = instance.getClassOfServiceLevel();
      if (classOfServiceLevelValue != null) {
        classOfServiceLevel(classOfServiceLevelValue);
      }
      String passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        passengerType(passengerTypeValue);
      }
      Boolean isAdvantageCodeEligibleValue = instance.isAdvantageCodeEligible();
      if (isAdvantageCodeEligibleValue != null) {
        isAdvantageCodeEligible(isAdvantageCodeEligibleValue);
      }
      segmentId(instance.getSegmentId());
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getFareInformationId() fareInformationId} attribute.
     * @param fareInformationId The value for fareInformationId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareInformationId(int fareInformationId) {
      this.fareInformationId = fareInformationId;
      initBits &= ~INIT_BIT_FARE_INFORMATION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getClassOfService() classOfService} attribute.
     * @param classOfService The value for classOfService (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classOfService(@Nullable String classOfService) {
      this.classOfService = classOfService;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getClassOfServiceLevel() classOfServiceLevel} attribute.
     * @param classOfServiceLevel The value for classOfServiceLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder classOfServiceLevel(@Nullable String classOfServiceLevel) {
      this.classOfServiceLevel = classOfServiceLevel;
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
     * Initializes the value for the {@link Quotation#isAdvantageCodeEligible() isAdvantageCodeEligible} attribute.
     * @param isAdvantageCodeEligible The value for isAdvantageCodeEligible (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAdvantageCodeEligible(@Nullable Boolean isAdvantageCodeEligible) {
      this.isAdvantageCodeEligible = isAdvantageCodeEligible;
      return this;
    }

    /**
     * Initializes the value for the {@link Quotation#getSegmentId() segmentId} attribute.
     * @param segmentId The value for segmentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segmentId(int segmentId) {
      this.segmentId = segmentId;
      initBits &= ~INIT_BIT_SEGMENT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuotation ImmutableQuotation}.
     * @return An immutable instance of Quotation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuotation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuotation(
          fareInformationId,
          classOfService,
          classOfServiceLevel,
          passengerType,
          isAdvantageCodeEligible,
          segmentId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FARE_INFORMATION_ID) != 0) attributes.add("fareInformationId");
      if ((initBits & INIT_BIT_SEGMENT_ID) != 0) attributes.add("segmentId");
      return "Cannot build Quotation, some of required attributes are not set " + attributes;
    }
  }
}
