/*
 * Collects the device facts of a capability profile. Each setter overwrites one private field with
 * no check, so null or empty strings are kept as given. The class has no getters, so nothing here
 * reads the values back.
 */
package com.melrodex.common.mobile;

/** The device part of a capability profile. */
public class DeviceCapabilityProfile {
    /**
     * False until setNfcSupport is called, since a boolean field starts false.
     */
    private boolean nfcSupport;
    private String osFirmwareBuild;
    private String osName;
    private String osVersion;
    private String manufacturer;
    private String model;
    private String userAgent;
    /**
     * Null until setDeviceId is called, like every other string field here.
     */
    private String deviceId;

    public void setNfcSupport(boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public void setOsFirmwareBuild(String osFirmwareBuild) {
        this.osFirmwareBuild = osFirmwareBuild;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
