/*
 * Immutable query value holding a list of resarail code strings; Immutables generates the concrete
 * WeatherForecastQuery type without copy methods.
 */
package com.velbemex.resaclient.weather;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractWeatherForecastQuery {
	
	public abstract List<String> getResarailCodes();
	
}
