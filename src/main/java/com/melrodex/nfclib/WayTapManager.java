package com.melrodex.nfclib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfcagent.model.MelrodexServiceSubCategory;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfcagent.model.SeType;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.Date;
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

    /**
     * The instance list with the service's status: DELETED when it is empty, ACTIVE for one
     * instance, MULTIPLE_ACTIVE_INSTANCES for more.
     */
    public void retrieveInstances(@NonNull final ResultCallback<List<MelrodexServiceInstance>> callback) {
        retrieveInstances(new ServiceManagerCallback() {
            @Override
            public void onSuccess(List<MelrodexServiceInstance> instances) {
                ServiceNfcInstanceStatus status = instances == null || instances.isEmpty() ? ServiceNfcInstanceStatus.DELETED
                        : instances.size() == 1 ? ServiceNfcInstanceStatus.ACTIVE : ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES;
                callback.onSuccess(instances, status);
            }

            @Override
            public void onFailure(MelrodexError error) {
                callback.onMelrodexError(error);
            }

            @Override
            public void onAgentMissing(MelrodexError error) {
            }

            @Override
            public void onConnectivityIssue(MelrodexError error) {
            }

            @Override
            public void onDeviceNotCompatible(MelrodexError error) {
            }

            @Override
            public void onMissingPermission() {
            }

            @Override
            public void onMmiMisconfigured(MelrodexError error) {
            }

            @Override
            public void onNfcNotEnabled() {
            }

            @Override
            public void onServiceInstallable() {
            }

            @Override
            public void onTemporaryFailure(MelrodexError error) {
            }
        });
    }

    /** The secure element of the service's default instance, null when there is none. */
    @Nullable
    public SeType getSeType() {
        MelrodexServiceInstance instance = defaultInstance();
        return instance == null ? null : instance.seType;
    }

    /** Makes the service's instance on that secure element the default one, then runs done. */
    public void setInstanceForService(SeType seType, MelrodexServiceSubCategory subCategory, Runnable done) {
        for (MelrodexServiceInstance instance : MelrodexServiceInstance.fromList(melrodex.getInstancesForService(serviceId), melrodex, blacklisted)) {
            if (instance.seType == seType) {
                instance.setAsDefault();
                break;
            }
        }
        done.run();
    }

    /** Declares the product now active on the service's default instance. */
    public void declareActiveService(String sn, double price, String currency, Date startDate, Date endDate,
                                     String persoProfile, String category, String seId, @NonNull Callback<Object> callback) {
        ActiveServiceEntity entity = new ActiveServiceEntity();
        entity.sn = sn;
        entity.price = price;
        entity.currency = currency;
        entity.startDate = startDate;
        entity.endDate = endDate;
        entity.persoProfile = persoProfile;
        entity.category = category;
        entity.seId = seId;
        MelrodexServiceInstance instance = defaultInstance();
        if (instance == null) {
            callback.onFailure(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE);
        } else {
            instance.declareActive(callback, entity);
        }
    }

    /** Sends the commands to the service's default instance; closeSession ends the exchange after them. */
    public void sendApduCommands(List<Apdu> apdus, boolean closeSession, @NonNull final ApduCallback callback) {
        MelrodexServiceInstance instance = defaultInstance();
        if (instance == null) {
            callback.onMelrodexError(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE);
            return;
        }
        instance.sendApdu(new Callback<List<Apdu>>() {
            @Override
            public void onFailure(MelrodexError error) {
                callback.onMelrodexError(error);
            }

            @Override
            public void onSuccess(List<Apdu> responses) {
                callback.onSuccess(responses);
            }
        }, apdus, closeSession);
    }

    /** Deletes the instance; the callback gets its status afterwards. */
    public void requestDelete(MelrodexServiceInstance instance, @NonNull final ResultCallback<ServiceNfcInstanceStatus> callback) {
        instance.delete(new Callback<ServiceNfcInstanceStatus>() {
            @Override
            public void onFailure(MelrodexError error) {
                callback.onMelrodexError(error);
            }

            @Override
            public void onSuccess(ServiceNfcInstanceStatus status) {
                callback.onSuccess(status);
            }
        });
    }

    /** Deletes the instance and its package. */
    public void deleteInstance(final MelrodexServiceInstance instance, @NonNull final ResultCallback<ServiceNfcInstance> callback) {
        instance.deleteWithPackage(new Callback<ServiceNfcInstanceStatus>() {
            @Override
            public void onFailure(MelrodexError error) {
                callback.onMelrodexError(error);
            }

            @Override
            public void onSuccess(ServiceNfcInstanceStatus status) {
                callback.onSuccess(new ServiceNfcInstance(instance, status));
            }
        });
    }

    @Nullable
    private MelrodexServiceInstance defaultInstance() {
        NfcServiceInstance instance = melrodex.getDefaultInstanceForService(serviceId);
        return instance == null ? null : MelrodexServiceInstance.fromNfcServiceInstance(instance, melrodex, blacklisted);
    }
}
