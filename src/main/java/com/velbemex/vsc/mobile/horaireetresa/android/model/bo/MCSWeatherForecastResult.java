/*
 * Serializable wrapper around a list of station forecasts; the list stays null until set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;

public class MCSWeatherForecastResult implements Serializable {
    public List<WeatherForecastData> weatherForecastDatas;
}
