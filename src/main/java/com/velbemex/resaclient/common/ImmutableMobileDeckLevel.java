package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileDeckLevel", generator = "Immutables")
public final class ImmutableMobileDeckLevel implements MobileDeckLevel {
  private final String code;
  private final String description;

  private ImmutableMobileDeckLevel(String code, String description) {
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
  public final ImmutableMobileDeckLevel withCode(String value) {
    String newValue = requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableMobileDeckLevel(newValue, this.description);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDescription() description}.
   * A value equals check is made before copy the new value.
   * @param value A new value for description
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileDeckLevel withDescription(String value) {
    String newValue = requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMobileDeckLevel(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileDeckLevel} that have an equal {@code code}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileDeckLevel
        && equalTo((ImmutableMobileDeckLevel) another);
  }

  private boolean equalTo(ImmutableMobileDeckLevel another) {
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
   * Prints the immutable value {@code MobileDeckLevel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileDeckLevel{"
        + "code=" + code
        + "}";
  }

  private static <T> T requireNonNull(T instance, String name) {
    Objects.requireNonNull(instance, name);
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link MobileDeckLevel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileDeckLevel instance
   */
  public static ImmutableMobileDeckLevel copyOf(MobileDeckLevel instance) {
    if (instance instanceof ImmutableMobileDeckLevel) {
      return (ImmutableMobileDeckLevel) instance;
    }
    return ImmutableMobileDeckLevel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileDeckLevel ImmutableMobileDeckLevel}.
   * <pre>
   * ImmutableMobileDeckLevel.builder()
   *    .code(String) // required {@link MobileDeckLevel#getCode() code}
   *    .description(String) // required {@link MobileDeckLevel#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileDeckLevel builder
   */
  public static ImmutableMobileDeckLevel.Builder builder() {
    return new ImmutableMobileDeckLevel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileDeckLevel ImmutableMobileDeckLevel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileDeckLevel", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileDeckLevel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileDeckLevel instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileDeckLevel#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileDeckLevel#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileDeckLevel ImmutableMobileDeckLevel}.
     * @return An immutable instance of MobileDeckLevel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileDeckLevel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileDeckLevel(code, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build MobileDeckLevel, some of required attributes are not set " + attributes;
    }
  }
}
