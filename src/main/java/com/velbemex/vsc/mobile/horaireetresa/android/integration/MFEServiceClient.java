/*
 * Points the inherited HRARestClient request handling at the MFE endpoint. Bodies are parsed into
 * JSONMFEResponse, and failures carry the short name "MFE".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFERequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFEResponse;

/**
 * Client to comunicate with MFE service.
 * 
 */
public final class MFEServiceClient extends HRARestClient<JSONMFERequest, JSONMFEResponse> {

    @Override
    protected Class<JSONMFEResponse> getResponseClass() {
        return JSONMFEResponse.class;
    }

    @Override
    protected String getServicePath() {
        // Built from whrUrl on each call, so changing the server URL redirects this service at
        // once.
        return whrUrl + "/json/mfeService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MFE";
    }

}
