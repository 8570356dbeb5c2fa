/*
 * Connects the shared HRARestClient POST and GET pipeline to the MFC endpoint. Replies are parsed
 * into JSONMFCResponse, and errors are tagged "MFC".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFCResponse;

/**
 * Client to comunicate with MFC service.
 * 
 */
public final class MFCServiceClient extends HRARestClient<JSONMFCRequest, JSONMFCResponse> {

    @Override
    protected Class<JSONMFCResponse> getResponseClass() {
        return JSONMFCResponse.class;
    }

    @Override
    protected String getServicePath() {
        // whrUrl is read on every call, so this path follows the latest setServerUrl value.
        return whrUrl + "/json/mfcService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MFC";
    }

}
