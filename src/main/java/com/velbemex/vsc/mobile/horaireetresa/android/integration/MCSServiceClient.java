/*
 * Configures HRARestClient for the MCS weather-forecast operation by giving its response class,
 * its full endpoint path and a dotted short name that holds both the service and the operation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMCSWeatherForecastRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMCSWeatherForecastResponse;

/**
 * Service Client WS MCS retrieveWeatherForecast
 */
public class MCSServiceClient extends HRARestClient<JSONMCSWeatherForecastRequest, JSONMCSWeatherForecastResponse> {

    @Override
    protected String getServiceShortName() {
        return "MCS.retrieveWeatherForecast";
    }

    @Override
    protected Class<JSONMCSWeatherForecastResponse> getResponseClass() {
        return JSONMCSWeatherForecastResponse.class;
    }

    @Override
    protected String getServicePath() {
        // The path ends in the operation name rather than in a slash.
        return whrUrl + "/json/mcsService/retrieveWeatherForecast";
    }
}
