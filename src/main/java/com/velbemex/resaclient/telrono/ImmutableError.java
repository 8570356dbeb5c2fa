package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(from = "Error", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableError implements Error {
  @Nullable
  private final String message;

  private ImmutableError(@Nullable String message) {
    this.message = message;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  @Nullable
  public String getMessage() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Error#getMessage() message} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableError withMessage(@Nullable String value) {
    if (equals(this.message, value)) return this;
    return new ImmutableError(value);
  }

  /**
   * This instance is equal to all instances of {@code Error} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableError
        && equalTo((ImmutableError) another);
  }

  private boolean equalTo(ImmutableError another) {
    return equals(message, another.message);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(message);
    return h;
  }

  /**
   * Prints the immutable value {@code Error} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Error{"
        + "message=" + message
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Error} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Error instance
   */
  public static ImmutableError copyOf(Error instance) {
    if (instance instanceof ImmutableError) {
      return (ImmutableError) instance;
    }
    return ImmutableError.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableError ImmutableError}.
   * @return A new ImmutableError builder
   */
  public static ImmutableError.Builder builder() {
    return new ImmutableError.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableError ImmutableError}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Error", generator = "Immutables")
  public static final class Builder {
    private String message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Error} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Error instance) {
      requireNonNull(instance, "instance");
      String messageValue = instance.getMessage();
      if (messageValue != null) {
        message(messageValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Error#getMessage() message} attribute.
     * @param message The value for message (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }

    /**
     * Builds a new {@link ImmutableError ImmutableError}.
     * @return An immutable instance of Error
     */
    public ImmutableError build() {
      return new ImmutableError(message);
    }
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) throw new NullPointerException(name);
    return instance;
  }

  private static boolean equals(Object a1, Object a2) {
    return a1 == a2 || (a1 != null && a1.equals(a2));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
