package com.velbemex.resaclient.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileBerthLevel", generator = "Immutables")
public final class ImmutableMobileBerthLevel implements MobileBerthLevel {
  private final String code;
  private final @Nullable String description;

  private ImmutableMobileBerthLevel(String code, @Nullable String description) {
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
  public @Nullable String getDescription() {
    return description;
  }

  /**
   * Copy the current immutable object with a new value for {@link #getCode() code}.
   * A value equals check is made before copy the new value.
   * @param value A new value for code
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileBerthLevel withCode(String value) {
    String newValue = requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableMobileBerthLevel(newValue, this.description);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDescription() description}.
   * A value equals check is made before copy the new value.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileBerthLevel withDescription(@Nullable String value) {
    if (equals(this.description, value)) return this;
    return new ImmutableMobileBerthLevel(this.code, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileBerthLevel} that have an equal {@code code}.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileBerthLevel
        && equalTo((ImmutableMobileBerthLevel) another);
  }

  private boolean equalTo(ImmutableMobileBerthLevel another) {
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
   * Prints the immutable value {@code MobileBerthLevel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileBerthLevel{"
        + "code=" + code
        + "}";
  }

  private static <T> T requireNonNull(T instance, String name) {
    Objects.requireNonNull(instance, name);
    return instance;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object self, Object other) {
    return self == other || (self != null && self.equals(other));
  }

  /**
   * Creates an immutable copy of a {@link MobileBerthLevel} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileBerthLevel instance
   */
  public static ImmutableMobileBerthLevel copyOf(MobileBerthLevel instance) {
    if (instance instanceof ImmutableMobileBerthLevel) {
      return (ImmutableMobileBerthLevel) instance;
    }
    return ImmutableMobileBerthLevel.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
   * <pre>
   * ImmutableMobileBerthLevel.builder()
   *    .code(String) // required {@link MobileBerthLevel#getCode() code}
   *    .description(String) // nullable {@link MobileBerthLevel#getDescription() description}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileBerthLevel builder
   */
  public static ImmutableMobileBerthLevel.Builder builder() {
    return new ImmutableMobileBerthLevel.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileBerthLevel", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CODE = 0x1L;
    private long initBits = 0x1L;

    private String code;
    private String description;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileBerthLevel} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values
     * will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileBerthLevel instance) {
      requireNonNull(instance, "instance");
      code(instance.getCode());
      @Nullable String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        description(descriptionValue);
      }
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
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileBerthLevel ImmutableMobileBerthLevel}.
     * @return An immutable instance of MobileBerthLevel
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileBerthLevel build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileBerthLevel(code, description);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      return "Cannot build MobileBerthLevel, some of required attributes are not set " + attributes;
    }
  }
}
