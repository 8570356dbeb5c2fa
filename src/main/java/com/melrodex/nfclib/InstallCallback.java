/*
 * Turns the instance status reported by install into the InstallTask caller's result. Progress and
 * failures pass through unchanged. An ACTIVE status is answered with the service's default
 * instance, wrapped as a MelrodexServiceInstance with the owner's blacklist flag, and any other
 * status becomes SERVICE_NFC_INSTANCE_STATUS_INCORRECT.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

public final class InstallCallback extends Callback<ServiceNfcInstanceStatus> {
    public final InstallTask task;

    public InstallCallback(InstallTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(MelrodexError error) {
        task.callback.onFailure(error);
    }

    @Override
    public final void onProgress(int progress, String stepName, SecureElement secureElement,
                                 int totalSteps) {
        task.callback.onProgress(progress, stepName, secureElement, totalSteps);
    }

    @Override
    public final void onSuccess(ServiceNfcInstanceStatus status) {
        if (status == ServiceNfcInstanceStatus.ACTIVE) {
            // The instance is looked up again after install, not taken from the status value.
            task.callback.onSuccess(MelrodexServiceInstance.fromNfcServiceInstance(
                    task.owner.melrodex.getDefaultInstanceForService(task.owner.serviceId),
                    task.owner.melrodex, task.owner.blacklisted));
        } else {
            // TODO Verifier si le status devrait être passé plutot qu'un MelrodexError ?
            task.callback.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
        }
    }
}
