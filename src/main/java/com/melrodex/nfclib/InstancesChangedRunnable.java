/*
 * Hands a changed instance list to every registered ServiceInstancesListener. Melrodex runs it on
 * a new Thread rather than its executor, so listeners are called off the executor's thread.
 */
package com.melrodex.nfclib;

import java.util.List;

public final class InstancesChangedRunnable implements Runnable {
    private final List listeners;
    private final List instances;

    public InstancesChangedRunnable(List listeners, List instances) {
        this.listeners = listeners;
        this.instances = instances;
    }

    @Override
    public void run() {
        for (ServiceInstancesListener serviceInstancesListener : (List<ServiceInstancesListener>) listeners) {
            serviceInstancesListener.onInstancesChanged(instances);
        }
    }

}
