package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileCoachType", generator = "Immutables")
public final class ImmutableMobileCoachType implements MobileCoachType {
  private final String code;
  private final String description;

  private ImmutableMobileCoachType(String code, String description) {
    this.code = code;
    this.description = description;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  public String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * Copy the current immutable object with a new value for {@link #getCode() code}.
   * A value equals check is made before copy the new value.
   * @param value A new value for code
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileCoachType withCode(String value) {
    String newValue = requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableMobileCoachType(newValue, this.description);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDescription() description}.
   * A value equals check is made before copy the new value.
   * @param value A new value for description
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileCoachType withDescription(String value) {
    String newValue = requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMobileCoachType(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileCoachType} that have an equal {@code code}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileCoachType
        && equalTo((ImmutableMobileCoachType) another);
  }

  private boolean equalTo(ImmutableMobileCoachType another) {
    return code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MobileCoachType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileCoachType{"
        + "code=" + code
        + "}";
  }

  private static <T> T requireNonNull(T instance, String name) {
    Objects.requireNonNull(instance, name);
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MobileCoachType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileCoachType instance
   */
  public static ImmutableMobileCoachType copyOf(MobileCoachType instance) {
    if (instance instanceof ImmutableMobileCoachType) {
      return (ImmutableMobileCoachType) instance;
    }
    return ImmutableMobileCoachType.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileCoachType ImmutableMobileCoachType}.
   * <pre>
   * ImmutableMobileCoachType.builder()
   *    .code(String) // required {@link MobileCoachType#getCode() code}
   *    .description(String) // required {@link MobileCoachType#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileCoachType builder
   */
  public static ImmutableMobileCoachType.Builder builder() {
    return new ImmutableMobileCoachType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileCoachType ImmutableMobileCoachType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileCoachType", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileCoachType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileCoachType instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileCoachType#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileCoachType#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileCoachType ImmutableMobileCoachType}.
     * @return An immutable instance of MobileCoachType
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileCoachType build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileCoachType(code, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build MobileCoachType, some of required attributes are not set " + attributes;
    }
  }
}
