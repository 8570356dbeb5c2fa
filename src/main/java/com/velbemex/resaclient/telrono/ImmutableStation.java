package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Station}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStation.builder()}.
 */
@Generated(from = "Station", generator = "Immutables")
public final class ImmutableStation implements Station {
  @Nullable private final String code;
  @Nullable private final String label;

  private ImmutableStation(
      @Nullable String code,
      @Nullable String label) {
    this.code = code;
    this.label = label;
  }

  /**
   * The code of the station.
   * @return station code
   */
  @Override
  @Nullable public String getCode() {
    return code;
  }

  /**
   * The name of the station.
   * @return name of the station
   */
  @Override
  @Nullable public String getLabel() {
    return label;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#getCode() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withCode(@Nullable String value) {
    if (equals(this.code, value)) return this;
    return new ImmutableStation(value, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Station#getLabel() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStation withLabel(@Nullable String value) {
    if (equals(this.label, value)) return this;
    return new ImmutableStation(this.code, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStation
        && equalTo((ImmutableStation) another);
  }

  private boolean equalTo(ImmutableStation another) {
    return equals(code, another.code)
        && equals(label, another.label);
  }

  /**
   * Computes a hash code from attributes: {@code code}, {@code label}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(code);
    h += (h << 5) + hashCode(label);
    return h;
  }

  /**
   * Prints the immutable value {@code Station} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Station{"
        + "code=" + code
        + ", label=" + label
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Station} value. Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Station instance
   */
  public static ImmutableStation copyOf(Station instance) {
    if (instance instanceof ImmutableStation) {
      return (ImmutableStation) instance;
    }
    return ImmutableStation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStation ImmutableStation}.
   * <pre>
   * ImmutableStation.builder()
   *    .code(String | null) // nullable {@link Station#getCode() code}
   *    .label(String | null) // nullable {@link Station#getLabel() label}
   *    .build();
   * </pre>
   * @return A new ImmutableStation builder
   */
  public static ImmutableStation.Builder builder() {
    return new ImmutableStation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStation ImmutableStation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Station", generator = "Immutables")
  public static final class Builder {
    private String code;
    private String label;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Station} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Station instance) {
      requireNonNull(instance, "instance");
      String codeValue = instance.getCode();
      if (codeValue != null) {
        code(codeValue);
      }
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        label(labelValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Station#getCode() code} attribute.
     * @param code The value for code (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder code(@Nullable String code) {
      this.code = code;
      return this;
    }

    /**
     * Initializes the value for the {@link Station#getLabel() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStation ImmutableStation}.
     * @return An immutable instance of Station
     */
    public ImmutableStation build() {
      return new ImmutableStation(code, label);
    }
  }

  private static <T> T requireNonNull(T instance, String usage) {
    Objects.requireNonNull(instance, usage);
    return instance;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
