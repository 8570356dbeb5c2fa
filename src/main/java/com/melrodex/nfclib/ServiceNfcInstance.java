package com.melrodex.nfclib;

import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

/**
 * An NFC service instance together with the status an operation left it in.
 */
public class ServiceNfcInstance {
    public final NfcServiceInstance instance;
    public final ServiceNfcInstanceStatus status;

    public ServiceNfcInstance(NfcServiceInstance instance, ServiceNfcInstanceStatus status) {
        this.instance = instance;
        this.status = status;
    }
}
