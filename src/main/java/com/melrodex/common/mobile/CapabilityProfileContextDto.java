package com.melrodex.common.mobile;

import java.util.List;

/** What the device and its secure elements can do, sent to the platform for an eligibility check. */
public class CapabilityProfileContextDto {
    private DeviceCapabilityProfile deviceCapabilityProfile;
    private List<SECapabilityProfile> seCapabilityProfiles;

    public void setDeviceCapabilityProfile(DeviceCapabilityProfile deviceCapabilityProfile) {
        this.deviceCapabilityProfile = deviceCapabilityProfile;
    }

    public void setSeCapabilityProfiles(List<SECapabilityProfile> seCapabilityProfiles) {
        this.seCapabilityProfiles = seCapabilityProfiles;
    }
}
