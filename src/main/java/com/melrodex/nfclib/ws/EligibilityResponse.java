package com.melrodex.nfclib.ws;

/** The platform's eligibility verdict; errorCode is the refusal's EligibilityCode code. */
public class EligibilityResponse {
    private boolean eligibility;
    private String seType;
    private int errorCode;

    public boolean isEligibility() {
        return eligibility;
    }

    public String getSeType() {
        return seType;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
