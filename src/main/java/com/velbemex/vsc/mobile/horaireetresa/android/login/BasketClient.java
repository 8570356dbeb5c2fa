/*
 * Thin wrapper that forwards stateless and stateful travel booking queries to the injected
 * BasketService and returns its BasketResult unchanged, adding no checks, caching or error
 * handling of its own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.BasketService;
import com.velbemex.resaclient.basket.BookStatelessTravelQuery;
import com.velbemex.resaclient.basket.BookTravelQuery;

public class BasketClient {

    private BasketService basketService;

    public BasketClient(BasketService basketService) {
        this.basketService = basketService;
    }

    public BasketResult bookStatelessTravel(BookStatelessTravelQuery query) {
        return basketService.bookStatelessTravel(query);
    }

    public BasketResult bookTravel(BookTravelQuery query) {
        return basketService.bookTravel(query);
    }
}
