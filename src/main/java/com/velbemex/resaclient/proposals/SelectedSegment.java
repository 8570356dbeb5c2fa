/*
 * Immutable, Gson-mapped segment of a SelectedOutward; id, both dates, both codes and train number
 * are required, while the others may be null.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface SelectedSegment {

  String getId();

  Date getDepartureDate();

  Date getArrivalDate();

  String getDepartureCode();

  String getDestinationCode();

  @Nullable
  String getTrainType();

  @Nullable
  String getInventory();

  String getTrainNumber();

  @Nullable
  String getCarrierCode();

  @Nullable
  String getBookingType();

  @Nullable
  String getTicketProvider();
}
