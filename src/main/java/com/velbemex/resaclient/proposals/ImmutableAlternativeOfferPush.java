package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import com.velbemex.resaclient.common.TownInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AlternativeOfferPush", generator = "Immutables")
public final class ImmutableAlternativeOfferPush implements AlternativeOfferPush {
  private final @Nullable Float price;
  private final TownInfo departureStation;
  private final TownInfo arrivalStation;
  private final @Nullable Date departureDate;
  private final String url;

  private ImmutableAlternativeOfferPush(
      @Nullable Float price,
      TownInfo departureStation,
      TownInfo arrivalStation,
      @Nullable Date departureDate,
      String url) {
    this.price = price;
    this.departureStation = departureStation;
    this.arrivalStation = arrivalStation;
    this.departureDate = departureDate;
    this.url = url;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public @Nullable Float getPrice() {
    return price;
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
   * Copy the current immutable object by setting a value for the {@link AlternativeOfferPush#getPrice() price} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlternativeOfferPush withPrice(@Nullable Float value) {
    if (equals(this.price, value)) return this;
    return new ImmutableAlternativeOfferPush(value, this.departureStation, this.arrivalStation, this.departureDate, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlternativeOfferPush#getDepartureStation() departureStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureStation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlternativeOfferPush withDepartureStation(TownInfo value) {
    if (this.departureStation == value) return this;
    TownInfo newValue = requireNonNull(value, "departureStation");
    return new ImmutableAlternativeOfferPush(this.price, newValue, this.arrivalStation, this.departureDate, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlternativeOfferPush#getArrivalStation() arrivalStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalStation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlternativeOfferPush withArrivalStation(TownInfo value) {
    if (this.arrivalStation == value) return this;
    TownInfo newValue = requireNonNull(value, "arrivalStation");
    return new ImmutableAlternativeOfferPush(this.price, this.departureStation, newValue, this.departureDate, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlternativeOfferPush#getDepartureDate() departureDate} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlternativeOfferPush withDepartureDate(@Nullable Date value) {
    if (this.departureDate == value) return this;
    return new ImmutableAlternativeOfferPush(this.price, this.departureStation, this.arrivalStation, value, this.url);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlternativeOfferPush#getUrl() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAlternativeOfferPush withUrl(String value) {
    String newValue = requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableAlternativeOfferPush(this.price, this.departureStation, this.arrivalStation, this.departureDate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlternativeOfferPush} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlternativeOfferPush
        && equalTo((ImmutableAlternativeOfferPush) another);
  }

  private boolean equalTo(ImmutableAlternativeOfferPush another) {
    return equals(price, another.price)
        && departureStation.equals(another.departureStation)
        && arrivalStation.equals(another.arrivalStation)
        && equals(departureDate, another.departureDate)
        && url.equals(another.url);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Computes a hash code from attributes: {@code price}, {@code departureStation}, {@code arrivalStation}, {@code departureDate}, {@code url}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(price);
    h += (h << 5) + departureStation.hashCode();
    h += (h << 5) + arrivalStation.hashCode();
    h += (h << 5) + hashCode(departureDate);
    h += (h << 5) + url.hashCode();
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code AlternativeOfferPush} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlternativeOfferPush{"
        + "price=" + price
        + ", departureStation=" + departureStation
        + ", arrivalStation=" + arrivalStation
        + ", departureDate=" + departureDate
        + ", url=" + url
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlternativeOfferPush} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlternativeOfferPush instance
   */
  public static ImmutableAlternativeOfferPush copyOf(AlternativeOfferPush instance) {
    if (instance instanceof ImmutableAlternativeOfferPush) {
      return (ImmutableAlternativeOfferPush) instance;
    }
    return ImmutableAlternativeOfferPush.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlternativeOfferPush ImmutableAlternativeOfferPush}.
   * <pre>
   * ImmutableAlternativeOfferPush.builder()
   *    .price(Float | null) // nullable {@link AlternativeOfferPush#getPrice() price}
   *    .departureStation(com.velbemex.resaclient.common.TownInfo) // required {@link AlternativeOfferPush#getDepartureStation() departureStation}
   *    .arrivalStation(com.velbemex.resaclient.common.TownInfo) // required {@link AlternativeOfferPush#getArrivalStation() arrivalStation}
   *    .departureDate(Date | null) // nullable {@link AlternativeOfferPush#getDepartureDate() departureDate}
   *    .url(String) // required {@link AlternativeOfferPush#getUrl() url}
   *    .build();
   * </pre>
   * @return A new ImmutableAlternativeOfferPush builder
   */
  public static ImmutableAlternativeOfferPush.Builder builder() {
    return new ImmutableAlternativeOfferPush.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlternativeOfferPush ImmutableAlternativeOfferPush}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlternativeOfferPush", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEPARTURE_STATION = 0x1L;
    private static final long INIT_BIT_ARRIVAL_STATION = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Float price;
    private TownInfo departureStation;
    private TownInfo arrivalStation;
    private @Nullable Date departureDate;
    private String url;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlternativeOfferPush} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlternativeOfferPush instance) {
      requireNonNull(instance, "instance");
      @Nullable Float priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      departureStation(instance.getDepartureStation());
      arrivalStation(instance.getArrivalStation());
      @Nullable Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      url(instance.getUrl());
      return this;
    }

    /**
     * Initializes the value for the {@link AlternativeOfferPush#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Float price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link AlternativeOfferPush#getDepartureStation() departureStation} attribute.
     * @param departureStation The value for departureStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureStation(TownInfo departureStation) {
      this.departureStation = requireNonNull(departureStation, "departureStation");
      initBits &= ~INIT_BIT_DEPARTURE_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AlternativeOfferPush#getArrivalStation() arrivalStation} attribute.
     * @param arrivalStation The value for arrivalStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalStation(TownInfo arrivalStation) {
      this.arrivalStation = requireNonNull(arrivalStation, "arrivalStation");
      initBits &= ~INIT_BIT_ARRIVAL_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AlternativeOfferPush#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AlternativeOfferPush#getUrl() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlternativeOfferPush ImmutableAlternativeOfferPush}.
     * @return An immutable instance of AlternativeOfferPush
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAlternativeOfferPush build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlternativeOfferPush(price, departureStation, arrivalStation, departureDate, url);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEPARTURE_STATION) != 0) attributes.add("departureStation");
      if ((initBits & INIT_BIT_ARRIVAL_STATION) != 0) attributes.add("arrivalStation");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      return "Cannot build AlternativeOfferPush, some of required attributes are not set " + attributes;
    }
  }
}
