/*
 * Immutable forecast for one date, holding an array of weather readings, with generated Gson
 * adapters.
 */
package com.velbemex.resaclient.weather;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface WeatherDayInfo {

    WeatherInfo[] getWeatherInfos();

    Date getDate();
}
