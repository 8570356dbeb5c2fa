package com.melrodex.nfclib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.HashMap;
import java.util.List;

/**
 * WAY.tap service manager providing methods to handle WAY.tap service instances.
 * Useful methods, among others, to fetch, install or restore service instances, to enable or disable NFC routing.
 */

public class WayTapManager extends InternalAgentServiceManager {

    /**
     * Constructor for WayTapManager class
     * @param context
     * @param serviceId
     * @param isBlacklisted a boolean indicating whether the mobile has been blacklisted
     */
    public WayTapManager(Context context, int serviceId, boolean isBlacklisted) {
        super(context, serviceId, isBlacklisted);
    }

    public void install(@NonNull final Callback<MelrodexServiceInstance> callback) {
        install(callback, null);
    }

    /**
     * Reports 3% progress before the agent is bound. InstallTask then reports 7%, and
     * InstallCallback relays the later steps.
     */
    public void install(@NonNull final Callback<MelrodexServiceInstance> callback, @Nullable FormEntity formEntity) {

        melrodex.entryLog();
        callback.onProgress(3, context.getString(R.string.install_progress_checkelig), null, 0);
        melrodex.bindAgentAndExecute(callback, serviceId, new InstallTask(this, callback, formEntity));
    }

    /**
     * Restores by reinstalling with a form that holds only CARD-ID. A null cardId is put into the
     * map unchanged.
     */
    public void restore(@NonNull Callback<MelrodexServiceInstance> callback, String cardId){
        melrodex.entryLog();
        HashMap<String, String> values = new HashMap<String, String>();

        values.put("CARD-ID", cardId);
        FormEntity formEntity = new FormEntity(values);
        install(callback, formEntity);
    }

    public void retrieveInstances(@NonNull ServiceManagerCallback callback) {
        melrodex.entryLog();
        // Ajout d'un Runnable pour synchroniser la liste de service avant récupéré les instances.
        syncServiceAndExecuteIfActive(callback, new Runnable() {
            @Override
            public void run() {
                // The list is read inside the task, after the sync step, and each instance is
                // wrapped with this manager's blacklist flag.
                List<MelrodexServiceInstance> instances = MelrodexServiceInstance.fromList(melrodex.getInstancesForService(serviceId), melrodex, blacklisted);
                callback.onSuccess(instances);
            }
        });
    }

    /**
     * Checks NFC first and the agent second, failing without binding. This order decides which
     * error is reported when both are missing.
     */
    public final void setNfcRouting(@NonNull final Callback<?> callback, final boolean activateRouting) {
        if (!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
            return;
        }
        if (!isAgentAvailable()) {
            callback.onFailure(getAgentUnavailableCause());
            return;
        }

        melrodex.bindAgentAndExecute(callback, serviceId, new Runnable() {
            @Override
            public void run() {
                // The callback is handed on with the request, so the outcome is reported from that
                // call.
                melrodex.setNfcRoutingForService(callback, serviceId, activateRouting);
            }
        });
    }

    public void addInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        melrodex.addServiceInstancesListener(serviceId, serviceInstancesListener);
    }

    /**
     * Goes through setNfcRouting, so the NFC and agent checks apply.
     */
    public void disableNfcRoutingForService(@NonNull final Callback<?> callback) {

        melrodex.entryLog();
        setNfcRouting(callback, false);
    }

    /**
     * Goes through setNfcRouting, so the NFC and agent checks apply.
     */
    public void enableNfcRoutingForService(@NonNull final Callback<?> callback) {
        melrodex.entryLog();
        setNfcRouting(callback, true);

    }

    /**
     * Explains why the agent is needed, checked in order. An installed agent means it is outdated.
     * With no eligibility answer, the result depends on the phone-state permission. Otherwise the
     * SE type of the last answer decides.
     */
    public EligibilityCode getReasonForRequiringMelrodexAgent() {
        if (melrodex.isNfcAgentInstalled()) {
            // Eligible + Agent installed + Agent required => Agent installed and outdated
            return EligibilityCode.ELIGIBLE_BUT_AGENT_OUTDATED;
        }
        if (this.lastEligibilityResponse == null) {
            // Either read phone state permission has never been asked
            // or eligibility has just been lost after agent removal...
            if (shouldRequestReadPhoneStatePermission(this.context))
                return EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING;
            else
                return EligibilityCode.OTHER_REASONS; // We don't be know... most probably other reasons, but could also be because of SIM
        }
        // SE types are compared exactly and case-sensitively. A null SE type throws here.
        if (this.lastEligibilityResponse.getSeType().contentEquals("SIM")) {
            if (this.lastEligibilityResponse.getServiceNfcInstanceStatus() == ServiceNfcInstanceStatus.ACTIVE) {
                // we are eligible via SIM, phone state has surely been granted
                return EligibilityCode.ELIGIBLE_ON_SIM_BUT_AGENT_MISSING;
            }
            else {
                // For any other state
                // probably not eligible, no agent required : don't even try
                // Or maybe eligible only via SSE or vHCE, but who knows ? We are not very well informed.
                // Considering eligibility is missing because of lack of SIM information because of missing permission
                return EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING;
            }
        } else if (this.lastEligibilityResponse.getSeType().contentEquals("SAMSUNG")) {
            // we are eligible via Samsung eSE, no permission asked for Samsung
            return EligibilityCode.ELIGIBLE_ON_SAMSUNG_ESE_BUT_AGENT_MISSING;
        } else if (this.lastEligibilityResponse.getSeType().contentEquals("SSE")) {
            // we are eligible on some SSE, no permission asked for most SSE
            return EligibilityCode.ELIGIBLE_ON_SSE_BUT_AGENT_MISSING;
        }
        else {
            // Unknow Secure Element, eligibility possible, but cannot be in this case since agent is not installed
            // We seem to have an eligible device.
            return EligibilityCode.ELIGIBLE;
        }
    }

    public void removeInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        melrodex.removeServiceInstancesListener(serviceId, serviceInstancesListener);
    }

    /**
     * This method can be called before any eligibility check
     * Returns true if READ_PHONE_STATE is not granted and a SIM card is present
     * Returns false if READ_PHONE_STATE was already granted by user
     *          or if no SIM card was seen
     */
    public boolean shouldRequestReadPhoneStatePermission(Context context) {

        // Once the permission is granted, the answer is always false. Otherwise it is whether
        // melrodex reports an ICC card.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            return false; // permission is already granted

        // Maybe we should
        return this.melrodex.internalHasIccCard();
    }



}
