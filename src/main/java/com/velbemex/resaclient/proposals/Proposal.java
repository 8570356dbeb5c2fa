/*
 * Immutable, Gson-mapped fare proposal within a journey, carrying its price, fares, services and
 * placement options. Attributes with @Value.Default take their fallback when the builder or the
 * JSON leaves them unset. The other non-null attributes, including the primitive price and id,
 * must be supplied.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class Proposal {

  /**
   * A proposal built without a type reads back "REFERENCE". The subtype falls back to "NONE" in
   * the same way.
   */
  @Value.Default
  public String getType() {
    return "REFERENCE";
  }

  public abstract List<Integer> getFares();

  public abstract String getFlexibilityLevel();

  public abstract List<OfferService> getOfferServices();

  public abstract List<PlacementOptions> getPlacements();

  public abstract double getPrice();

  @Value.Default
  public String getSubType() {
    return "NONE";
  }

  @Nullable
  public abstract Integer getRemainingSeats();

  /**
   * Reads the JSON key "topLevelDisplay". When the key is absent, the value is false.
   */
  @SerializedName("topLevelDisplay")
  @Value.Default
  public boolean isTopLevelDisplayed() {
    return false;
  }

  @Nullable
  public abstract Double getTopLevelPriceGap();

  @Nullable
  @SkipNulls
  public abstract List<Passenger> getPassengers();

  public abstract int getId();

  @SkipNulls
  @Nullable
  public abstract List<String> getFlags();

  @Nullable
  public abstract Date getFreeExchangeAndCancellationLimitDate();
}
