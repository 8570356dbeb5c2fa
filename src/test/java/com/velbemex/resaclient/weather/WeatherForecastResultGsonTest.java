/*
 * Reads the weather forecast answer through the Gson adapters of the weather models. One test
 * covers renamed keys and a write-then-read round trip. The other covers how an empty, absent or
 * null list is read.
 */
package com.velbemex.resaclient.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/**
 * The weather forecast answer read through the client's Gson adapters.
 */
public class WeatherForecastResultGsonTest {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonAdaptersWeatherForecastResult())
            .registerTypeAdapterFactory(new GsonAdaptersWeatherForecastData())
            .registerTypeAdapterFactory(new GsonAdaptersWeatherDayInfo())
            .registerTypeAdapterFactory(new GsonAdaptersWeatherInfo())
            .create();

    @Test
    public void forecastDataKeepsItsStationCodeThroughARoundTrip() {
        // The station code arrives under "resarailCodeCode" and the list under
        // "weatherForecastDatas"; both are read through shorter getters.
        WeatherForecastResult result = GSON.fromJson(
                "{\"weatherForecastDatas\":[{\"resarailCodeCode\":\"FRPLY\",\"weatherDayInfos\":[]}]}",
                WeatherForecastResult.class);

        assertEquals("FRPLY", result.getDatas().get(0).getResarailCode());
        assertTrue(result.getDatas().get(0).getWeatherDayInfos().isEmpty());
        // Writing and parsing again gives an equal result, so the write side keeps those same key
        // names.
        assertEquals(result, GSON.fromJson(GSON.toJson(result), WeatherForecastResult.class));
    }

    @Test
    public void anEmptyListStaysApartFromAnAbsentOne() {
        // An empty array gives an empty list, while a missing key and an explicit null both give
        // null, so readers of getDatas must handle null.
        assertTrue(GSON.fromJson("{\"weatherForecastDatas\":[]}", WeatherForecastResult.class).getDatas().isEmpty());
        assertNull(GSON.fromJson("{}", WeatherForecastResult.class).getDatas());
        assertNull(GSON.fromJson("{\"weatherForecastDatas\":null}", WeatherForecastResult.class).getDatas());
    }
}
