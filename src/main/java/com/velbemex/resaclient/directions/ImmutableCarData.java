/*
 * Bundles four parts (car, pedestrian, public transport and D2DPartnersData) in one immutable
 * value where every part is mandatory. The builder tracks the four parts in a bit mask, and
 * build() throws until each has been set with a non-null value. As a result, every getter on a
 * built instance returns non-null. ImmutableLocalItinerariesResult carries the same four parts but
 * lets each one be null.
 */
package com.velbemex.resaclient.directions;

import java.util.Objects;

/**
 * Immutable implementation of {@link CarData},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableCarData implements CarData {
  /**
   * carData and pedestrianData share the PedestrianOrCarData type, so swapping their setters still
   * compiles; only the setter name tells them apart.
   */
  private final PedestrianOrCarData carData;
  private final D2DPartnersData d2DPartnersData;
  private final PedestrianOrCarData pedestrianData;
  private final PublicTransportData publicTransportData;

  /**
   * Reached only from build() after the mask check, so all four fields are non-null here.
   */
  private ImmutableCarData(Builder builder) {
    this.carData = builder.carData;
    this.d2DPartnersData = builder.d2DPartnersData;
    this.pedestrianData = builder.pedestrianData;
    this.publicTransportData = builder.publicTransportData;
  }

  @Override
  public PedestrianOrCarData getCarData() {
    return carData;
  }

  @Override
  public D2DPartnersData getD2DPartnersData() {
    return d2DPartnersData;
  }

  @Override
  public PedestrianOrCarData getPedestrianData() {
    return pedestrianData;
  }

  @Override
  public PublicTransportData getPublicTransportData() {
    return publicTransportData;
  }

  /**
   * Equal only to another ImmutableCarData whose four parts are equal by their own equals methods.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCarData
        && equalTo((ImmutableCarData) another);
  }

  private boolean equalTo(ImmutableCarData another) {
    return Objects.equals(carData, another.carData)
        && Objects.equals(d2DPartnersData, another.d2DPartnersData)
        && Objects.equals(pedestrianData, another.pedestrianData)
        && Objects.equals(publicTransportData, another.publicTransportData);
  }

  /**
   * Uses the same h = h * 33 + hash chain as the other models here. The part order fixes the
   * result, so reordering these lines changes hash values but still keeps equal objects hashing
   * alike.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(carData);
    h += (h << 5) + Objects.hashCode(d2DPartnersData);
    h += (h << 5) + Objects.hashCode(pedestrianData);
    h += (h << 5) + Objects.hashCode(publicTransportData);
    return h;
  }

  @Override
  public String toString() {
    return "CarData{"
        + "carData=" + carData
        + ", d2DPartnersData=" + d2DPartnersData
        + ", pedestrianData=" + pedestrianData
        + ", publicTransportData=" + publicTransportData
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableCarData} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * One bit per required part; initBits starts at 0xf, with all four unset.
     */
    private static final long INIT_BIT_CAR_DATA = 0x1L;
    private static final long INIT_BIT_D2_DPARTNERS_DATA = 0x2L;
    private static final long INIT_BIT_PEDESTRIAN_DATA = 0x4L;
    private static final long INIT_BIT_PUBLIC_TRANSPORT_DATA = 0x8L;
    private long initBits = 0xfL;

    private PedestrianOrCarData carData;
    private D2DPartnersData d2DPartnersData;
    private PedestrianOrCarData pedestrianData;
    private PublicTransportData publicTransportData;

    private Builder() {
    }

    /**
     * Required setters reject null with a NullPointerException naming the attribute and clear that
     * part's bit; repeat calls overwrite the value.
     */
    public final Builder carData(PedestrianOrCarData carData) {
      this.carData = Objects.requireNonNull(carData, "carData");
      initBits &= ~INIT_BIT_CAR_DATA;
      return this;
    }

    public final Builder d2DPartnersData(D2DPartnersData d2DPartnersData) {
      this.d2DPartnersData = Objects.requireNonNull(d2DPartnersData, "d2DPartnersData");
      initBits &= ~INIT_BIT_D2_DPARTNERS_DATA;
      return this;
    }

    public final Builder pedestrianData(PedestrianOrCarData pedestrianData) {
      this.pedestrianData = Objects.requireNonNull(pedestrianData, "pedestrianData");
      initBits &= ~INIT_BIT_PEDESTRIAN_DATA;
      return this;
    }

    public final Builder publicTransportData(PublicTransportData publicTransportData) {
      this.publicTransportData = Objects.requireNonNull(publicTransportData, "publicTransportData");
      initBits &= ~INIT_BIT_PUBLIC_TRANSPORT_DATA;
      return this;
    }

    /**
     * Throws IllegalStateException naming each missing part in declaration order. Example: with
     * only carData and pedestrianData set, initBits is 0xa and the message lists [d2DPartnersData,
     * publicTransportData].
     */
    public ImmutableCarData build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        if ((initBits & INIT_BIT_CAR_DATA) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("carData");
        if ((initBits & INIT_BIT_D2_DPARTNERS_DATA) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("d2DPartnersData");
        if ((initBits & INIT_BIT_PEDESTRIAN_DATA) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("pedestrianData");
        if ((initBits & INIT_BIT_PUBLIC_TRANSPORT_DATA) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("publicTransportData");
        throw new IllegalStateException("Cannot build CarData, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableCarData(this);
    }
  }
}
