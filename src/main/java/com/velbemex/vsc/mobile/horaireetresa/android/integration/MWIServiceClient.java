/*
 * Configures HRARestClient for the MWI service with its response class, the endpoint whrUrl +
 * "/json/mwiService/" and the short name "MWI"; execute is inherited unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMWIRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMWIResponse;

/**
 * Service Client WS MWI
 */
public final class MWIServiceClient extends HRARestClient<JSONMWIRequest, JSONMWIResponse> {

    @Override
    protected Class<JSONMWIResponse> getResponseClass() {
        return JSONMWIResponse.class;
    }

    @Override
    protected String getServicePath() {
        return whrUrl + "/json/mwiService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MWI";
    }

}
