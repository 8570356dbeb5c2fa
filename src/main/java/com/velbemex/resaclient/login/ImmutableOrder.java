/*
 * Stores a travel order's departure and arrival cities, departure time, round-trip flag, owner
 * name and pnrCode in final fields copied once from a Builder. No attribute is checked, so an
 * order built without any setter has all six fields null. equals, hashCode and toString each cover
 * all six fields.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

/**
 * Immutable implementation of {@link Order},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableOrder implements Order {
  private final @Nullable String departureCity;
  private final @Nullable String arrivalCity;
  private final @Nullable Date departureTime;
  /**
   * A Boolean rather than a boolean, so the flag has three states: true, false, or null when it
   * was never set.
   */
  private final @Nullable Boolean isRoundTrip;
  private final @Nullable String ownerName;
  private final @Nullable String pnrCode;

  private ImmutableOrder(Builder builder) {
    this.departureCity = builder.departureCity;
    this.arrivalCity = builder.arrivalCity;
    this.departureTime = builder.departureTime;
    this.isRoundTrip = builder.isRoundTrip;
    this.ownerName = builder.ownerName;
    this.pnrCode = builder.pnrCode;
  }

  @Override
  public @Nullable String getDepartureCity() {
    return departureCity;
  }

  @Override
  public @Nullable String getArrivalCity() {
    return arrivalCity;
  }

  @Override
  public @Nullable Date getDepartureTime() {
    return departureTime;
  }

  @Override
  public @Nullable Boolean isRoundTrip() {
    // Returns the boxed value as stored; unboxing it into a boolean throws NullPointerException
    // when it was never set.
    return isRoundTrip;
  }

  @Override
  public @Nullable String getOwnerName() {
    return ownerName;
  }

  @Override
  public @Nullable String getPnrCode() {
    return pnrCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality needs another ImmutableOrder; departure times compare through Date.equals, which
    // matches on the millisecond instant.
    return another instanceof ImmutableOrder
        && equalTo((ImmutableOrder) another);
  }

  private boolean equalTo(ImmutableOrder another) {
    return Objects.equals(departureCity, another.departureCity)
        && Objects.equals(arrivalCity, another.arrivalCity)
        && Objects.equals(departureTime, another.departureTime)
        && Objects.equals(isRoundTrip, another.isRoundTrip)
        && Objects.equals(ownerName, another.ownerName)
        && Objects.equals(pnrCode, another.pnrCode);
  }

  @Override
  public int hashCode() {
    // Each line computes h = h * 33 + fieldHash, wrapping on int overflow, with null fields
    // contributing 0; an order in which only isRoundTrip is Boolean.TRUE adds 1231 at the fourth
    // step.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(departureCity);
    h += (h << 5) + Objects.hashCode(arrivalCity);
    h += (h << 5) + Objects.hashCode(departureTime);
    h += (h << 5) + Objects.hashCode(isRoundTrip);
    h += (h << 5) + Objects.hashCode(ownerName);
    h += (h << 5) + Objects.hashCode(pnrCode);
    return h;
  }

  @Override
  public String toString() {
    // A null field prints as the word null, and the Date prints in its default toString form.
    return "Order{"
        + "departureCity=" + departureCity
        + ", arrivalCity=" + arrivalCity
        + ", departureTime=" + departureTime
        + ", isRoundTrip=" + isRoundTrip
        + ", ownerName=" + ownerName
        + ", pnrCode=" + pnrCode
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableOrder} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String departureCity;
    private @Nullable String arrivalCity;
    private @Nullable Date departureTime;
    private @Nullable Boolean isRoundTrip;
    private @Nullable String ownerName;
    private @Nullable String pnrCode;

    private Builder() {
    }

    public final Builder departureCity(@Nullable String departureCity) {
      this.departureCity = departureCity;
      return this;
    }

    public final Builder arrivalCity(@Nullable String arrivalCity) {
      this.arrivalCity = arrivalCity;
      return this;
    }

    public final Builder departureTime(@Nullable Date departureTime) {
      this.departureTime = departureTime;
      return this;
    }

    public final Builder isRoundTrip(@Nullable Boolean isRoundTrip) {
      this.isRoundTrip = isRoundTrip;
      return this;
    }

    public final Builder ownerName(@Nullable String ownerName) {
      this.ownerName = ownerName;
      return this;
    }

    public final Builder pnrCode(@Nullable String pnrCode) {
      this.pnrCode = pnrCode;
      return this;
    }

    /**
     * Building never fails, and the builder may be reused; later setter calls do not affect orders
     * already built, because the constructor copies each reference.
     */
    public ImmutableOrder build() {
      return new ImmutableOrder(this);
    }
  }
}
