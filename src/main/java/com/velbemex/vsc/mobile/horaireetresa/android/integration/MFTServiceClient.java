/*
 * Configures HRARestClient for the MFT service by naming the class its replies decode into, the
 * endpoint under whrUrl and the short name "MFT"; execute is inherited unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFTRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFTResponse;

/**
 * MFT Service Client
 */
public final class MFTServiceClient extends HRARestClient<JSONMFTRequest, JSONMFTResponse> {

    @Override
    protected Class<JSONMFTResponse> getResponseClass() {
        return JSONMFTResponse.class;
    }

    @Override
    protected String getServicePath() {
        // This path has no trailing slash, unlike the MAQ, MFO and MWI paths.
        return whrUrl + "/json/mftService";
    }

    @Override
    protected String getServiceShortName() {
        return "MFT";
    }

}
