/*
 * Implements CancellationService over Retrofit. Each call builds the JSON request from the domain
 * query, wraps it with Adapters.convert, and sends it through the RetrofitCancellationService
 * proxy made once in the constructor. Blocking variants pass the returned rest result to
 * Adapters.convert to get the domain type. Callback variants hand a CallbackAdapter to the async
 * endpoint and return immediately.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.aftersale.cancellation.CancellationService;
import com.velbemex.resaclient.aftersale.cancellation.FinalizeCancellationQuery;
import com.velbemex.resaclient.aftersale.cancellation.FinalizeCancellationResult;
import com.velbemex.resaclient.aftersale.cancellation.QuoteCancellationQuery;
import com.velbemex.resaclient.aftersale.cancellation.QuoteCancellationResult;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

/**
 * Adapter for {@link CancellationService} implementation using retrofit.
 *
 */
public class RetrofitCancellationServiceAdapter implements CancellationService {

    /**
     * The retrofit cancellation service
     */
    private final RetrofitCancellationService retrofitCancellationService;

    /**
     * Ctor
     *
     * @param client the resa rest client
     */
    public RetrofitCancellationServiceAdapter(ResaRestClient client) {
        // The proxy is made once here and shared by all four calls, so the adapter keeps no other
        // state.
        this.retrofitCancellationService = client.createService(RetrofitCancellationService.class);
    }

    @Override
    public QuoteCancellationResult quote(QuoteCancellationQuery quoteCancellationQuery) {
        Request rq = Adapters.convert(new JSONMQCRequest.QuoteCancellationRequest(quoteCancellationQuery));
        // Blocks until the MQC reply arrives, and a failed call throws Retrofit's RetrofitError to
        // the caller. On success, the QuoteCancellationRestResult implements Adapters.SelfConvert
        // and is passed to Adapters.convert for the domain result.
        return Adapters.convert(retrofitCancellationService.quote(rq));
    }

    @Override
    public void quote(QuoteCancellationQuery quoteCancellationQuery, Callback< QuoteCancellationResult> callback) {
        Request rq = Adapters.convert(new JSONMQCRequest.QuoteCancellationRequest(quoteCancellationQuery));
        // Returns before the call completes. The caller's callback is wrapped in a CallbackAdapter
        // so it can stand where the async endpoint needs a Retrofit Callback.
        retrofitCancellationService.quoteAsync(rq, new CallbackAdapter<>(callback));
    }

    @Override
    public FinalizeCancellationResult finalize(FinalizeCancellationQuery finalizeCancellationQuery) {
        Request rq = Adapters.convert(new JSONMFCRequest.FinalizeCancellationRequest(finalizeCancellationQuery));
        // Follows the same steps as the blocking quote, but against the MFC endpoint with the
        // finalize request and result types.
        return Adapters.convert(retrofitCancellationService.finalize(rq));
    }

    @Override
    public void finalize(FinalizeCancellationQuery finalizeCancellationQuery, Callback< FinalizeCancellationResult> callback) {
        Request rq = Adapters.convert(new JSONMFCRequest.FinalizeCancellationRequest(finalizeCancellationQuery));
        retrofitCancellationService.finalizeAsync(rq, new CallbackAdapter<>(callback));
    }
}
