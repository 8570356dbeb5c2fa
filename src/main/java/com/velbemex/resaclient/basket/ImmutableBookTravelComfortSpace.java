package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BookTravelComfortSpace}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBookTravelComfortSpace.builder()}.
 */
@Generated(from = "BookTravelComfortSpace", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBookTravelComfortSpace implements BookTravelComfortSpace {
  private final @Nullable String type;
  private final @Nullable String code;
  private final @Nullable String fareSegmentation;

  private ImmutableBookTravelComfortSpace(Builder builder) {
    this.type = builder.type;
    this.code = builder.code;
    this.fareSegmentation = builder.fareSegmentation;
  }


  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code code} attribute
   */
  @Override
  public @Nullable String getCode() {
    return code;
  }

  /**
   * @return The value of the {@code fareSegmentation} attribute
   */
  @Override
  public @Nullable String getFareSegmentation() {
    return fareSegmentation;
  }

  /**
   * This instance equality method compares values of this instance with another one {@code other}.
   * This method is used by generated equals method and should not be called directly from client-code.
   * @param other Other instance to compare to
   * @return {@code true} if this and other are equal
   */
  private boolean equalTo(ImmutableBookTravelComfortSpace other) {
    return equals(type, other.type)
        && equals(code, other.code)
        && equals(fareSegmentation, other.fareSegmentation);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelComfortSpace
        && equalTo((ImmutableBookTravelComfortSpace) another);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code code}, {@code fareSegmentation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(fareSegmentation);
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelComfortSpace} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelComfortSpace{"
        + "type=" + type
        + ", code=" + code
        + ", fareSegmentation=" + fareSegmentation
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelComfortSpace ImmutableBookTravelComfortSpace}.
   * @return A new ImmutableBookTravelComfortSpace builder
   */
  public static ImmutableBookTravelComfortSpace.Builder builder() {
    return new ImmutableBookTravelComfortSpace.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookTravelComfortSpace ImmutableBookTravelComfortSpace}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelComfortSpace", generator = "Immutables")
  public static final class Builder {
    private String type;
    private String code;
    private String fareSegmentation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelComfortSpace} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelComfortSpace instance) {
      requireNonNull(instance, "instance");
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      String fareSegmentationValue = instance.getFareSegmentation();
      if (fareSegmentationValue != null) {
        fareSegmentation(fareSegmentationValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelComfortSpace#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelComfortSpace#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelComfortSpace#getFareSegmentation() fareSegmentation} attribute.
     * @param fareSegmentation The value for fareSegmentation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fareSegmentation(@Nullable String fareSegmentation) {
      this.fareSegmentation = fareSegmentation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelComfortSpace ImmutableBookTravelComfortSpace}.
     * @return An immutable instance of BookTravelComfortSpace
     */
    public ImmutableBookTravelComfortSpace build() {
      return new ImmutableBookTravelComfortSpace(this);
    }
  }

  private static <T> T requireNonNull(T reference, String name) {
    return Objects.requireNonNull(reference, name);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }
}
