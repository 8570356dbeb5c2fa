package com.velbemex.resaclient.telrono;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TelroNoDeleteResult", generator = "Immutables")
public final class ImmutableTelroNoDeleteResult extends TelroNoDeleteResult {

  /**
   * Creates a builder for {@link ImmutableTelroNoDeleteResult ImmutableTelroNoDeleteResult}.
   * @return A new ImmutableTelroNoDeleteResult builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTelroNoDeleteResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTelroNoDeleteResult
        && equalTo((ImmutableTelroNoDeleteResult) another);
  }

  private boolean equalTo(ImmutableTelroNoDeleteResult another) {
    return true;
  }

  /**
   * There are no attributes, so every instance has the same hash code.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Prints the immutable value {@code TelroNoDeleteResult}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TelroNoDeleteResult{"
        + "}";
  }

  private ImmutableTelroNoDeleteResult(Builder builder) {
  }

  /**
   * Builds instances of type {@link ImmutableTelroNoDeleteResult ImmutableTelroNoDeleteResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "TelroNoDeleteResult", generator = "Immutables")
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TelroNoDeleteResult} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TelroNoDeleteResult instance) {
      requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableTelroNoDeleteResult ImmutableTelroNoDeleteResult}.
     * @return An immutable instance of TelroNoDeleteResult
     */
    public ImmutableTelroNoDeleteResult build() {
      return new ImmutableTelroNoDeleteResult(this);
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

}
