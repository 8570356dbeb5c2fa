package com.velbemex.resaclient.platform;

/**
 * The platform of a train at a station, as the platform service sends it; the zone is a name such
 * as "H1", empty when unknown.
 */
public final class PlatformInformation {
    private String stationCode;
    private String trainNumber;
    private String platform;
    private String platformZone;

    public String getStationCode() {
        return stationCode;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformZone() {
        return platformZone;
    }
}
