/*
 * Immutable bundle of route data for car, partner, pedestrian and public transport modes; no part
 * is nullable, and car and pedestrian share one type.
 */
package com.velbemex.resaclient.directions;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CarData {
    PedestrianOrCarData getCarData();

    D2DPartnersData getD2DPartnersData();

    PedestrianOrCarData getPedestrianData();

    PublicTransportData getPublicTransportData();
}
