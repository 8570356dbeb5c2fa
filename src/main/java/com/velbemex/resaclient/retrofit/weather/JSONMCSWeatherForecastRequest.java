/*
 * Request body for a weather forecast lookup, carrying the query's resarail codes in the public
 * resarailCodeCodes list.
 */
package com.velbemex.resaclient.retrofit.weather;

import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;
import com.velbemex.resaclient.weather.WeatherForecastQuery;

import java.util.List;

public class JSONMCSWeatherForecastRequest extends ResaJSONRestRequest {

    public List<String>         resarailCodeCodes;

    public JSONMCSWeatherForecastRequest(WeatherForecastQuery query) {
        resarailCodeCodes       = query.getResarailCodes();
    }
}
