package com.selbevia.libhce.model;

/**
 * The eligibility server's answer for a phone model (Gson-mapped).
 */
public class CheckEligibilityResponse {
    private Boolean hceCompatibility;

    public Boolean getHceCompatibility() {
        return hceCompatibility;
    }
}
