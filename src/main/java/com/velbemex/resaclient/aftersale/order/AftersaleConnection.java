/*
 * Models a link between an arrival and a departure station with its id, duration and a
 * same-station flag, read through Gson adapters.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleConnection {

    AftersaleTownInfo getArrivalStation();

    int getConnectionId();

    AftersaleTownInfo getDepartureStation();

    long getDuration();

    @SerializedName("sameStation") boolean isSameStation();
}
