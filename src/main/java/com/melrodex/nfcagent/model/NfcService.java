/*
 * Models one NFC service by a normalized id plus activation and blacklist flags. The constructor
 * reduces the given id through getServiceNfcId, and equals and hashCode depend only on that id, so
 * objects built from ids that normalize alike are equal whatever their isActive flag. setState
 * sets activation, and getStringStatus and toString report it.
 */
package com.melrodex.nfcagent.model;

import com.melrodex.nfclib.response.ServiceNfcStatus;

public class NfcService {

    private final static String TAG = "NfcService";

    public int id;
    public String AID;
    public String issuerServiceId;
    public boolean isActive = false;
    public boolean disabledOnNfc = false;
    private boolean blacklist = false;

    public NfcService(int id) {
        this.id = getServiceNfcId(id);
    }

    /**
     * Divides by ten until the value is below 100000, dropping trailing digits: 1234567 becomes
     * 123456, then 12345. Values already below 100000, negatives included, come back unchanged.
     */
    static public int getServiceNfcId(int serviceNfcInstanceId) {
        while (serviceNfcInstanceId >= 100000) {
            serviceNfcInstanceId /= 10;
        }
        return serviceNfcInstanceId;
    }

    public NfcService(int id, boolean isActive) {
        this(id);
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        NfcService other = (NfcService) o;
        return id == other.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getStringStatus() {
        ServiceNfcStatus status = isActive ? ServiceNfcStatus.ACTIVATED : ServiceNfcStatus.DEACTIVATED;
        return status.name();
    }

    @Override
    public String toString() {
        return "" + id + (isActive ? " ACTIVATED" : " DEACTIVATED");
    }

    public boolean isActive() {
        return isActive;
    }

    public void setState(ServiceNfcStatus status) {
        // Any status other than ACTIVATED, null included, marks the service inactive.
        isActive = (status == ServiceNfcStatus.ACTIVATED);
    }

    public boolean isBlacklisted() {
        return blacklist;
    }

    public void setBlacklistCache(boolean blacklist) {
        this.blacklist = blacklist;
    }
}
