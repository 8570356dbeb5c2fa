package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AdvantageInformation", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAdvantageInformation
    extends AdvantageInformation {
  private final String fidelityProgramType;
  private final @Nullable String loyalityNumber;

  private ImmutableAdvantageInformation(Builder builder) {
    this.loyalityNumber = builder.loyalityNumber;
    this.fidelityProgramType = builder.fidelityProgramType != null
        ? builder.fidelityProgramType
        : requireNonNull(super.getFidelityProgramType(), "fidelityProgramType");
  }

  /**
   * @return The value of the {@code fidelityProgramType} attribute
   */
  @Override
  public String getFidelityProgramType() {
    return fidelityProgramType;
  }

  /**
   * @return The value of the {@code loyalityNumber} attribute
   */
  @Override
  public @Nullable String getLoyalityNumber() {
    return loyalityNumber;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdvantageInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdvantageInformation
        && equalTo((ImmutableAdvantageInformation) another);
  }

  private boolean equalTo(ImmutableAdvantageInformation another) {
    return fidelityProgramType.equals(another.fidelityProgramType)
        && equals(loyalityNumber, another.loyalityNumber);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Computes a hash code from attributes: {@code fidelityProgramType}, {@code loyalityNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + fidelityProgramType.hashCode();
    h += (h << 5) + hashCode(loyalityNumber);
    return h;
  }

  private static int hashCode(Object a) {
    return a == null ? 0 : a.hashCode();
  }

  /**
   * Prints the immutable value {@code AdvantageInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AdvantageInformation{"
        + "fidelityProgramType=" + fidelityProgramType
        + ", loyalityNumber=" + loyalityNumber
        + "}";
  }

  private static <T> T requireNonNull(T object, String name) {
    Objects.requireNonNull(object, name);
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableAdvantageInformation ImmutableAdvantageInformation}.
   * @return A new ImmutableAdvantageInformation builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdvantageInformation ImmutableAdvantageInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AdvantageInformation", generator = "Immutables")
  public static final class Builder {
    private String fidelityProgramType;
    private @Nullable String loyalityNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdvantageInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AdvantageInformation instance) {
      requireNonNull(instance, "instance");
      fidelityProgramType(instance.getFidelityProgramType());
      String loyalityNumberValue = instance.getLoyalityNumber();
      if (loyalityNumberValue != null) {
        loyalityNumber(loyalityNumberValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageInformation#getFidelityProgramType() fidelityProgramType} attribute.
     * @param fidelityProgramType The value for fidelityProgramType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fidelityProgramType(String fidelityProgramType) {
      this.fidelityProgramType = requireNonNull(fidelityProgramType, "fidelityProgramType");
      return this;
    }

    /**
     * Initializes the value for the {@link AdvantageInformation#getLoyalityNumber() loyalityNumber} attribute.
     * @param loyalityNumber The value for loyalityNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder loyalityNumber(@Nullable String loyalityNumber) {
      this.loyalityNumber = loyalityNumber;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdvantageInformation ImmutableAdvantageInformation}.
     * @return An immutable instance of AdvantageInformation
     */
    public ImmutableAdvantageInformation build() {
      return new ImmutableAdvantageInformation(this);
    }
  }
}
