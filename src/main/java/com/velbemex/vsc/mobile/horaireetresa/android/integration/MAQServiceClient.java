/*
 * Binds the generic HRARestClient to the MAQ service: the base class performs each call and takes
 * from these overrides the class to decode replies into, the endpoint under whrUrl and the short
 * name "MAQ".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMAQRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMAQResponse;

/**
 * Service Client WS MAQ
 */
public final class MAQServiceClient extends HRARestClient<JSONMAQRequest, JSONMAQResponse> {

    @Override
    protected Class<JSONMAQResponse> getResponseClass() {
        return JSONMAQResponse.class;
    }

    @Override
    protected String getServicePath() {
        return whrUrl + "/json/maqService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MAQ";
    }
}
