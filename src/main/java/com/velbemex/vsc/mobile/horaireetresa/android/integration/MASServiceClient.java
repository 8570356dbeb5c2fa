/*
 * Connects the shared HRARestClient pipeline to the MAS endpoint under the base URL held in
 * whrUrl. Replies are parsed into JSONMASResponse. Each POST result has its order refined through
 * OrderIntegrationHelper before it goes back to the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMASRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMASResponse;

/**
 * Client to comunicate with MAS service.
 * 
 */
public final class MASServiceClient extends HRARestClient<JSONMASRequest, JSONMASResponse> {

    @Override
    protected Class<JSONMASResponse> getResponseClass() {
        return JSONMASResponse.class;
    }

    @Override
    protected String getServicePath() {
        return whrUrl + "/json/masService/";
    }

    @Override
    protected String getServiceShortName() {
        return "MAS";
    }

    @Override
    public JSONMASResponse execute(JSONMASRequest request) throws ServiceException {
        // super.execute throws ServiceException for empty bodies, unreadable JSON and server error
        // bodies, so refinement only runs on a parsed reply.
        JSONMASResponse response = super.execute(request);

        // Refine the order contained in the response
        OrderIntegrationHelper.refineOrder(response.order);
        // executeGet is not overridden, so replies fetched through it come back without this order
        // refinement.
        return response;
    }
}
