/*
 * Value object pairing a passenger id with an advantage code type. Instances come only from the
 * Builder, which records in a bit mask which of the two required attributes have been set and
 * refuses to build until both are. equals, hashCode and toString all work on the same two fields,
 * so two instances with equal strings behave as the same key in a map.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable implementation of {@link AdvantageCodeTypeByPassenger},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableAdvantageCodeTypeByPassenger implements AdvantageCodeTypeByPassenger {
  private final String passengerId;
  private final String advantageCodeType;

  private ImmutableAdvantageCodeTypeByPassenger(Builder builder) {
    this.passengerId = builder.passengerId;
    this.advantageCodeType = builder.advantageCodeType;
  }

  @Override
  public String getPassengerId() {
    return passengerId;
  }

  @Override
  public String getAdvantageCodeType() {
    return advantageCodeType;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdvantageCodeTypeByPassenger
        && equalTo((ImmutableAdvantageCodeTypeByPassenger) another);
  }

  private boolean equalTo(ImmutableAdvantageCodeTypeByPassenger another) {
    return Objects.equals(passengerId, another.passengerId)
        && Objects.equals(advantageCodeType, another.advantageCodeType);
  }

  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + field hash, with a null field counting as 0 through
    // Objects.hashCode; int overflow simply wraps. With both fields null: 5381 * 33 = 177573, then
    // 177573 * 33 = 5859909.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(passengerId);
    h += (h << 5) + Objects.hashCode(advantageCodeType);
    return h;
  }

  @Override
  public String toString() {
    return "AdvantageCodeTypeByPassenger{"
        + "passengerId=" + passengerId
        + ", advantageCodeType=" + advantageCodeType
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableAdvantageCodeTypeByPassenger} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    private static final long INIT_BIT_PASSENGER_ID = 0x1L;
    private static final long INIT_BIT_ADVANTAGE_CODE_TYPE = 0x2L;
    /**
     * Starts with both bits set (0x1 | 0x2); each setter clears its own bit, so initBits reaches 0
     * only after both setters have run, in either order.
     */
    private long initBits = 0x3L;

    private String passengerId;
    private String advantageCodeType;

    private Builder() {
    }

    public final Builder passengerId(String passengerId) {
      // Null is rejected here with a NullPointerException naming the attribute, so a built
      // instance never holds a null field.
      this.passengerId = Objects.requireNonNull(passengerId, "passengerId");
      initBits &= ~INIT_BIT_PASSENGER_ID;
      return this;
    }

    public final Builder advantageCodeType(String advantageCodeType) {
      this.advantageCodeType = Objects.requireNonNull(advantageCodeType, "advantageCodeType");
      initBits &= ~INIT_BIT_ADVANTAGE_CODE_TYPE;
      return this;
    }

    public ImmutableAdvantageCodeTypeByPassenger build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        // Lists each attribute still unset, comma separated; with neither setter called the
        // message ends in "[passengerId, advantageCodeType]".
        if ((initBits & INIT_BIT_PASSENGER_ID) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("passengerId");
        if ((initBits & INIT_BIT_ADVANTAGE_CODE_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("advantageCodeType");
        throw new IllegalStateException("Cannot build AdvantageCodeTypeByPassenger, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableAdvantageCodeTypeByPassenger(this);
    }
  }
}
