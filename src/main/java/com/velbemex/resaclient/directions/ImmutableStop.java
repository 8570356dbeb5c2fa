package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.Objects;

@SuppressWarnings({"all"})
@org.immutables.value.Generated(from = "Stop", generator = "Immutables")
public final class ImmutableStop implements Stop {
  private final @Nullable String label;
  private final @Nullable Coordinates coordinates;

  private ImmutableStop(Builder builder) {
    this.label = builder.label;
    this.coordinates = builder.coordinates;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  public @Nullable String getLabel() {
    return label;
  }

  /**
   * @return The value of the {@code coordinates} attribute
   */
  @Override
  public @Nullable Coordinates getCoordinates() {
    return coordinates;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStop} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStop
        && equalTo((ImmutableStop) another);
  }

  private boolean equalTo(ImmutableStop another) {
    return equals(label, another.label)
        && equals(coordinates, another.coordinates);
  }

  /**
   * Computes a hash code from attributes: {@code label}, {@code coordinates}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(label);
    h += (h << 5) + hashCode(coordinates);
    return h;
  }

  /**
   * Prints the immutable value {@code Stop} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Stop{"
        + "label=" + label
        + ", coordinates=" + coordinates
        + "}";
  }

  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  private static int hashCode(Object value) {
    return value != null ? value.hashCode() : 0;
  }

  /**
   * Creates a builder for {@link ImmutableStop ImmutableStop}.
   * @return A new ImmutableStop builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStop ImmutableStop}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @SuppressWarnings("CheckReturnValue")
  @org.immutables.value.Generated(from = "Stop", generator = "Immutables")
  public static final class Builder {
    private @Nullable String label;
    private @Nullable Coordinates coordinates;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Stop} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Stop instance) {
      Objects.requireNonNull(instance, "instance");
      @Nullable String labelValue = instance.getLabel();
      if (labelValue != null) {
        label(labelValue);
      }
      @Nullable Coordinates coordinatesValue = instance.getCoordinates();
      if (coordinatesValue != null) {
        coordinates(coordinatesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Stop#getLabel() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link Stop#getCoordinates() coordinates} attribute.
     * @param coordinates The value for coordinates (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder coordinates(@Nullable Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStop ImmutableStop}.
     * @return An immutable instance of Stop
     */
    public ImmutableStop build() {
      return new ImmutableStop(this);
    }
  }
}
