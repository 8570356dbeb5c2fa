/*
 * Immutable, Gson-mapped seat-placement constraints for one segment. The travel class and segment
 * id must be supplied, or building fails. The list attributes not marked nullable default to empty
 * when unset.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class PlacementOptions {

  public abstract String getTravelClass();

  public abstract int getSegmentId();

  public abstract List<String> getModesAllowed();

  public abstract List<String> getCoachTypesAllowed();

  public abstract List<String> getBerthLevelsAllowed();

  public abstract List<String> getDeckLevelsAllowed();

  public abstract List<String> getSeatPositionsAllowed();

  public abstract List<String> getOptions();

  public abstract List<SpaceComfort> getSpaceComfortsAllowed();

  /**
   * The JSON key is pinned to "overbooking". Null means the key was absent, not false.
   */
  @SerializedName("overbooking")
  @Nullable
  public abstract Boolean isOverbooking();

  @Nullable
  public abstract Boolean isMandatoryComfortSpace();

  @Nullable
  public abstract String getSeatProposal();

  @Nullable
  public abstract SeatMapRequest seatMapRequest();

  /**
   * Unlike the other lists, this one can be null, so callers must check it before iterating.
   */
  @SerializedName("includedServices")
  @Nullable
  public abstract List<String> getIncludedServices();
}
