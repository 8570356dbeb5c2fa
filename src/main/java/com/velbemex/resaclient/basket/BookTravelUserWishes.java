/*
 * Search-level wishes for a stateless booking: the route, the dates and the passengers.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelUserWishes {

    String getDestinationStationCode();

    String getOriginStationCode();

    Date getOutwardDate();

    /**
     * Only the inward date and the business code may be null; every other member is required.
     */
    @Nullable
    Date getInwardDate();

    List<BookTravelPassenger> getPassengers();

    /**
     * Serialized under the JSON key fceCode.
     */
    @SerializedName("fceCode")
    @Nullable
    String getBusinessCode();
}
