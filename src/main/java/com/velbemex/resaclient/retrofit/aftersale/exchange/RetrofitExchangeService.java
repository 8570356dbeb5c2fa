/*
 * Declares the Retrofit endpoints for exchange: quote calls post to MQE_PATH and finalize calls
 * post to MFE_PATH. Each comes as a blocking method returning the deserialized result, and as an
 * async method reporting through a Retrofit Callback.
 */
package com.velbemex.resaclient.retrofit.aftersale.exchange;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * retrofit REST interface for MQE, MFE method on resa service
 *
 */
public interface RetrofitExchangeService {

    /**
     * Both quote methods share MQE_PATH and both finalize methods share MFE_PATH; only the calling
     * style differs.
     */
    String MQE_PATH = "/json/mqeService";
    String MFE_PATH = "/json/mfeService";
    
    @POST(MQE_PATH)
    JSONMQEResult.QuoteExchangeRestResult quote(@Body Request< JSONMQERequest.QuoteExchangeRequest> request);

    @POST(MQE_PATH)
    void quoteAsync(@Body Request< JSONMQERequest.QuoteExchangeRequest> request, Callback< JSONMQEResult.QuoteExchangeRestResult> callback);

    @POST(MFE_PATH)
    JSONMFEResult.FinalizationExchangeRestResult finalize(@Body Request< JSONMFERequest.FinalizeExchangeRequest> request);

    @POST(MFE_PATH)
    void finalizeAsync(@Body Request< JSONMFERequest.FinalizeExchangeRequest> request, Callback< JSONMFEResult.FinalizationExchangeRestResult> callback);
}
