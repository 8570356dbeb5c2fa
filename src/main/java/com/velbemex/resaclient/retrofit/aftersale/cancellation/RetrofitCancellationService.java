/*
 * Declares the Retrofit endpoints for cancellation: quote calls post to MQC_PATH and finalize
 * calls post to MFC_PATH. Each comes as a blocking method that returns the deserialized result,
 * and as an async method that returns at once and reports through a Retrofit Callback.
 */
package com.velbemex.resaclient.retrofit.aftersale.cancellation;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * retrofit REST interface for MQC, MFC method on resa service
 *
 */
public interface RetrofitCancellationService {

    /**
     * Both quote methods share MQC_PATH and both finalize methods share MFC_PATH; only the calling
     * style differs.
     */
    String MQC_PATH = "/json/mqcService";
    String MFC_PATH = "/json/mfcService";
    
    @POST(MQC_PATH)
    JSONMQCResult.QuoteCancellationRestResult quote(@Body Request< JSONMQCRequest.QuoteCancellationRequest> request);

    @POST(MQC_PATH)
    void quoteAsync(@Body Request< JSONMQCRequest.QuoteCancellationRequest> request, Callback< JSONMQCResult.QuoteCancellationRestResult> callback);

    @POST(MFC_PATH)
    JSONMFCResult.FinalizationCancellationRestResult finalize(@Body Request< JSONMFCRequest.FinalizeCancellationRequest> request);

    @POST(MFC_PATH)
    void finalizeAsync(@Body Request< JSONMFCRequest.FinalizeCancellationRequest> request, Callback< JSONMFCResult.FinalizationCancellationRestResult> callback);
}
