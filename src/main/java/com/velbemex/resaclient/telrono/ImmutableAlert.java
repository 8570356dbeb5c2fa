package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Alert", generator = "Immutables")
public final class ImmutableAlert implements Alert {
  @Nullable
  private final String origin;
  @Nullable
  private final String originLabel;
  @Nullable
  private final String destination;
  @Nullable
  private final String destinationLabel;
  @Nullable
  private final TravelSchedule outward;
  @Nullable
  private final TravelSchedule inward;
  @Nullable
  private final Integer price;
  @Nullable
  private final com.velbemex.resaclient.telrono.Traveler passenger;
  @Nullable
  private final String uuid;

  public static ImmutableAlert copyOf(Alert instance) {
    if (instance instanceof ImmutableAlert) {
      return (ImmutableAlert) instance;
    }
    return ImmutableAlert.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * @return The value of the {@code origin} attribute
   */
  @Nullable
  @Override
  public String getOrigin() {
    return origin;
  }

  /**
   * @return The value of the {@code originLabel} attribute
   */
  @Nullable
  @Override
  public String getOriginLabel() {
    return originLabel;
  }

  /**
   * @return The value of the {@code destination} attribute
   */
  @Nullable
  @Override
  public String getDestination() {
    return destination;
  }

  /**
   * @return The value of the {@code destinationLabel} attribute
   */
  @Nullable
  @Override
  public String getDestinationLabel() {
    return destinationLabel;
  }

  /**
   * @return The value of the {@code outward} attribute
   */
  @Nullable
  @Override
  public TravelSchedule getOutward() {
    return outward;
  }

  /**
   * @return The value of the {@code inward} attribute
   */
  @Nullable
  @Override
  public TravelSchedule getInward() {
    return inward;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Nullable
  @Override
  public Integer getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code passenger} attribute
   */
  @Nullable
  @Override
  public com.velbemex.resaclient.telrono.Traveler getPassenger() {
    return passenger;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @Nullable
  @Override
  public String getUuid() {
    return uuid;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getOrigin() origin} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for origin (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withOrigin(@Nullable String value) {
    if (equals(this.origin, value)) return this;
    return new ImmutableAlert(value, this.originLabel, this.destination, this.destinationLabel, this.outward, this.inward, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getOriginLabel() originLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for originLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withOriginLabel(@Nullable String value) {
    if (equals(this.originLabel, value)) return this;
    return new ImmutableAlert(this.origin, value, this.destination, this.destinationLabel, this.outward, this.inward, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getDestination() destination} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destination (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withDestination(@Nullable String value) {
    if (equals(this.destination, value)) return this;
    return new ImmutableAlert(this.origin, this.originLabel, value, this.destinationLabel, this.outward, this.inward, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getDestinationLabel() destinationLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destinationLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withDestinationLabel(@Nullable String value) {
    if (equals(this.destinationLabel, value)) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, value, this.outward, this.inward, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getOutward() outward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outward (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withOutward(@Nullable TravelSchedule value) {
    if (this.outward == value) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, this.destinationLabel, value, this.inward, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getInward() inward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inward (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withInward(@Nullable TravelSchedule value) {
    if (this.inward == value) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, this.destinationLabel, this.outward, value, this.price, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getPrice() price} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withPrice(@Nullable Integer value) {
    if (equals(this.price, value)) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, this.destinationLabel, this.outward, this.inward, value, this.passenger, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getPassenger() passenger} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passenger (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withPassenger(@Nullable com.velbemex.resaclient.telrono.Traveler value) {
    if (this.passenger == value) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, this.destinationLabel, this.outward, this.inward, this.price, value, this.uuid);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Alert#getUuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlert withUuid(@Nullable String value) {
    if (equals(this.uuid, value)) return this;
    return new ImmutableAlert(this.origin, this.originLabel, this.destination, this.destinationLabel, this.outward, this.inward, this.price, this.passenger, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlert} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlert
        && equalTo((ImmutableAlert) another);
  }

  private boolean equalTo(ImmutableAlert another) {
    return equals(origin, another.origin)
        && equals(originLabel, another.originLabel)
        && equals(destination, another.destination)
        && equals(destinationLabel, another.destinationLabel)
        && equals(outward, another.outward)
        && equals(inward, another.inward)
        && equals(price, another.price)
        && equals(passenger, another.passenger)
        && equals(uuid, another.uuid);
  }

  /**
   * Computes a hash code from attributes: {@code origin}, {@code originLabel}, {@code destination}, {@code destinationLabel}, {@code outward}, {@code inward}, {@code price}, {@code passenger}, {@code uuid}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += 172192 + hashCode(origin);
    h += (h << 5) + hashCode(originLabel);
    h += (h << 5) + hashCode(destination);
    h += (h << 5) + hashCode(destinationLabel);
    h += (h << 5) + hashCode(outward);
    h += (h << 5) + hashCode(inward);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(passenger);
    h += (h << 5) + hashCode(uuid);
    return h;
  }

  /**
   * Prints the immutable value {@code Alert} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Alert{"
        + "origin=" + origin
        + ", originLabel=" + originLabel
        + ", destination=" + destination
        + ", destinationLabel=" + destinationLabel
        + ", outward=" + outward
        + ", inward=" + inward
        + ", price=" + price
        + ", passenger=" + passenger
        + ", uuid=" + uuid
        + "}";
  }

  private ImmutableAlert(
      @Nullable String origin,
      @Nullable String originLabel,
      @Nullable String destination,
      @Nullable String destinationLabel,
      @Nullable TravelSchedule outward,
      @Nullable TravelSchedule inward,
      @Nullable Integer price,
      @Nullable com.velbemex.resaclient.telrono.Traveler passenger,
      @Nullable String uuid) {
    this.origin = origin;
    this.originLabel = originLabel;
    this.destination = destination;
    this.destinationLabel = destinationLabel;
    this.outward = outward;
    this.inward = inward;
    this.price = price;
    this.passenger = passenger;
    this.uuid = uuid;
  }

  /**
   * Builds instances of type {@link ImmutableAlert ImmutableAlert}.
   */
  @Generated(from = "Alert", generator = "Immutables")
  public static final class Builder {
    private String origin;
    private String originLabel;
    private String destination;
    private String destinationLabel;
    private TravelSchedule outward;
    private TravelSchedule inward;
    private Integer price;
    private com.velbemex.resaclient.telrono.Traveler passenger;
    private String uuid;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Alert} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Alert instance) {
      requireNonNull(instance, "instance");
      String originValue = instance.getOrigin();
      if (originValue != null) {
        origin(originValue);
      }
      String originLabelValue = instance.getOriginLabel();
      if (originLabelValue != null) {
        originLabel(originLabelValue);
      }
      String destinationValue = instance.getDestination();
      if (destinationValue != null) {
        destination(destinationValue);
      }
      String destinationLabelValue = instance.getDestinationLabel();
      if (destinationLabelValue != null) {
        destinationLabel(destinationLabelValue);
      }
      TravelSchedule outwardValue = instance.getOutward();
      if (outwardValue != null) {
        outward(outwardValue);
      }
      TravelSchedule inwardValue = instance.getInward();
      if (inwardValue != null) {
        inward(inwardValue);
      }
      Integer priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      com.velbemex.resaclient.telrono.Traveler passengerValue = instance.getPassenger();
      if (passengerValue != null) {
        passenger(passengerValue);
      }
      String uuidValue = instance.getUuid();
      if (uuidValue != null) {
        uuid(uuidValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getOrigin() origin} attribute.
     * @param origin The value for origin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origin(@Nullable String origin) {
      this.origin = origin;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getOriginLabel() originLabel} attribute.
     * @param originLabel The value for originLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originLabel(@Nullable String originLabel) {
      this.originLabel = originLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getDestination() destination} attribute.
     * @param destination The value for destination (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(@Nullable String destination) {
      this.destination = destination;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getDestinationLabel() destinationLabel} attribute.
     * @param destinationLabel The value for destinationLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationLabel(@Nullable String destinationLabel) {
      this.destinationLabel = destinationLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getOutward() outward} attribute.
     * @param outward The value for outward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outward(@Nullable TravelSchedule outward) {
      this.outward = outward;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getInward() inward} attribute.
     * @param inward The value for inward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inward(@Nullable TravelSchedule inward) {
      this.inward = inward;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Integer price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getPassenger() passenger} attribute.
     * @param passenger The value for passenger (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passenger(@Nullable com.velbemex.resaclient.telrono.Traveler passenger) {
      this.passenger = passenger;
      return this;
    }

    /**
     * Initializes the value for the {@link Alert#getUuid() uuid} attribute.
     * @param uuid The value for uuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder uuid(@Nullable String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlert ImmutableAlert}.
     * @return An immutable instance of Alert
     */
    public ImmutableAlert build() {
      return new ImmutableAlert(origin, originLabel, destination, destinationLabel, outward, inward, price, passenger, uuid);
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  private static boolean equals(Object a1, Object a2) {
    return a1 == a2 || (a1 != null && a1.equals(a2));
  }

  private static int hashCode(Object o) {
    return (o != null) ? o.hashCode() : 0;
  }
}
