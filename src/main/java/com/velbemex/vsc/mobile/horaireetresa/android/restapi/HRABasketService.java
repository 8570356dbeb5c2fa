/*
 * Synchronous wrapper over the client BasketService: each method forwards its query and returns
 * the BasketResult unchanged, with no callback, session handling or local storage, so callers run
 * it off the UI thread themselves.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.BasketService;
import com.velbemex.resaclient.basket.BookCalendarTravelQuery;
import com.velbemex.resaclient.basket.BookServicesQuery;
import com.velbemex.resaclient.basket.BookTravelQuery;
import com.velbemex.resaclient.basket.UnbookTravelQuery;

public class HRABasketService {

    BasketService basketService;

    public HRABasketService(BasketService basketService) {
        this.basketService = basketService;
    }

    public BasketResult bookOrder(BookTravelQuery bookTravelQuery) {
        return basketService.bookTravel(bookTravelQuery);
    }

    public BasketResult bookServices(BookServicesQuery bookTravelQuery) {
        return basketService.bookServices(bookTravelQuery);
    }

    public BasketResult consultBasket()
    {
        return basketService.getBasket();
    }

    public BasketResult unbookTravel(UnbookTravelQuery unbookTravelQuery)
	{
		return basketService.unbookTravel(unbookTravelQuery);
	}

    /**
     * Calendar bookings go through bookTravel, as bookOrder does, rather than through a separate
     * calendar method of the service.
     */
    public BasketResult bookCalendarTravel(BookCalendarTravelQuery bookTravelQuery) {
        return basketService.bookTravel(bookTravelQuery);
    }
}
