/*
 * Basket operations on the booking service, each answering with a BasketResult that holds the
 * updated order. The two methods that take a Callback hand the result to it instead of returning
 * it.
 */
package com.velbemex.resaclient.basket;

import com.velbemex.resaclient.Callback;

public interface BasketService {

    BasketResult bookTravel(BookTravelQuery query);

    BasketResult bookStatelessTravel(BookStatelessTravelQuery query);

    /**
     * The overload is chosen by the static query type, so a BookCalendarTravelQuery always reaches
     * this method.
     */
    BasketResult bookTravel(BookCalendarTravelQuery query);

    BasketResult bookServices(BookServicesQuery query);

    BasketResult getBasket();

    BasketResult unbookTravel(UnbookTravelQuery query);

    void bookTravel(BookTravelQuery query, Callback<BasketResult> callback);

    void bookStatelessTravel(BookStatelessTravelQuery query, Callback<BasketResult> callback);

}
