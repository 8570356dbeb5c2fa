package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MobileSeatPosition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMobileSeatPosition.builder()}.
 */
@SuppressWarnings("all")
@Generated(from = "MobileSeatPosition", generator = "Immutables")
public final class ImmutableMobileSeatPosition implements MobileSeatPosition {
  private final String code;
  private final String description;

  private ImmutableMobileSeatPosition(String code, String description) {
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
   * Copy the current immutable object by setting a value for the {@link MobileSeatPosition#getCode() code} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSeatPosition withCode(String value) {
    String newValue = requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableMobileSeatPosition(newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSeatPosition#getDescription() description} attribute.
   * A value strict equality check (equals and hash code) is used to compare the existing and the new values.
   * An equal value might result in this immutable object being returned unchanged.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSeatPosition withDescription(String value) {
    String newValue = requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableMobileSeatPosition(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileSeatPosition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSeatPosition
        && equalTo((ImmutableMobileSeatPosition) another);
  }

  private boolean equalTo(ImmutableMobileSeatPosition another) {
    return code.equals(another.code);
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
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
   * Prints the immutable value {@code MobileSeatPosition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MobileSeatPosition{");
    builder.append("code=").append(code);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link MobileSeatPosition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileSeatPosition instance
   */
  public static ImmutableMobileSeatPosition copyOf(MobileSeatPosition instance) {
    if (instance instanceof ImmutableMobileSeatPosition) {
      return (ImmutableMobileSeatPosition) instance;
    }
    return ImmutableMobileSeatPosition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileSeatPosition ImmutableMobileSeatPosition}.
   * <pre>
   * ImmutableMobileSeatPosition.builder()
   *    .code(String) // required {@link MobileSeatPosition#getCode() code}
   *    .description(String) // required {@link MobileSeatPosition#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileSeatPosition builder
   */
  public static ImmutableMobileSeatPosition.Builder builder() {
    return new ImmutableMobileSeatPosition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileSeatPosition ImmutableMobileSeatPosition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileSeatPosition", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileSeatPosition} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileSeatPosition instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSeatPosition#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSeatPosition#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileSeatPosition ImmutableMobileSeatPosition}.
     * @return An immutable instance of MobileSeatPosition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileSeatPosition build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileSeatPosition(code, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build MobileSeatPosition, some of required attributes are not set " + attributes;
    }
  }
}
