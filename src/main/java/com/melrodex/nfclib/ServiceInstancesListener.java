package com.melrodex.nfclib;

import java.util.List;

/** Told when the agent reports a change in a service's NFC instances. */
public interface ServiceInstancesListener {
    void onInstancesChanged(List<MelrodexServiceInstance> instances);
}
