/*
 * Top-level response of an itinerary search: a required alert list plus separate blocks for
 * pedestrian, car, public transport and partner results, each of which may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface LocalItinerariesResult {

    List<Alert> getAlerts();

    /**
     * Pedestrian and car results share the same type.
     */
    @Nullable
    PedestrianOrCarData getPedestrianData();

    @Nullable
    PedestrianOrCarData getCarData();

    @Nullable
    PublicTransportData getPublicTransportData();

    @Nullable
    D2DPartnersData getD2DPartnersData();

}
