/*
 * Request body for a platform lookup, copying the station code and train number from a
 * PlatformQuery.
 */
package com.velbemex.resaclient.retrofit.platform;

import com.velbemex.resaclient.platform.PlatformQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

public class JSONMWIRequest extends ResaJSONRestRequest {

    public String stationCode;
    public String trainNumber;

    /**
     * Copies both values from the query as they are, without checking them.
     */
    public JSONMWIRequest(PlatformQuery platformQuery) {
        stationCode = platformQuery.getStationCode();
        trainNumber = platformQuery.getTrainNumber();
    }

}
