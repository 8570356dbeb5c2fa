/*
 * Immutable forecast for one resarail code, with its list of day forecasts and generated Gson
 * adapters. Both attributes are required.
 */
package com.velbemex.resaclient.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface WeatherForecastData {

    /**
     * Read from the JSON key "resarailCodeCode".
     */
    @SerializedName("resarailCodeCode")
    String getResarailCode();

    List<WeatherDayInfo> getWeatherDayInfos();
}
