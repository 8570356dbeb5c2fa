/*
 * One train segment in a stateless booking.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelSegmentWishes {

    String getDestinationStationCode();

    Date getDepartureDate();

    Date getArrivalDate();

    String getOriginStationCode();

    @Nullable
    String getCarrier();

    List<BookTravelPassengerFare> getPassengerFares();

    @Nullable
    BookTravelSegmentPlacementWishes getPlacement();

    @Nullable
    String getTrainNumber();

    @Nullable
    String getEquipment();

    @Nullable
    String getServices();

    @Nullable
    String getInventory();
}
