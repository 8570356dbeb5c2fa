/*
 * Adds a station code and a train number, both strings, to BaseHRARequest.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMWIRequest extends BaseHRARequest {
    public String stationCode;
    public String trainNumber;
}
