package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.weather;

import java.io.Serializable;
import java.util.List;

/**
 * Dao associé à la classe WeatherForecastResult
 */
public class WeatherForecastResult implements Serializable {
    /**
     * Serialization also writes every WeatherForecastData in this list.
     */
    public List<WeatherForecastData> weatherForecastDatas;

}
