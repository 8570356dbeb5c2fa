/*
 * Implements ExchangeService on Retrofit the same way in each of its four methods: build the JSON
 * request from the query, wrap it with Adapters.convert, then call the proxy made in the
 * constructor. Blocking calls wait for the reply and convert it to the domain result. Callback
 * calls pass a CallbackAdapter to the async endpoint and return at once.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.aftersale.exchange.ExchangeService;
import com.velbemex.resaclient.aftersale.exchange.FinalizeExchangeQuery;
import com.velbemex.resaclient.aftersale.exchange.FinalizeExchangeResult;
import com.velbemex.resaclient.aftersale.exchange.QuoteExchangeQuery;
import com.velbemex.resaclient.aftersale.exchange.QuoteExchangeResult;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

/**
 * Adapter for {@link ExchangeService} implementation using retrofit.
 *
 */
public class RetrofitExchangeServiceAdapter implements ExchangeService {

    /**
     * The retrofit exchange service
     */
    private final RetrofitExchangeService retrofitExchangeService;

    /**
     * Ctor
     *
     * @param client the resa rest client
     */
    public RetrofitExchangeServiceAdapter(ResaRestClient client) {
        // One proxy serves every call, so the adapter carries no state beyond it.
        this.retrofitExchangeService = client.createService(RetrofitExchangeService.class);
    }

    @Override
    public QuoteExchangeResult quote(QuoteExchangeQuery quoteExchangeQuery) {
        Request rq = Adapters.convert(new JSONMQERequest.QuoteExchangeRequest(quoteExchangeQuery));
        // A failed blocking call throws Retrofit's RetrofitError to the caller. On success, the
        // QuoteExchangeRestResult implements Adapters.SelfConvert and is passed to
        // Adapters.convert for the domain result.
        return Adapters.convert(retrofitExchangeService.quote(rq));
    }

    @Override
    public void quote(QuoteExchangeQuery quoteExchangeQuery, Callback< QuoteExchangeResult> callback) {
        Request rq = Adapters.convert(new JSONMQERequest.QuoteExchangeRequest(quoteExchangeQuery));
        retrofitExchangeService.quoteAsync(rq, new CallbackAdapter<>(callback));
    }

    @Override
    public FinalizeExchangeResult finalize(FinalizeExchangeQuery finalizeExchangeQuery) {
        Request rq = Adapters.convert(new JSONMFERequest.FinalizeExchangeRequest(finalizeExchangeQuery));
        return Adapters.convert(retrofitExchangeService.finalize(rq));
    }

    @Override
    public void finalize(FinalizeExchangeQuery finalizeExchangeQuery, Callback< FinalizeExchangeResult> callback) {
        Request rq = Adapters.convert(new JSONMFERequest.FinalizeExchangeRequest(finalizeExchangeQuery));
        // The caller's callback is wrapped so it can be passed where a Retrofit Callback is
        // required. Nothing is returned, and the outcome arrives later through that callback.
        retrofitExchangeService.finalizeAsync(rq, new CallbackAdapter<>(callback));
    }
}
