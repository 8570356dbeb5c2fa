package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable TownInfo value. stationName is required and never null in a built instance. townName,
 * resarailCode and townRRCode may be null.
 */
public final class ImmutableTownInfo implements TownInfo {
    private final String stationName;
    private final @Nullable String townName;
    private final @Nullable String resarailCode;
    private final @Nullable String townRRCode;

    /**
     * Performs no checks. Callers must already have rejected a null stationName.
     */
    private ImmutableTownInfo(
        String stationName,
        @Nullable String townName,
        @Nullable String resarailCode,
        @Nullable String townRRCode) {
      this.stationName = stationName;
      this.townName = townName;
      this.resarailCode = resarailCode;
      this.townRRCode = townRRCode;
    }

    /**
     * @return The value of the {@code stationName} attribute
     */
    @Override
    public String getStationName() {
      return stationName;
    }

    /**
     * @return The value of the {@code townName} attribute
     */
    @Override
    public @Nullable String getTownName() {
      return townName;
    }

    /**
     * @return The value of the {@code resarailCode} attribute
     */
    @Override
    public @Nullable String getResarailCode() {
      return resarailCode;
    }

    /**
     * @return The value of the {@code townRRCode} attribute
     */
    @Override
    public @Nullable String getTownRRCode() {
      return townRRCode;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TownInfo#getStationName() stationName} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for stationName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTownInfo withStationName(String value) {
      // The identity check runs before the null check. Since stationName is never null here, a
      // null argument always throws NullPointerException("stationName").
      if (this.stationName == value) return this;
      String newValue = requireNonNull(value, "stationName");
      return new ImmutableTownInfo(newValue, this.townName, this.resarailCode, this.townRRCode);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TownInfo#getTownName() townName} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for townName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTownInfo withTownName(@Nullable String value) {
      // This compares references. An equal but distinct string still yields a new copy.
      if (this.townName == value) return this;
      String newValue = value;
      return new ImmutableTownInfo(this.stationName, newValue, this.resarailCode, this.townRRCode);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TownInfo#getResarailCode() resarailCode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for resarailCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTownInfo withResarailCode(@Nullable String value) {
      if (this.resarailCode == value) return this;
      String newValue = value;
      return new ImmutableTownInfo(this.stationName, this.townName, newValue, this.townRRCode);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TownInfo#getTownRRCode() townRRCode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for townRRCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTownInfo withTownRRCode(@Nullable String value) {
      if (this.townRRCode == value) return this;
      String newValue = value;
      return new ImmutableTownInfo(this.stationName, this.townName, this.resarailCode, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTownInfo} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableTownInfo
          && equalTo((ImmutableTownInfo) another);
    }

    /**
     * stationName is compared directly because it is never null. The other fields use the
     * null-safe helper. This must cover the same fields as hashCode.
     */
    private boolean equalTo(ImmutableTownInfo another) {
      return stationName.equals(another.stationName)
          && equals(townName, another.townName)
          && equals(resarailCode, another.resarailCode)
          && equals(townRRCode, another.townRRCode);
    }

    /**
     * Computes a hash code from attributes: {@code stationName}, {@code townName}, {@code resarailCode}, {@code townRRCode}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      // Starts at 31 and multiplies by 17 per field, with null adding 0. With stationName hash s
      // and the other fields null, the result is 2589151 + 4913 * s.
      int h = 31;
      h = h * 17 + stationName.hashCode();
      h = h * 17 + hashCode(townName);
      h = h * 17 + hashCode(resarailCode);
      h = h * 17 + hashCode(townRRCode);
      return h;
    }

    private static <T> T requireNonNull(T object, String message) {
      if (object == null) {
        throw new NullPointerException(message);
      }
      return object;
    }

    private static int hashCode(Object obj) {
      return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Two nulls count as equal.
     */
    private static boolean equals(Object a, Object b) {
      return a == b || (a != null && a.equals(b));
    }

    /**
     * Prints the immutable value {@code TownInfo} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("TownInfo{");
      builder.append("stationName=").append(stationName);
      builder.append(", ");
      builder.append("townName=").append(townName);
      builder.append(", ");
      builder.append("resarailCode=").append(resarailCode);
      builder.append(", ");
      builder.append("townRRCode=").append(townRRCode);
      return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link TownInfo} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TownInfo instance
     */
    public static ImmutableTownInfo copyOf(TownInfo instance) {
      // An instance that is already immutable is returned as is. Any other source must return a
      // non-null station name, or from() throws.
      if (instance instanceof ImmutableTownInfo) {
        return (ImmutableTownInfo) instance;
      }
      return ImmutableTownInfo.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link ImmutableTownInfo ImmutableTownInfo}.
     *
     * @return A new ImmutableTownInfo builder
     */
    public static ImmutableTownInfo.Builder builder() {
      return new ImmutableTownInfo.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTownInfo ImmutableTownInfo}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
      /**
       * stationName is the only required attribute, so its single bit starts set and build() fails
       * until stationName() clears it.
       */
      private static final long INIT_BIT_STATION_NAME = 0x1L;
      private long initBits = 0x1L;

      private String stationName;
      private @Nullable String townName;
      private @Nullable String resarailCode;
      private @Nullable String townRRCode;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code TownInfo} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(TownInfo instance) {
        requireNonNull(instance, "instance");
        // Copied unconditionally, so a null station name in the source throws here.
        stationName(instance.getStationName());
        // Null optional values are skipped, keeping any value set earlier on this builder.
        String townNameValue = instance.getTownName();
        if (townNameValue != null) {
          townName(townNameValue);
        }
        String resarailCodeValue = instance.getResarailCode();
        if (resarailCodeValue != null) {
          resarailCode(resarailCodeValue);
        }
        String townRRCodeValue = instance.getTownRRCode();
        if (townRRCodeValue != null) {
          townRRCode(townRRCodeValue);
        }
        return this;
      }

      /**
       * Initializes the value for the {@link TownInfo#getStationName() stationName} attribute.
       * @param stationName The value for stationName 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder stationName(String stationName) {
        // The bit is cleared only after the null check passes, so a rejected null leaves
        // stationName missing.
        this.stationName = requireNonNull(stationName, "stationName");
        initBits &= ~INIT_BIT_STATION_NAME;
        return this;
      }

      /**
       * Initializes the value for the {@link TownInfo#getTownName() townName} attribute.
       * @param townName The value for townName (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder townName(@Nullable String townName) {
        this.townName = townName;
        return this;
      }

      /**
       * Initializes the value for the {@link TownInfo#getResarailCode() resarailCode} attribute.
       * @param resarailCode The value for resarailCode (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder resarailCode(@Nullable String resarailCode) {
        this.resarailCode = resarailCode;
        return this;
      }

      /**
       * Initializes the value for the {@link TownInfo#getTownRRCode() townRRCode} attribute.
       * @param townRRCode The value for townRRCode (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder townRRCode(@Nullable String townRRCode) {
        this.townRRCode = townRRCode;
        return this;
      }

      /**
       * Builds a new {@link ImmutableTownInfo ImmutableTownInfo}.
       * @return An immutable instance of TownInfo
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableTownInfo build() {
        // Throws IllegalStateException while stationName is unset. Repeated calls each return a
        // new instance.
        checkRequiredAttributes();
        return new ImmutableTownInfo(stationName, townName, resarailCode, townRRCode);
      }

      private boolean stationNameIsSet() {
        return (initBits & INIT_BIT_STATION_NAME) == 0;
      }

      private void checkRequiredAttributes() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
      }

      /**
       * Produces a message such as "... not set [stationName]".
       */
      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<String>();
        if (!stationNameIsSet()) attributes.add("stationName");
        return "Cannot build TownInfo, some of required attributes are not set " + attributes;
      }
    }
  }
