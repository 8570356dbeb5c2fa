/*
 * Points HRARestClient at the card-retrieval operation of the MFD service; the base class sends
 * the request and decodes the reply as JSONMFDRetrieveCardResponse.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFDRetrieveCardRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFDRetrieveCardResponse;

/**
 * Service Client WS MFDservice
 *
 */
public final class MFDServiceClient extends HRARestClient<JSONMFDRetrieveCardRequest, JSONMFDRetrieveCardResponse> {

    @Override
    protected String getServiceShortName() {
        return "MFD_retrieveCard";
    }
    
    @Override
    protected Class<JSONMFDRetrieveCardResponse> getResponseClass() {
        return JSONMFDRetrieveCardResponse.class;
    }

    @Override
    protected String getServicePath() {
        // The service prefix and the operation segment are joined, giving whrUrl followed by
        // "/json/mfdService/retrieveCard/".
        return whrUrl + "/json/mfdService/" + "retrieveCard/";
    }
}
