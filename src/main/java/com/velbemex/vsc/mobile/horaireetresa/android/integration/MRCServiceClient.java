/*
 * Configures HRARestClient for the MRC service and post-processes each reply in execute. The order
 * is refined on its own first, then refined again using the passengers from the request that
 * produced it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.helper.OrderIntegrationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMRCRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMRCResponse;

/**
 * MRC Service Client
 */
public class MRCServiceClient extends HRARestClient<JSONMRCRequest, JSONMRCResponse> {

    @Override
    protected Class<JSONMRCResponse> getResponseClass() {
        return JSONMRCResponse.class;
    }

    @Override
    protected String getServicePath() {
        return whrUrl + "/json/mrcService";
    }

    @Override
    protected String getServiceShortName() {
        return "MRC";
    }

    @Override
    public JSONMRCResponse execute(JSONMRCRequest jsonmrcRequest) throws ServiceException {
        // The request stays in scope after the call because its passengers list feeds the second
        // refinement step.
        JSONMRCResponse mrcResponse = super.execute(jsonmrcRequest);
        OrderIntegrationHelper.refineOrder(mrcResponse.order);
        // This runs after refineOrder and pairs the returned order with jsonmrcRequest.passengers,
        // so it depends on the request object that was just sent.
        OrderIntegrationHelper.refineCalendarOrderPassengers(mrcResponse.order, jsonmrcRequest.passengers);
        return mrcResponse;
    }
}
