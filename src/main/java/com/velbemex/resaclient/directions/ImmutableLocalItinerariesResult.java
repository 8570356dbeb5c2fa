/*
 * Holds alerts together with up to four kinds of route data (pedestrian, car, public transport and
 * D2DPartnersData), any of which may be null. Unlike ImmutableCarData, nothing is required, so
 * build() never throws, and a part that was never set stays null. Alerts gather in an ArrayList
 * and are frozen as an unmodifiable copy when built.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;
import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link LocalItinerariesResult},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableLocalItinerariesResult implements LocalItinerariesResult {
  private final List<Alert> alerts;
  private final @Nullable PedestrianOrCarData pedestrianData;
  /**
   * Uses the same PedestrianOrCarData type as pedestrianData, so the two are told apart only by
   * which setter filled them.
   */
  private final @Nullable PedestrianOrCarData carData;
  private final @Nullable PublicTransportData publicTransportData;
  private final @Nullable D2DPartnersData d2DPartnersData;

  private ImmutableLocalItinerariesResult(Builder builder) {
    // Copied into a new list so that alerts added to the builder after build() do not show up
    // here.
    this.alerts = Collections.unmodifiableList(new ArrayList<Alert>(builder.alerts));
    this.pedestrianData = builder.pedestrianData;
    this.carData = builder.carData;
    this.publicTransportData = builder.publicTransportData;
    this.d2DPartnersData = builder.d2DPartnersData;
  }

  @Override
  public List<Alert> getAlerts() {
    return alerts;
  }

  @Override
  public @Nullable PedestrianOrCarData getPedestrianData() {
    return pedestrianData;
  }

  @Override
  public @Nullable PedestrianOrCarData getCarData() {
    return carData;
  }

  @Override
  public @Nullable PublicTransportData getPublicTransportData() {
    return publicTransportData;
  }

  @Override
  public @Nullable D2DPartnersData getD2DPartnersData() {
    return d2DPartnersData;
  }

  /**
   * Equal only to another ImmutableLocalItinerariesResult; alerts compare in order, and a null
   * part matches only another null part.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLocalItinerariesResult
        && equalTo((ImmutableLocalItinerariesResult) another);
  }

  private boolean equalTo(ImmutableLocalItinerariesResult another) {
    return Objects.equals(alerts, another.alerts)
        && Objects.equals(pedestrianData, another.pedestrianData)
        && Objects.equals(carData, another.carData)
        && Objects.equals(publicTransportData, another.publicTransportData)
        && Objects.equals(d2DPartnersData, another.d2DPartnersData);
  }

  /**
   * Multiply-by-33 chain in which a null part adds 0; an empty alerts list adds 1, since
   * List.hashCode of an empty list is 1, so the first step gives 5381 * 33 + 1 = 177574.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(alerts);
    h += (h << 5) + Objects.hashCode(pedestrianData);
    h += (h << 5) + Objects.hashCode(carData);
    h += (h << 5) + Objects.hashCode(publicTransportData);
    h += (h << 5) + Objects.hashCode(d2DPartnersData);
    return h;
  }

  @Override
  public String toString() {
    return "LocalItinerariesResult{"
        + "alerts=" + alerts
        + ", pedestrianData=" + pedestrianData
        + ", carData=" + carData
        + ", publicTransportData=" + publicTransportData
        + ", d2DPartnersData=" + d2DPartnersData
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableLocalItinerariesResult} instances; every attribute may stay unset.
   */
  public static final class Builder {
    private List<Alert> alerts = new ArrayList<Alert>();
    private @Nullable PedestrianOrCarData pedestrianData;
    private @Nullable PedestrianOrCarData carData;
    private @Nullable PublicTransportData publicTransportData;
    private @Nullable D2DPartnersData d2DPartnersData;

    private Builder() {
    }

    /**
     * Rejects a null alert with a NullPointerException naming alerts element; duplicates are kept.
     */
    public final Builder addAlerts(Alert element) {
      this.alerts.add(Objects.requireNonNull(element, "alerts element"));
      return this;
    }

    public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
      for (Alert element : elements) {
        addAlerts(element);
      }
      return this;
    }

    /**
     * Clears previously added alerts before copying; a null element stops the copy partway,
     * leaving the alerts before it.
     */
    public final Builder alerts(Iterable<? extends Alert> elements) {
      this.alerts = new ArrayList<Alert>();
      return addAllAlerts(elements);
    }

    /**
     * Part setters accept null, which clears a value set earlier.
     */
    public final Builder pedestrianData(@Nullable PedestrianOrCarData pedestrianData) {
      this.pedestrianData = pedestrianData;
      return this;
    }

    public final Builder carData(@Nullable PedestrianOrCarData carData) {
      this.carData = carData;
      return this;
    }

    public final Builder publicTransportData(@Nullable PublicTransportData publicTransportData) {
      this.publicTransportData = publicTransportData;
      return this;
    }

    public final Builder d2DPartnersData(@Nullable D2DPartnersData d2DPartnersData) {
      this.d2DPartnersData = d2DPartnersData;
      return this;
    }

    /**
     * Never throws; the builder is not reset, so repeated calls return equal but distinct
     * instances until the builder changes.
     */
    public ImmutableLocalItinerariesResult build() {
      return new ImmutableLocalItinerariesResult(this);
    }
  }
}
