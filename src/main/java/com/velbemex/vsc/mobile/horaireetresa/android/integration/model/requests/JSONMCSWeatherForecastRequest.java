/*
 * Adds a single list of code strings to BaseHRARequest, which is null until set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.List;

public class JSONMCSWeatherForecastRequest extends BaseHRARequest {

    public List<String> resarailCodeCodes;
}
