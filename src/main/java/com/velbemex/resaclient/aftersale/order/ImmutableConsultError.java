package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

/**
 * Immutable implementation of {@link ConsultError}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConsultError.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableConsultError implements ConsultError {
  // Both attributes may be null; no non-null check is made at construction or in the builder.
  @Nullable private final String code;
  @Nullable private final String text;

  // Values are read once from the builder, so later changes to that builder do not affect this
  // instance.
  private ImmutableConsultError(Builder builder) {
    this.code = builder.code;
    this.text = builder.text;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  public @Nullable String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public @Nullable String getText() {
    return text;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConsultError} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConsultError
        && equalTo((ImmutableConsultError) another);
  }

  // Null-safe per attribute: two null codes compare equal, so instances with all attributes null
  // are equal to each other.
  private boolean equalTo(ImmutableConsultError another) {
    return equals(code, another.code)
        && equals(text, another.text);
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attribute hash, where null hashes to 0 and int overflow
    // wraps. With both attributes null: 5381 * 33 = 177573, then 177573 * 33 = 5859909. Reordering
    // the steps changes every hash.
    int h = 5381;
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(text);
    return h;
  }

  /**
   * Prints the immutable value {@code ConsultError} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null attributes print as "null".
    return "ConsultError{"
        + "code=" + code
        + ", text=" + text
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableConsultError ImmutableConsultError}.
   * @return A new ImmutableConsultError builder
   */
  public static ImmutableConsultError.Builder builder() {
    return new ImmutableConsultError.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConsultError ImmutableConsultError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable String code;
    private @Nullable String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.velbemex.resaclient.aftersale.order.ConsultError} instance.
     * Non-null attribute values replace those in this builder; null values leave them unchanged.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConsultError instance) {
      // A null instance fails here with the message "instance". Null attributes on the source are
      // skipped, so from() never clears a value already set in this builder.
      requireNonNull(instance, "instance");
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      String textValue = instance.getText();
      if (textValue != null) {
        text(textValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ConsultError#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link ConsultError#getText() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConsultError ImmutableConsultError}.
     * @return An immutable instance of ConsultError
     */
    public ImmutableConsultError build() {
      return new ImmutableConsultError(this);
    }
  }

  private static <T> T requireNonNull(T object, String property) {
    if (object == null) throw new NullPointerException(property);
    return object;
  }

  private static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
