package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Class containing information about a problem while travelling (train delay, change...).
 * The information is related to some trains.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface Disruption {

    /**
     * @return The reason of the disruption
     */
    @Nullable
    public String getReason();

    /**
     * @return departure delay
     */
    @Nullable
    public Long getDepartureDelay();

    /**
     * @return arrival delay
     */
    @Nullable
    public Long getArrivalDelay();

    /**
     * @return delay
     */
    @Nullable
    public String getDelay();

    /**
     * @return new duration
     */
    @Nullable
    public Long getNewDuration();

    /**
     * @return new departure date
     */
    @Nullable
    public Date getNewDepartureDate();

    /**
     * @return new arrival date
     */
    @Nullable
    public Date getNewArrivalDate();

    /**
     * @return newOrigin
     */
    @Nullable
    public TownInfo getNewOrigin();

    /**
     * @return newDestination
     */
    @Nullable
    public TownInfo getNewDestination();

    /**
     * @return disruption reasons
     */
    @Nullable
    public List<DisruptionReason> getReasons();
}
