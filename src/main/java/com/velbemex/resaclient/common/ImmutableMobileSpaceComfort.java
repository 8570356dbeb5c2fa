package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type whose identity is its code alone. description is carried along but ignored by equals,
 * hashCode and toString.
 */
public final class ImmutableMobileSpaceComfort implements MobileSpaceComfort {
  private final String code;
  private final String description;

  private ImmutableMobileSpaceComfort(String code, String description) {
    this.code = code;
    this.description = description;
  }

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
   * Copy the current immutable object by setting a value for the {@link MobileSpaceComfort#getCode() code} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSpaceComfort withCode(String value) {
    // Reference check only: an equal but distinct code String still yields a new instance.
    if (this.code == value) return this;
    String newValue = requireNonNull(value, "code");
    return new ImmutableMobileSpaceComfort(newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileSpaceComfort#getDescription() description} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileSpaceComfort withDescription(String value) {
    // Even a new description yields an instance equal to this one, because equality ignores
    // description.
    if (this.description == value) return this;
    String newValue = requireNonNull(value, "description");
    return new ImmutableMobileSpaceComfort(this.code, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileSpaceComfort} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileSpaceComfort
        && equalTo((ImmutableMobileSpaceComfort) another);
  }

  /**
   * description is deliberately left out, so two comforts with the same code and different
   * descriptions are equal.
   */
  private boolean equalTo(ImmutableMobileSpaceComfort another) {
    return code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 527 is 31 * 17, used as the seed. For example, code "A" hashes to 65, giving 592.
    return code.hashCode() + 527;
  }

  /**
   * Prints the immutable value {@code MobileSpaceComfort} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // description is omitted here, matching equals and hashCode.
    return "MobileSpaceComfort{"
        + "code=" + code
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileSpaceComfort} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileSpaceComfort instance
   */
  public static ImmutableMobileSpaceComfort copyOf(MobileSpaceComfort instance) {
    // Already immutable, so it is returned as is. A null instance reaches from(), which throws
    // NullPointerException("instance").
    if (instance instanceof ImmutableMobileSpaceComfort) {
      return (ImmutableMobileSpaceComfort) instance;
    }
    return ImmutableMobileSpaceComfort.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileSpaceComfort ImmutableMobileSpaceComfort}.
   * <pre>
   * ImmutableMobileSpaceComfort.builder()
   *    .code(String) // required {@link MobileSpaceComfort#getCode() code}
   *    .description(String) // required {@link MobileSpaceComfort#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileSpaceComfort builder
   */
  public static ImmutableMobileSpaceComfort.Builder builder() {
    return new ImmutableMobileSpaceComfort.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableMobileSpaceComfort ImmutableMobileSpaceComfort}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both attributes are required, so initBits starts at 0x3 and build() needs both bits cleared.
     */
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileSpaceComfort} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileSpaceComfort instance) {
      requireNonNull(instance, "instance");
      // Both getters must return non-null values, or the setters throw.
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSpaceComfort#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileSpaceComfort#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileSpaceComfort ImmutableMobileSpaceComfort}.
     * @return An immutable instance of MobileSpaceComfort
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileSpaceComfort build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutableMobileSpaceComfort(code, description);
    }

    private boolean codeIsSet() {
      return (initBits & INIT_BIT_CODE) == 0;
    }

    private boolean descriptionIsSet() {
      return (initBits & INIT_BIT_DESCRIPTION) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      // A non-zero initBits means code, description or both were never set. For 0x2 the message
      // lists [description].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!codeIsSet()) attributes.add("code");
      if (!descriptionIsSet()) attributes.add("description");
      return "Cannot build MobileSpaceComfort, some of required attributes are not set " + attributes;
    }
  }
}
