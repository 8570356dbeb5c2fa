/*
 * Retrieves offers or featured offers for a query, each either returning the result directly or
 * delivering it to a Callback.
 */
package com.velbemex.resaclient.offers;

import com.velbemex.resaclient.Callback;

public interface OffersService {

    OffersResult retrieveOffers(OffersQuery offersQuery);

    void retrieveOffers(OffersQuery offersQuery, Callback<OffersResult> callback);

    OffersResult retrieveFeaturedOffers(OffersQuery offersQuery);

    void retrieveFeaturedOffers(OffersQuery offersQuery, Callback<OffersResult> callback);
}
