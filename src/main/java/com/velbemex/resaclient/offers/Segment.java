/*
 * Describes one journey leg as an immutable Gson-mapped value; ImmutableSegment implements it with
 * a builder and copying withers.
 */
package com.velbemex.resaclient.offers;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Segment {

    String getOriginStationCode();

    String getDestinationStationCode();

    Date getDepartureDate();

    Date getArrivalDate();

    String getTravelClass();

    /**
     * Read from and written to the JSON key equipement.
     */
    @SerializedName("equipement")
    String getEquipment();

    String getTrainNumber();

}
