package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.List;

/**
 * Equality, hashing and toString use only code. Description is carried but ignored there, so two
 * levels with the same code and different descriptions are equal and collide as map or set keys.
 */
public final class ImmutableMobileBerthLevel implements MobileBerthLevel {
  private final String code;
  private final String description;

  /**
   * Does no checks of its own. The builder and the with-methods reject null before calling it, so
   * both fields are always non-null.
   */
  private ImmutableMobileBerthLevel(String code, String description) {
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
   * Copy the current immutable object by setting a value for the {@link MobileBerthLevel#getCode() code} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileBerthLevel withCode(String value) {
    // Only the same reference returns this; an equal but distinct string yields a new copy.
    // Because code is never null, passing null always reaches the check below and throws
    // NullPointerException "code".
    if (this.code == value) return this;
    String newValue = requireNonNull(value, "code");
    return new ImmutableMobileBerthLevel(newValue, this.description);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileBerthLevel#getDescription() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileBerthLevel withDescription(String value) {
    if (this.description == value) return this;
    String newValue = requireNonNull(value, "description");
    return new ImmutableMobileBerthLevel(this.code, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileBerthLevel
        && equalTo((ImmutableMobileBerthLevel) another);
  }

  private boolean equalTo(ImmutableMobileBerthLevel another) {
    // Description is not compared. If it is ever added here, hashCode must add it too so equal
    // objects keep equal hashes.
    return code.equals(another.code);
  }

  @Override
  public int hashCode() {
    // Example: code "A" has hash 65, so h = 31 * 17 + 65 = 592.
    int h = 31;
    h = h * 17 + code.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Description is left out of the text, in line with equality using code alone.
    return "MobileBerthLevel{"
        + "code=" + code
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileBerthLevel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileBerthLevel instance
   */
  public static ImmutableMobileBerthLevel copyOf(MobileBerthLevel instance) {
    // A null argument is not an instance, so it reaches from and throws NullPointerException
    // "instance".
    if (instance instanceof ImmutableMobileBerthLevel) {
      return (ImmutableMobileBerthLevel) instance;
    }
    return ImmutableMobileBerthLevel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
   * @return A new ImmutableMobileBerthLevel builder
   */
  public static ImmutableMobileBerthLevel.Builder builder() {
    return new ImmutableMobileBerthLevel.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both bits start set (0x3). build succeeds only once code and description have each been
     * given, even though equality later ignores description.
     */
    private static final long INIT_BIT_CODE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private long initBits = 0x3L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileBerthLevel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileBerthLevel instance) {
      requireNonNull(instance, "instance");
      // A getter returning null makes the setter throw after code may already have been stored in
      // this builder.
      code(instance.getCode());
      description(instance.getDescription());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileBerthLevel#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileBerthLevel#getDescription() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(String description) {
      this.description = requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
     * @return An immutable instance of MobileBerthLevel
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileBerthLevel build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutableMobileBerthLevel(code, description);
    }

    private boolean codeIsSet() {
      return (initBits & INIT_BIT_CODE) == 0;
    }

    private boolean descriptionIsSet() {
      return (initBits & INIT_BIT_DESCRIPTION) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!codeIsSet()) attributes.add("code");
      if (!descriptionIsSet()) attributes.add("description");
      return "Cannot build MobileBerthLevel, some of required attributes are not set " + attributes;
    }
  }
}
