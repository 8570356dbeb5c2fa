/*
 * Immutable weather, temperature and time-of-day strings, with generated Gson type adapters.
 */
package com.velbemex.resaclient.weather;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface WeatherInfo {

    String getWeather();

    String getTemperature();

    String getTimeOfDay();
}
