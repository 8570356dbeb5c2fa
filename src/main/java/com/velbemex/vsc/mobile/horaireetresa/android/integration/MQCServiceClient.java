/*
 * Ties the common HRARestClient POST and GET flow to the MQC endpoint. Results become
 * JSONMQCResponse, and errors are labelled "MQC".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMQCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMQCResponse;

/**
 * Client to comunicate with MQC service.
 * 
 */
public final class MQCServiceClient extends HRARestClient<JSONMQCRequest, JSONMQCResponse> {

    @Override
    protected Class<JSONMQCResponse> getResponseClass() {
        return JSONMQCResponse.class;
    }

    @Override
    protected String getServicePath() {
        // The base URL is taken from whrUrl at call time, so a later setServerUrl is picked up
        // here.
        return whrUrl + "/json/mqcService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MQC";
    }

}
