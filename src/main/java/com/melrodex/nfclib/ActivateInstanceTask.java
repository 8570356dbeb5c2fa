/*
 * Queued work that, when run, asks the instance's Melrodex to declare its service active, passing
 * the service's id and AID with the entity; the outcome reaches the callback.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.ActiveServiceEntity;

/** Declares an instance's service active, once the agent is bound. */
public final class ActivateInstanceTask implements Runnable {
    private final MelrodexServiceInstance instance;
    private final Callback callback;
    private final ActiveServiceEntity entity;

    public ActivateInstanceTask(MelrodexServiceInstance instance, Callback callback, ActiveServiceEntity entity) {
        this.instance = instance;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void run() {
        instance.melrodex.declareActiveService(callback, instance.service.id, instance.service.AID, entity);
    }
}
