/*
 * Holds a latitude and a longitude as optional strings in an immutable value, keeping them as text
 * rather than parsing them to numbers. The builder has no required attributes, so build() always
 * succeeds, and an empty builder gives both values as null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link Coordinates},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCoordinates implements Coordinates {
  private final @Nullable String latitude;
  private final @Nullable String longitude;

  private ImmutableCoordinates(Builder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  @Override
  public @Nullable String getLatitude() {
    return latitude;
  }

  @Override
  public @Nullable String getLongitude() {
    return longitude;
  }

  /**
   * Values compare as strings, so 1.5 and 1.50 count as different coordinates.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCoordinates
        && equalTo((ImmutableCoordinates) another);
  }

  private boolean equalTo(ImmutableCoordinates another) {
    return Objects.equals(latitude, another.latitude)
        && Objects.equals(longitude, another.longitude);
  }

  /**
   * With both fields null the chain gives 5381 * 33 = 177573, then 177573 * 33 = 5859909, a value
   * every empty Coordinates shares.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    return h;
  }

  @Override
  public String toString() {
    return "Coordinates{"
        + "latitude=" + latitude
        + ", longitude=" + longitude
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCoordinates} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private @Nullable String latitude;
    private @Nullable String longitude;

    private Builder() {
    }

    public final Builder latitude(@Nullable String latitude) {
      this.latitude = latitude;
      return this;
    }

    public final Builder longitude(@Nullable String longitude) {
      this.longitude = longitude;
      return this;
    }

    public ImmutableCoordinates build() {
      return new ImmutableCoordinates(this);
    }
  }
}
