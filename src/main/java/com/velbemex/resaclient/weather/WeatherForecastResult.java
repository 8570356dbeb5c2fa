/*
 * Immutable forecast response with Gson type adapters; its list is read from the
 * weatherForecastDatas key and may be null.
 */
package com.velbemex.resaclient.weather;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface WeatherForecastResult {

    @SerializedName("weatherForecastDatas")
    @Nullable
    List<WeatherForecastData> getDatas();
}
