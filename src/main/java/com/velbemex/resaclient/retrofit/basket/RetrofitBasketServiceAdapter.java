/*
 * Implements BasketService over the Retrofit basket interface. Each method wraps the caller's
 * query in its request body class and lets Adapters.convert turn that body into a Request. It then
 * sends the request and turns the BasketTravel reply back into a BasketResult. Blocking methods
 * return that result. The two callback overloads give Retrofit a CallbackAdapter, typed from
 * BasketTravel to BasketResult, around the caller's Callback. The only state is the proxy built in
 * the constructor.
 */
package com.velbemex.resaclient.retrofit.basket;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.BasketService;
import com.velbemex.resaclient.basket.BookCalendarTravelQuery;
import com.velbemex.resaclient.basket.BookServicesQuery;
import com.velbemex.resaclient.basket.BookStatelessTravelQuery;
import com.velbemex.resaclient.basket.BookTravelQuery;
import com.velbemex.resaclient.basket.UnbookTravelQuery;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

/**
 * @see RetrofitBasketService
 */
public class RetrofitBasketServiceAdapter implements BasketService {

    private final RetrofitBasketService retrofitBasketService;

    /**
     * Creates the Retrofit proxy once; every call of this adapter reuses it.
     */
    public RetrofitBasketServiceAdapter(ResaRestClient resaRestClient) {
        this.retrofitBasketService = resaRestClient.createService(RetrofitBasketService.class);
    }

    @Override
    public BasketResult bookTravel(BookTravelQuery bookTravelQuery) {
        final Request<JSONMRERequests.BookTravelRequest> request = Adapters.convert(new JSONMRERequests.BookTravelRequest(bookTravelQuery));
        // Retrofit throws RetrofitError here on a network or HTTP failure, so the conversion below
        // only sees a parsed reply.
        final JSONMREResults.BasketTravel basketTravel = retrofitBasketService.bookTravel(request);
        return Adapters.convert(basketTravel);
    }

    @Override
    public BasketResult bookStatelessTravel(BookStatelessTravelQuery bookStatelessTravelQuery) {
        final Request<JSONMRERequests.BookStatelessTravelRequest> request = Adapters.convert(new JSONMRERequests.BookStatelessTravelRequest(bookStatelessTravelQuery));
        final JSONMREResults.BasketTravel basketTravel = retrofitBasketService.bookStatelessTravel(request);
        return Adapters.convert(basketTravel);
    }

    @Override
    public void bookTravel(BookTravelQuery bookTravelQuery, Callback<BasketResult> callback) {
        final Request<JSONMRERequests.BookTravelRequest> request = Adapters.convert(new JSONMRERequests.BookTravelRequest(bookTravelQuery));
        // Returns without waiting; the outcome reaches callback through the CallbackAdapter.
        retrofitBasketService.bookTravelAsync(request, new CallbackAdapter<JSONMREResults.BasketTravel, BasketResult>(callback));
    }


    @Override
    public void bookStatelessTravel(BookStatelessTravelQuery bookStatelessTravelQuery, Callback<BasketResult> callback) {
        final Request<JSONMRERequests.BookStatelessTravelRequest> request = Adapters.convert(new JSONMRERequests.BookStatelessTravelRequest(bookStatelessTravelQuery));
        retrofitBasketService.bookStatelessTravelAsync(request, new CallbackAdapter<JSONMREResults.BasketTravel, BasketResult>(callback));
    }

    /**
     * bookTravel overload for calendar queries: the body comes from JSONMRCRequests and goes to
     * the mrcService endpoint, and there is no async variant.
     */
    @Override
    public BasketResult bookTravel(BookCalendarTravelQuery bookCalendarTravelQuery) {
        final Request<JSONMRCRequests.BookCalendarTravelRequest> request = Adapters.convert(new JSONMRCRequests.BookCalendarTravelRequest(bookCalendarTravelQuery));
        return Adapters.convert(retrofitBasketService.bookCalendarTravel(request));
    }

    /**
     * Sent as a blocking call only; the reply is a BasketTravel converted like the booking
     * replies.
     */
    @Override
    public BasketResult bookServices(BookServicesQuery bookServicesQuery) {
        final Request<JSONMRERequests.BookServicesRequest> request = Adapters.convert(new JSONMRERequests.BookServicesRequest(bookServicesQuery));
        return Adapters.convert(retrofitBasketService.bookServices(request));
    }

    @Override
    public BasketResult getBasket() {
        // No query object is needed: the body is a fresh ConsultBasketRequest with no fields of
        // its own.
        final Request<JSONMRERequests.ConsultBasketRequest> request = Adapters.convert(new JSONMRERequests.ConsultBasketRequest());
        return Adapters.convert(retrofitBasketService.consultBasket(request));
    }

    @Override
    public BasketResult unbookTravel(UnbookTravelQuery unbookTravelQuery) {
        // The order item id travels in the POST body, and the reply is again a full BasketResult
        // rather than a bare status.
        final Request<JSONMRERequests.UnbookTravelRequest> request = Adapters.convert(new JSONMRERequests.UnbookTravelRequest(unbookTravelQuery));
        return Adapters.convert(retrofitBasketService.unbookTravel(request));
    }
}
