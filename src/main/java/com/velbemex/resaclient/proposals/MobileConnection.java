package com.velbemex.resaclient.proposals;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The interface Mobile connection.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface MobileConnection {

    /**
     * Gets departure station.
     *
     * @return the departure station
     */
    TownInfo getDepartureStation();

    /**
     * Gets arrival station.
     *
     * @return the arrival station
     */
    TownInfo getArrivalStation();

    /**
     * Gets connection id.
     *
     * @return the connection id
     */
    int getConnectionId();

    /**
     * Is same station boolean.
     *
     * @return the boolean
     */
    @SerializedName("sameStation")
    boolean isSameStation();

    /**
     * Gets duration.
     *
     * @return the duration
     */
    long getDuration();

}
