package com.velbemex.resaclient.login;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type whose identity is the code alone. Description rides along but never affects equals,
 * hashCode or toString.
 */
@SuppressWarnings("all")
public final class ImmutablePreferredPlacement implements PreferredPlacement {

  private final String code;
  private final @Nullable String description;

  /**
   * Instances come only from Builder.build(), after checkRequiredAttributes has confirmed code was
   * set.
   */
  private ImmutablePreferredPlacement(Builder builder) {
    this.code = builder.code;
    this.description = builder.description;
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
  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePreferredPlacement} that have an equal
   * {@code code} attribute; the auxiliary {@code description} is ignored.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreferredPlacement
        && equalTo((ImmutablePreferredPlacement) another);
  }

  private boolean equalTo(ImmutablePreferredPlacement another) {
    // Code is never null here, because the builder rejects null and refuses to build without it.
    return code.equals(another.code);
  }

  /**
   * Computes a hash code from attributes: {@code code}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Only code feeds the hash, matching equals. For code "A" (hashCode 65) the result is 31*17 +
    // 65 = 592.
    int h = 31;
    h = h * 17 + code.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PreferredPlacement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Description is left out, so two unequal-looking objects never print the same while being
    // unequal.
    return "PreferredPlacement{"
        + "code=" + code
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutablePreferredPlacement ImmutablePreferredPlacement}.
   * <pre>
   * ImmutablePreferredPlacement.builder()
   *    .code(String) // required {@link PreferredPlacement#getCode() code}
   *    .description(String | null) // nullable {@link PreferredPlacement#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutablePreferredPlacement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreferredPlacement ImmutablePreferredPlacement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. A bit starts set and is cleared when that
     * attribute is given.
     */
    private static final long INIT_BIT_CODE = 0x1L;
    private long initBits = 0x1L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PreferredPlacement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreferredPlacement instance) {
      // Code is copied unconditionally. A null description keeps whatever the builder already
      // holds.
      requireNonNull(instance, "instance");
      code(instance.getCode());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PreferredPlacement#getCode() code} attribute.
     * @param code The value for code 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(String code) {
      this.code = requireNonNull(code, "code");
      // Clearing the bit records that code was supplied. Calling code() again just overwrites the
      // value.
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link PreferredPlacement#getDescription() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      // Null is accepted and clears any earlier value, unlike from(), which skips nulls.
      this.description = description;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreferredPlacement ImmutablePreferredPlacement}.
     * @return An immutable instance of PreferredPlacement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePreferredPlacement build() throws IllegalStateException {
      checkRequiredAttributes();
      return new ImmutablePreferredPlacement(this);
    }

    private boolean codeIsSet() {
      return (initBits & INIT_BIT_CODE) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      // Any bit still set means a required attribute is missing. Today that can only be code.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!codeIsSet()) attributes.add("code");
      return "Cannot build PreferredPlacement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      // The message is the attribute name, so the exception shows which value was null.
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || a != null && a.equals(b);
  }
}
