/*
 * Carries an optional Option as an immutable value. The builder has no required attributes, so
 * build() always succeeds and an option that was never set is stored as null.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link ReservationInformation},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableReservationInformation implements ReservationInformation {
  /**
   * Null when no option was set; equals treats two nulls as equal through Objects.equals.
   */
  private final @Nullable Option option;

  private ImmutableReservationInformation(Builder builder) {
    this.option = builder.option;
  }

  @Override
  public @Nullable Option getOption() {
    return option;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReservationInformation
        && equalTo((ImmutableReservationInformation) another);
  }

  private boolean equalTo(ImmutableReservationInformation another) {
    return Objects.equals(option, another.option);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // A null option hashes as 0, so an instance without an option hashes to 177573.
    h += (h << 5) + Objects.hashCode(option);
    return h;
  }

  @Override
  public String toString() {
    return "ReservationInformation{"
        + "option=" + option
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableReservationInformation} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable Option option;

    private Builder() {
    }

    public final Builder option(@Nullable Option option) {
      // Null is accepted here and clears any option set earlier.
      this.option = option;
      return this;
    }

    public ImmutableReservationInformation build() {
      return new ImmutableReservationInformation(this);
    }
  }
}
