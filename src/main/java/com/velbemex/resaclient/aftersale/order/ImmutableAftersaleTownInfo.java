/*
 * Describes a station and its town, with only the station name required. The other three
 * attributes are optional strings. The Builder tracks the required name with one bit and refuses
 * to build until it is set. The built object only returns its stored values and compares by all
 * four of them.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link AftersaleTownInfo},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAftersaleTownInfo implements AftersaleTownInfo {
  private final @Nullable String stationCode;
  /**
   * Guaranteed non-null in every built instance by the builder's null check and init bit.
   */
  private final String stationName;
  private final @Nullable String townCode;
  private final @Nullable String townName;

  private ImmutableAftersaleTownInfo(Builder builder) {
    this.stationCode = builder.stationCode;
    this.stationName = builder.stationName;
    this.townCode = builder.townCode;
    this.townName = builder.townName;
  }

  @Override
  public @Nullable String getStationCode() {
    return stationCode;
  }

  @Override
  public String getStationName() {
    return stationName;
  }

  @Override
  public @Nullable String getTownCode() {
    return townCode;
  }

  @Override
  public @Nullable String getTownName() {
    return townName;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class and compares all four attributes, nulls included.
    return another instanceof ImmutableAftersaleTownInfo
        && equalTo((ImmutableAftersaleTownInfo) another);
  }

  private boolean equalTo(ImmutableAftersaleTownInfo another) {
    return Objects.equals(stationCode, another.stationCode)
        && Objects.equals(stationName, another.stationName)
        && Objects.equals(townCode, another.townCode)
        && Objects.equals(townName, another.townName);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // The hash starts at 5381 and applies h * 33 + field hash for each of the four attributes in
    // declaration order.
    h += (h << 5) + Objects.hashCode(stationCode);
    h += (h << 5) + Objects.hashCode(stationName);
    h += (h << 5) + Objects.hashCode(townCode);
    h += (h << 5) + Objects.hashCode(townName);
    return h;
  }

  @Override
  public String toString() {
    return "AftersaleTownInfo{"
        + "stationCode=" + stationCode
        + ", stationName=" + stationName
        + ", townCode=" + townCode
        + ", townName=" + townName
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAftersaleTownInfo} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * One bit per required attribute; initBits starting at 0x1 means stationName is still unset.
     */
    private static final long INIT_BIT_STATION_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String stationCode;
    private String stationName;
    private @Nullable String townCode;
    private @Nullable String townName;

    private Builder() {
    }

    /**
     * Optional setters take null freely and never touch initBits.
     */
    public final Builder stationCode(@Nullable String stationCode) {
      this.stationCode = stationCode;
      return this;
    }

    public final Builder stationName(String stationName) {
      // Null is rejected with NullPointerException before the bit is cleared, so a failed call
      // leaves the builder still incomplete.
      this.stationName = Objects.requireNonNull(stationName, "stationName");
      initBits &= ~INIT_BIT_STATION_NAME;
      return this;
    }

    public final Builder townCode(@Nullable String townCode) {
      this.townCode = townCode;
      return this;
    }

    public final Builder townName(@Nullable String townName) {
      this.townName = townName;
      return this;
    }

    public ImmutableAftersaleTownInfo build() {
      // Only stationName can block the build. A builder given just townCode fails with a message
      // ending in [stationName].
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_STATION_NAME) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("stationName");
        throw new IllegalStateException("Cannot build AftersaleTownInfo, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableAftersaleTownInfo(this);
    }
  }
}
