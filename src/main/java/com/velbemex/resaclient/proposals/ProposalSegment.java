/*
 * Immutable, Gson-mapped leg of a journey, with its dates, carrier, train identity, class,
 * stations and any disruption. Every attribute is nullable, so an empty builder or an empty JSON
 * object still yields a segment, and each getter must be null-checked.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.CommercialInformation;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.TownInfo;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class ProposalSegment {

  @Nullable
  public abstract String getBookingType();

  @Nullable
  public abstract Date getArrivalDate();

  @Nullable
  public abstract Date getDepartureDate();

  @Nullable
  public abstract String getCarrierCode();

  @Nullable
  public abstract CommercialInformation getCommercialInformation();

  @Nullable
  public abstract String getInventory();

  /**
   * Stored separately from the dates and not derived from them.
   */
  @Nullable
  public abstract Long getDurationInMillis();

  /**
   * The deprecated dates are separate attributes from the departure and arrival dates. Setting one
   * pair does not fill the other.
   */
  @Nullable
  public abstract Date getDeprecatedDepartureDate();

  @Nullable
  public abstract Date getDeprecatedArrivalDate();

  @Nullable
  public abstract Integer getId();

  @SkipNulls
  @Nullable
  public abstract List<String> getOnboardServices();

  @Nullable
  public abstract String getOperator();

  @Nullable
  public abstract String getTicketProvider();

  @Nullable
  public abstract String getTrainCategory();

  @Nullable
  public abstract String getTrainType();

  @Nullable
  public abstract String getTrainNumber();

  @Nullable
  public abstract String getTrainLabel();

  @Nullable
  public abstract String getTransportKind();

  @Nullable
  public abstract String getTravelClass();

  @Nullable
  public abstract Disruption getDisruption();

  /**
   * Both stations are TownInfo values, and either can be null independently of the other.
   */
  @Nullable
  public abstract TownInfo getDepartureStation();

  @Nullable
  public abstract TownInfo getDestinationStation();
}
