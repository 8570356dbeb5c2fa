package com.melrodex.nfclib.response;

/**
 * State of a service's NFC instance on a secure element, as the agent reports it. The agent sends
 * a status or an error code in one number; the status codes are those below.
 */
public enum ServiceNfcInstanceStatus {
    NOT_DEPLOYED(100),
    DEPLOYEMENT_IN_PROGRESS(101),
    INSTALLED(102),
    PERSONALIZED(103),
    ACTIVE(104),
    MULTIPLE_ACTIVE_INSTANCES(105),
    DELETING(106),
    DELETING_FOR_UPGRADE(107),
    DELETED(108),
    TERMINATED(109),
    RETRY_INSTALL(110),
    RETRY_DELETE(111);

    private final int code;

    ServiceNfcInstanceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The status with that code, or null when the code is not a status (an error code). */
    public static ServiceNfcInstanceStatus fromCode(int code) {
        for (ServiceNfcInstanceStatus status : values()) {
            if (status.code == code) return status;
        }
        return null;
    }
}
