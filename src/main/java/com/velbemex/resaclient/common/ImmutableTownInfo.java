/*
 * Describes a station and its optional town data as an immutable value assembled by the nested
 * builder. Only the station name is required: build() checks a one-bit mask for it before the
 * private constructor copies all four fields. The three town fields may stay null, and equality,
 * hashing and toString all include them, so two stations with the same name but different codes
 * are different values.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link TownInfo},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableTownInfo implements TownInfo {
  /**
   * Non-null in every built instance; the three fields after it may be null.
   */
  private final String stationName;
  private final @Nullable String townName;
  private final @Nullable String resarailCode;
  private final @Nullable String townRRCode;

  private ImmutableTownInfo(Builder builder) {
    this.stationName = builder.stationName;
    this.townName = builder.townName;
    this.resarailCode = builder.resarailCode;
    this.townRRCode = builder.townRRCode;
  }

  @Override
  public String getStationName() {
    return stationName;
  }

  @Override
  public @Nullable String getTownName() {
    return townName;
  }

  @Override
  public @Nullable String getResarailCode() {
    return resarailCode;
  }

  @Override
  public @Nullable String getTownRRCode() {
    return townRRCode;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTownInfo
        && equalTo((ImmutableTownInfo) another);
  }

  private boolean equalTo(ImmutableTownInfo another) {
    // All four fields must match, nulls included, for two instances to be equal.
    return Objects.equals(stationName, another.stationName)
        && Objects.equals(townName, another.townName)
        && Objects.equals(resarailCode, another.resarailCode)
        && Objects.equals(townRRCode, another.townRRCode);
  }

  @Override
  public int hashCode() {
    // Folds the four hashes in order: each step sets h to 33 times h plus the field's hash, a null
    // field adds 0, and overflow wraps.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(stationName);
    h += (h << 5) + Objects.hashCode(townName);
    h += (h << 5) + Objects.hashCode(resarailCode);
    h += (h << 5) + Objects.hashCode(townRRCode);
    return h;
  }

  @Override
  public String toString() {
    // Null fields appear as the word null in the text.
    return "TownInfo{"
        + "stationName=" + stationName
        + ", townName=" + townName
        + ", resarailCode=" + resarailCode
        + ", townRRCode=" + townRRCode
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableTownInfo} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_STATION_NAME = 0x1L;
    /**
     * Only stationName has a bit, and the optional setters never touch it, so build() fails until
     * stationName is set, whatever else has been filled in.
     */
    private long initBits = 0x1L;

    private String stationName;
    private @Nullable String townName;
    private @Nullable String resarailCode;
    private @Nullable String townRRCode;

    private Builder() {
    }

    public final Builder stationName(String stationName) {
      // A null argument throws NullPointerException before the bit is cleared.
      this.stationName = Objects.requireNonNull(stationName, "stationName");
      initBits &= ~INIT_BIT_STATION_NAME;
      return this;
    }

    public final Builder townName(@Nullable String townName) {
      // Accepts null, which overwrites any value set earlier; the same holds for the other two
      // optional setters.
      this.townName = townName;
      return this;
    }

    public final Builder resarailCode(@Nullable String resarailCode) {
      this.resarailCode = resarailCode;
      return this;
    }

    public final Builder townRRCode(@Nullable String townRRCode) {
      this.townRRCode = townRRCode;
      return this;
    }

    public ImmutableTownInfo build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_STATION_NAME) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("stationName");
        throw new IllegalStateException("Cannot build TownInfo, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableTownInfo(this);
    }
  }
}
