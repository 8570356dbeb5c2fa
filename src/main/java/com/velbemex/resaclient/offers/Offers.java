/*
 * Immutable Gson-mapped wrapper holding a list of offers.
 */
package com.velbemex.resaclient.offers;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Offers {
    List<Offer> getOffers();
}
