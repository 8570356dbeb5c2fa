/*
 * Implements FinalizationService on top of Retrofit. Each call wraps the query in a
 * FinalizeOrderRequest, turns that into a Request envelope with Adapters.convert, and sends it
 * through the proxy. The blocking variant converts the reply into a FinalizationResult before
 * returning. The callback variant hands the reply to a CallbackAdapter instead.
 */
package com.velbemex.resaclient.retrofit.finalization;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.finalization.FinalizationResult;
import com.velbemex.resaclient.finalization.FinalizationService;
import com.velbemex.resaclient.finalization.FinalizeOrderQuery;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;

public class RetrofitFinalizationServiceAdapter implements FinalizationService {
    private final RetrofitFinalizationService mRetrofitFinalizationService;

    /**
     * The Retrofit proxy is created once, here, and reused by both finalizeOrder variants.
     */
    public RetrofitFinalizationServiceAdapter(ResaRestClient client) {
        mRetrofitFinalizationService = client.createService(RetrofitFinalizationService.class);
    }

    @Override
    public FinalizationResult finalizeOrder(FinalizeOrderQuery query) {
        Request req = Adapters.convert(new JSONMFORequests.FinalizeOrderRequest(query));
        // Blocks until the HTTP call finishes, then converts the FinalizationRestResult into a
        // FinalizationResult.
        return Adapters.convert(mRetrofitFinalizationService.finalizeOrder(req));
    }

    @Override
    public void finalizeOrder(FinalizeOrderQuery query, Callback<FinalizationResult> callback) {
        Request req = Adapters.convert(new JSONMFORequests.FinalizeOrderRequest(query));
        // Returns at once; the CallbackAdapter passes the Retrofit outcome on to the caller's
        // Callback.
        mRetrofitFinalizationService.finalizeOrderAsync(req, new CallbackAdapter<>(callback));

    }
}
