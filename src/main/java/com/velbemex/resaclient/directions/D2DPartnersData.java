/*
 * Immutable pair of lists, partners and services, each non-null though possibly empty.
 */
package com.velbemex.resaclient.directions;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface D2DPartnersData {
    List<D2DPartnersPartner> getPartners();

    List<D2DPartnersService> getServices();
}
