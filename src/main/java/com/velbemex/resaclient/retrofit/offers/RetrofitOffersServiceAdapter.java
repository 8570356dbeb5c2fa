/*
 * Implements OffersService over Retrofit, for both regular and featured offers. Every method
 * builds an OffersRequest from the query and wraps it into a Request with Adapters.convert. The
 * synchronous methods then block on the proxy and convert the OffersRestResult into an
 * OffersResult. The callback methods return at once and let a CallbackAdapter deliver the
 * converted outcome. The four methods differ only in which endpoint they call and whether they
 * block.
 */
package com.velbemex.resaclient.retrofit.offers;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.offers.OffersQuery;
import com.velbemex.resaclient.offers.OffersResult;
import com.velbemex.resaclient.offers.OffersService;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitOffersServiceAdapter implements OffersService {
    private final RetrofitOffersService mRetrofitOffersService;

    /**
     * One proxy is created per adapter and shared by all four methods.
     */
    public RetrofitOffersServiceAdapter(ResaRestClient client) {
        mRetrofitOffersService = client.createService(RetrofitOffersService.class);
    }

    @Override
    public OffersResult retrieveOffers(OffersQuery query) {
        // The regular and featured lookups build the request the same way, so a query works with
        // either endpoint.
        Request req = Adapters.convert(new JSONMFTRequests.OffersRequest(query));
        return Adapters.convert(mRetrofitOffersService.retrieveOffers(req));
    }

    @Override
    public void retrieveOffers(OffersQuery query, Callback<OffersResult> callback) {
        Request req = Adapters.convert(new JSONMFTRequests.OffersRequest(query));
        mRetrofitOffersService.retrieveOffersAsync(req, new CallbackAdapter<>(callback));
    }

    @Override
    public OffersResult retrieveFeaturedOffers(OffersQuery query) {
        Request req = Adapters.convert(new JSONMFTRequests.OffersRequest(query));
        // Same flow as retrieveOffers, but sent to the featured-offers path.
        return Adapters.convert(mRetrofitOffersService.retrieveFeaturedOffers(req));
    }

    @Override
    public void retrieveFeaturedOffers(OffersQuery query, Callback<OffersResult> callback) {
        Request req = Adapters.convert(new JSONMFTRequests.OffersRequest(query));
        // Asynchronous featured lookup; the result reaches the caller only through the adapted
        // callback.
        mRetrofitOffersService.retrieveFeaturedOffersAsync(req, new CallbackAdapter<>(callback));
    }
}
