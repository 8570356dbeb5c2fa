package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobilePlacementOption", generator = "Immutables")
public final class ImmutableMobilePlacementOption implements MobilePlacementOption {
  private final String code;
  private final String description;

  private ImmutableMobilePlacementOption(String code, String description) {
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
   * Copy the current immutable object by setting a value for the {@link MobilePlacementOption#getCode() code} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacementOption withCode(String value) {
    if (this.code.equals(value)) return this;
    String newValue = requireNonNull(value, "code");
    return new ImmutableMobilePlacementOption(newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobilePlacementOption#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobilePlacementOption withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = requireNonNull(value, "description");
    return new ImmutableMobilePlacementOption(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobilePlacementOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobilePlacementOption
        && equalTo((ImmutableMobilePlacementOption) another);
  }

  private boolean equalTo(ImmutableMobilePlacementOption another) {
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
   * Prints the immutable value {@code MobilePlacementOption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobilePlacementOption{"
        + "code=" + code
        + "}";
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) throw new NullPointerException(message);
    return obj;
  }

  /**
   * Creates an immutable copy of a {@link MobilePlacementOption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobilePlacementOption instance
   */
  public static ImmutableMobilePlacementOption copyOf(MobilePlacementOption instance) {
    if (instance instanceof ImmutableMobilePlacementOption) {
      return (ImmutableMobilePlacementOption) instance;
    }
    return ImmutableMobilePlacementOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
   * <pre>
   * ImmutableMobilePlacementOption.builder()
   *    .code(String) // required {@link MobilePlacementOption#getCode() code}
   *    .description(String) // required {@link MobilePlacementOption#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobilePlacementOption builder
   */
  public static ImmutableMobilePlacementOption.Builder builder() {
    return new ImmutableMobilePlacementOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobilePlacementOption", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobilePlacementOption} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobilePlacementOption instance) {
      Objects.requireNonNull(instance, "instance");
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacementOption#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobilePlacementOption#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
     * @return An immutable instance of MobilePlacementOption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobilePlacementOption build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobilePlacementOption(code, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build MobilePlacementOption, some of required attributes are not set " + attributes;
    }
  }
}
