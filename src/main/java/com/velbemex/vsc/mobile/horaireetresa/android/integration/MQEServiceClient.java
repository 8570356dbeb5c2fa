/*
 * Maps the common HRARestClient flow onto the MQE endpoint. Replies are parsed as JSONMQEResponse,
 * and errors carry the label "MQE".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMQERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMQEResponse;

/**
 * Client to comunicate with MQE service.
 * 
 */
public final class MQEServiceClient extends HRARestClient<JSONMQERequest, JSONMQEResponse> {

    @Override
    protected Class<JSONMQEResponse> getResponseClass() {
        return JSONMQEResponse.class;
    }

    @Override
    protected String getServicePath() {
        // Rebuilt from the current whrUrl on each request, so it tracks the latest setServerUrl.
        return whrUrl + "/json/mqeService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MQE";
    }

}
