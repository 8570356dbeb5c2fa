/*
 * Configures HRARestClient for the MFO service and adds one post-processing step. After the base
 * class returns a decoded response, its order goes through OrderIntegrationHelper.refineOrder
 * before the caller sees it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMFORequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMFOResponse;

/**
 * Service Client WS MFO
 */
public final class MFOServiceClient extends HRARestClient<JSONMFORequest, JSONMFOResponse> {

    @Override
    protected Class<JSONMFOResponse> getResponseClass() {
        return JSONMFOResponse.class;
    }

    @Override
    protected String getServicePath() {
        return whrUrl + "/json/mfoService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MFO";
    }

    @Override
    public JSONMFOResponse execute(JSONMFORequest jsonmfoRequest) throws ServiceException {
        // A ServiceException from the base call propagates unchanged, so the refinement below runs
        // only on a successfully decoded response.
        JSONMFOResponse mfoResponse = super.execute(jsonmfoRequest);
        OrderIntegrationHelper.refineOrder(mfoResponse.order);
        return mfoResponse;
    }
}
