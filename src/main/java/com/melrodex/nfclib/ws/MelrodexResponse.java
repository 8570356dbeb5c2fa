package com.melrodex.nfclib.ws;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

/** The platform's reply: an error code (0 when none), the instance's status and the payload. */
public class MelrodexResponse<T> {
    private int errorCode;
    private ServiceNfcInstanceStatus serviceNfcInstanceStatus;
    private T response;

    public int getErrorCode() {
        return errorCode;
    }

    public ServiceNfcInstanceStatus getServiceNfcInstanceStatus() {
        return serviceNfcInstanceStatus;
    }

    public T getResponse() {
        return response;
    }
}
