/*
 * Immutable, Gson-mapped journey result holding its connections, passengers, segments and the
 * proposals that can be bought for it. The price is boxed but not nullable, so a journey without
 * it cannot be built or parsed. Unset lists default to empty. The eligibility, cheapest,
 * perturbation and night-space flags fall back to false when unset.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.MobileConnection;
import com.velbemex.resaclient.common.MobilePassenger;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class ProposalJourney {

  @Nullable
  public abstract String getUnsellableReason();

  @SerializedName("advantageCodeEligible")
  @Value.Default
  public boolean isAdvantageCodeEligible() {
    return false;
  }

  public abstract List<MobileConnection> getConnections();

  public abstract List<MobilePassenger> getPassengers();

  public abstract Double getPrice();

  @Nullable
  public abstract Disruption getDisruption();

  public abstract List<Proposal> getProposals();

  @Nullable
  public abstract Integer getId();

  @Nullable
  public abstract Long getDurationInMillis();

  @Nullable
  public abstract Integer getRemainingSeats();

  @SerializedName("cheapest")
  @Value.Default
  public boolean isCheapest() {
    return false;
  }

  @SerializedName("perturbation")
  @Value.Default
  public boolean isPerturbation() {
    return false;
  }

  @SerializedName("otherNightTrainPhysicalSpacesAvailable")
  @Value.Default
  public boolean isOtherNightTrainPhysicalSpacesAvailable() {
    return false;
  }

  public abstract List<ProposalSegment> getSegments();

}
