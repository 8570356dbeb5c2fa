package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Immutable OuiPushEligibility value. price, departureStation, arrivalStation and url are
 * required. localeCurrencyPrice and departureDate may be null.
 */
public final class ImmutableOuiPushEligibility implements OuiPushEligibility {
    private final float price;
    private final @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private final TownInfo departureStation;
    private final TownInfo arrivalStation;
    private final @Nullable Date departureDate;
    private final String url;

    /**
     * Performs no checks. Callers must already have rejected null for the two stations and url.
     */
    private ImmutableOuiPushEligibility(
        float price,
        @Nullable LocaleCurrencyPrice localeCurrencyPrice,
        TownInfo departureStation,
        TownInfo arrivalStation,
        @Nullable Date departureDate,
        String url) {
      this.price = price;
      this.localeCurrencyPrice = localeCurrencyPrice;
      this.departureStation = departureStation;
      this.arrivalStation = arrivalStation;
      this.departureDate = departureDate;
      this.url = url;
    }

    /**
     * @return The value of the {@code price} attribute
     */
    @Override
    public float getPrice() {
      return price;
    }

    /**
     * @return The value of the {@code localeCurrencyPrice} attribute
     */
    @Override
    public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
      return localeCurrencyPrice;
    }

    /**
     * @return The value of the {@code departureStation} attribute
     */
    @Override
    public TownInfo getDepartureStation() {
      return departureStation;
    }

    /**
     * @return The value of the {@code arrivalStation} attribute
     */
    @Override
    public TownInfo getArrivalStation() {
      return arrivalStation;
    }

    /**
     * @return The value of the {@code departureDate} attribute
     */
    @Override
    public @Nullable Date getDepartureDate() {
      return departureDate;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    public String getUrl() {
      return url;
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link OuiPushEligibility#getPrice() price} attribute.
     * @param value A new value for price
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withPrice(float value) {
      // No identity shortcut here because price is a primitive, so every call returns a new
      // instance, even for an unchanged price.
      float newValue = value;
      return new ImmutableOuiPushEligibility(newValue, this.localeCurrencyPrice, this.departureStation, this.arrivalStation, this.departureDate, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OuiPushEligibility#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for localeCurrencyPrice
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
      // This compares references. An equal but distinct value still produces a new copy.
      if (this.localeCurrencyPrice == value) return this;
      LocaleCurrencyPrice newValue = value;
      return new ImmutableOuiPushEligibility(this.price, newValue, this.departureStation, this.arrivalStation, this.departureDate, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OuiPushEligibility#getDepartureStation() departureStation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for departureStation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withDepartureStation(TownInfo value) {
      // The stations are never null in a built instance, so a null argument always reaches
      // requireNonNull and throws.
      if (this.departureStation == value) return this;
      TownInfo newValue = requireNonNull(value, "departureStation");
      return new ImmutableOuiPushEligibility(this.price, this.localeCurrencyPrice, newValue, this.arrivalStation, this.departureDate, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OuiPushEligibility#getArrivalStation() arrivalStation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for arrivalStation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withArrivalStation(TownInfo value) {
      if (this.arrivalStation == value) return this;
      TownInfo newValue = requireNonNull(value, "arrivalStation");
      return new ImmutableOuiPushEligibility(this.price, this.localeCurrencyPrice, this.departureStation, newValue, this.departureDate, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OuiPushEligibility#getDepartureDate() departureDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for departureDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withDepartureDate(@Nullable Date value) {
      // Dates are compared by reference here. An equal but distinct Date still produces a new
      // instance.
      if (this.departureDate == value) return this;
      Date newValue = value;
      return new ImmutableOuiPushEligibility(this.price, this.localeCurrencyPrice, this.departureStation, this.arrivalStation, newValue, this.url);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link OuiPushEligibility#getUrl() url} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for url
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableOuiPushEligibility withUrl(String value) {
      // url is never null in a built instance, so a null argument always throws
      // NullPointerException("url").
      if (this.url == value) return this;
      String newValue = requireNonNull(value, "url");
      return new ImmutableOuiPushEligibility(this.price, this.localeCurrencyPrice, this.departureStation, this.arrivalStation, this.departureDate, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableOuiPushEligibility} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ImmutableOuiPushEligibility
          && equalTo((ImmutableOuiPushEligibility) another);
    }

    private boolean equalTo(ImmutableOuiPushEligibility another) {
      // Comparing the bit patterns of price makes NaN equal to NaN and 0.0f unequal to -0.0f. This
      // keeps equals consistent with hashCode, which hashes the same bits.
      return Float.floatToIntBits(price) == Float.floatToIntBits(another.price)
          && equals(localeCurrencyPrice, another.localeCurrencyPrice)
          && departureStation.equals(another.departureStation)
          && arrivalStation.equals(another.arrivalStation)
          && equals(departureDate, another.departureDate)
          && url.equals(another.url);
    }

    /**
     * Computes a hash code from attributes: {@code price}, {@code localeCurrencyPrice}, {@code departureStation}, {@code arrivalStation}, {@code departureDate}, {@code url}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      // Starts at 31 and multiplies by 17 before adding each field. Price contributes its raw
      // float bits and null optional fields add 0. Overflow wraps silently. The fields must match
      // those compared in equalTo.
      int h = 31;
      h = h * 17 + Float.floatToIntBits(price);
      h = h * 17 + hashCode(localeCurrencyPrice);
      h = h * 17 + departureStation.hashCode();
      h = h * 17 + arrivalStation.hashCode();
      h = h * 17 + hashCode(departureDate);
      h = h * 17 + url.hashCode();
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

    private static boolean equals(Object a, Object b) {
      return a == b || (a != null && a.equals(b));
    }

    /**
     * Prints the immutable value {@code OuiPushEligibility} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("OuiPushEligibility{");
      builder.append("price=").append(price);
      builder.append(", ");
      builder.append("localeCurrencyPrice=").append(localeCurrencyPrice);
      builder.append(", ");
      builder.append("departureStation=").append(departureStation);
      builder.append(", ");
      builder.append("arrivalStation=").append(arrivalStation);
      builder.append(", ");
      builder.append("departureDate=").append(departureDate);
      builder.append(", ");
      builder.append("url=").append(url);
      return builder.append("}").toString();
    }

    /**
     * Creates an immutable copy of a {@link OuiPushEligibility} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable OuiPushEligibility instance
     */
    public static ImmutableOuiPushEligibility copyOf(OuiPushEligibility instance) {
      // An instance that is already immutable is returned without copying. Any other source must
      // supply non-null stations and url, or from() throws.
      if (instance instanceof ImmutableOuiPushEligibility) {
        return (ImmutableOuiPushEligibility) instance;
      }
      return ImmutableOuiPushEligibility.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link ImmutableOuiPushEligibility ImmutableOuiPushEligibility}.
     *
     * @return A new ImmutableOuiPushEligibility builder
     */
    public static ImmutableOuiPushEligibility.Builder builder() {
      return new ImmutableOuiPushEligibility.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableOuiPushEligibility ImmutableOuiPushEligibility}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
      /**
       * Bit masks for the required attributes: price 1, departureStation 2, arrivalStation 4, url
       * 8. The initial 0xf marks all four as missing.
       */
      private static final long INIT_BIT_PRICE = 0x1L;
      private static final long INIT_BIT_DEPARTURE_STATION = 0x2L;
      private static final long INIT_BIT_ARRIVAL_STATION = 0x4L;
      private static final long INIT_BIT_URL = 0x8L;
      private long initBits = 0xfL;

      private float price;
      private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
      private TownInfo departureStation;
      private TownInfo arrivalStation;
      private @Nullable Date departureDate;
      private String url;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code OuiPushEligibility} instance.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(OuiPushEligibility instance) {
        requireNonNull(instance, "instance");
        // Always copied, because a primitive float has no null to skip.
        price(instance.getPrice());
        // Null optional values are skipped, so earlier builder values are not overwritten with
        // null.
        LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
        if (localeCurrencyPriceValue != null) {
          localeCurrencyPrice(localeCurrencyPriceValue);
        }
        departureStation(instance.getDepartureStation());
        arrivalStation(instance.getArrivalStation());
        Date departureDateValue = instance.getDepartureDate();
        if (departureDateValue != null) {
          departureDate(departureDateValue);
        }
        url(instance.getUrl());
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getPrice() price} attribute.
       * @param price The value for price 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder price(float price) {
        this.price = price;
        // The field's default of 0.0f does not count as set. Only this call clears the bit, after
        // which 0.0f is an accepted price.
        initBits &= ~INIT_BIT_PRICE;
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
       * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
        this.localeCurrencyPrice = localeCurrencyPrice;
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getDepartureStation() departureStation} attribute.
       * @param departureStation The value for departureStation 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder departureStation(TownInfo departureStation) {
        // The bit is cleared only after the null check passes.
        this.departureStation = requireNonNull(departureStation, "departureStation");
        initBits &= ~INIT_BIT_DEPARTURE_STATION;
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getArrivalStation() arrivalStation} attribute.
       * @param arrivalStation The value for arrivalStation 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder arrivalStation(TownInfo arrivalStation) {
        this.arrivalStation = requireNonNull(arrivalStation, "arrivalStation");
        initBits &= ~INIT_BIT_ARRIVAL_STATION;
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getDepartureDate() departureDate} attribute.
       * @param departureDate The value for departureDate (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder departureDate(@Nullable Date departureDate) {
        this.departureDate = departureDate;
        return this;
      }

      /**
       * Initializes the value for the {@link OuiPushEligibility#getUrl() url} attribute.
       * @param url The value for url 
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder url(String url) {
        this.url = requireNonNull(url, "url");
        initBits &= ~INIT_BIT_URL;
        return this;
      }

      /**
       * Builds a new {@link ImmutableOuiPushEligibility ImmutableOuiPushEligibility}.
       * @return An immutable instance of OuiPushEligibility
       * @throws java.lang.IllegalStateException if any required attributes are missing
       */
      public ImmutableOuiPushEligibility build() {
        // Throws IllegalStateException if any of the four required bits is still set. The builder
        // is not reset afterwards.
        checkRequiredAttributes();
        return new ImmutableOuiPushEligibility(price, localeCurrencyPrice, departureStation, arrivalStation, departureDate, url);
      }

      private boolean priceIsSet() {
        return (initBits & INIT_BIT_PRICE) == 0;
      }

      private boolean departureStationIsSet() {
        return (initBits & INIT_BIT_DEPARTURE_STATION) == 0;
      }

      private boolean arrivalStationIsSet() {
        return (initBits & INIT_BIT_ARRIVAL_STATION) == 0;
      }

      private boolean urlIsSet() {
        return (initBits & INIT_BIT_URL) == 0;
      }

      private void checkRequiredAttributes() {
        if (initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }
      }

      /**
       * Missing names are listed in bit order. With only price set, the message ends "not set
       * [departureStation, arrivalStation, url]".
       */
      private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<String>();
        if (!priceIsSet()) attributes.add("price");
        if (!departureStationIsSet()) attributes.add("departureStation");
        if (!arrivalStationIsSet()) attributes.add("arrivalStation");
        if (!urlIsSet()) attributes.add("url");
        return "Cannot build OuiPushEligibility, some of required attributes are not set " + attributes;
      }
    }
  }
