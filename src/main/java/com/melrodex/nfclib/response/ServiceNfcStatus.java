package com.melrodex.nfclib.response;

/** Whether an NFC service is activated. */
public enum ServiceNfcStatus {
    ACTIVATED,
    DEACTIVATED
}
