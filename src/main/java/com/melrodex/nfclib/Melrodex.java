package com.melrodex.nfclib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.gson.Gson;
import com.melrodex.common.mobile.CapabilityProfileContextDto;
import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.Eligibility;
import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfcagent.INFCAgentCallback;
import com.melrodex.nfcagent.INFCAgentInterface;
import com.melrodex.nfcagent.IdentityCard;
import com.melrodex.nfcagent.SendApduResponse;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.helper.PrefsHelper;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.manager.AuthManager;
import com.melrodex.nfclib.manager.EligibilityManager;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.receiver.CardletOperationReceiver;
import com.melrodex.nfclib.response.AgentAuthenticationResponse;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.TagResponse;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.MainThreadExecutor;
import com.melrodex.nfclib.ws.MelrodexResponse;
import com.melrodex.nfclib.ws.MelrodexServiceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;

/**
 * This class handles the NFC agent actions (install/delete/send form/tags/sse, check eligibility)
 * <br>
 * most calls are asynchronous, the result is obtained by a {@link Callback}.
 */
@Deprecated
public class Melrodex {

    private static final String TAG = Melrodex.class.getSimpleName();
    /**
     * Package looked up by isNfcAgentInstalled and used as the id in the store links.
     */
    protected static final String NFC_AGENT_PACKAGE_NAME = "com.melrodex.nfcagent";
    /**
     * Minimum long version code accepted by bindAgentAndExecute. logAgentUnavailable repeats the
     * value 500 in its message, so change both together.
     */
    public static final int MIN_COMPATIBLE_AGENT_VERSIONCODE = 500;
    /**
     * Preferences key for the id of the instance whose cardlet request the agent last accepted.
     * The value -1 means nothing is pending.
     */
    public static final String CARDLET_OPERATION_IN_PROGRESS = "cardlet_operation_in_progress";

    private Context context;
    private INFCAgentInterface nfcAgent;
    private MelrodexListener melrodexListener;
    private CardletOperationReceiver cardletOperationReceiver;

    private String seId;

    /**
     * Pending callbacks, keyed by Callback.getId(), which is also the request id sent to the
     * agent. A final answer removes the entry; progress answers leave it in place.
     */
    @NonNull
    private LongSparseArray<Callback> callbacksArray = new LongSparseArray<>();

    /**
     * Agent answers arrive on binder threads and pass through this executor before they reach a
     * Callback.
     */
    private final Executor executor = new MainThreadExecutor();

    /**
     * connected becomes true only in onServiceConnected. binding is true from an accepted
     * bindService until disconnect or unbind, and it stops a second bindService.
     */
    private boolean connected;
    private boolean binding;
    /**
     * True from an accepted bindService until unbind. It is not cleared on disconnect.
     */
    private boolean serviceBound;
    private boolean debugMode;
    /**
     * When true, internalHasIccCard always reports no usable SIM.
     */
    protected boolean ignoreSim = false;
    private final PrefsHelper prefsHelper;

    /**
     * Library version
     *
     * @return the library version
     */
    public static String getLibVersion() {
        return "2.4.0";
    }

    /**
     * Log tag shared with the callback helpers.
     *
     * @return the log tag
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * Listeners are grouped by getOperatorCode(code), not by the raw code. Adding the same
     * listener twice under one operator code keeps only one entry.
     */
    public void addServiceInstancesListener(int code, ServiceInstancesListener listener) {
        int operatorCode = getOperatorCode(code);
        List<ServiceInstancesListener> listeners = serviceInstancesListeners.get(operatorCode);
        if (listeners == null || !listeners.contains(listener)) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }

            listeners.add(listener);
            serviceInstancesListeners.put(operatorCode, listeners);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeServiceInstancesListener(int serviceNfcId, ServiceInstancesListener listener) {
        int operatorCode = getOperatorCode(serviceNfcId);
        List<ServiceInstancesListener> listeners = serviceInstancesListeners.get(operatorCode);
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
            serviceInstancesListeners.put(operatorCode, listeners);
        }
    }

    /**
     * Returns the first five decimal digits of the id, for example 123456789 gives 12345. An id
     * with fewer than five characters makes substring throw, so the result is -1. A negative id
     * keeps its sign: -123456 gives -1234.
     */
    public static int getOperatorCode(int serviceInstanceId) {
        try {
            return Integer.parseInt(String.valueOf(serviceInstanceId).substring(0, 5));
        } catch (Exception e) {
            return -1;
        }
    }

    public final HashMap <Integer, List<ServiceInstancesListener>> serviceInstancesListeners = new HashMap<>();

    /**
     * Constructor
     *
     * @param context Android Context
     */
    public Melrodex(@NonNull Context context) {
        entryLog();
        this.context = context;
        this.prefsHelper = new PrefsHelper(context);
    }

    /**
     * Get the NFC Agent service version
     *
     * @return Version string
     */
    @Nullable
    public String getNfcAgentVersion() {
        // Returns null when the agent is not connected or the remote call fails.
        entryLog();

        if (nfcAgent != null) {
            try {
                return nfcAgent.getVersion();
            } catch (RemoteException e) {
                Log.e(TAG, "getNfcAgentVersion: ", e);
            }
        }
        return null;
    }

    /**
     * Get the services infos from the NFC agent
     *
     * @param query request passed to the NFC agent
     * @return the services infos, or null if the agent is not available
     */
    public String getServicesInfos(@NonNull String query) {
        // Returns null when the agent is not connected or the remote call fails.
        entryLog();

        if (nfcAgent != null) {
            try {
                return nfcAgent.getServicesInfos(query);
            } catch (RemoteException e) {
                Log.e(TAG, "getServicesInfos: ", e);
            }
        }
        return null;
    }

    /**
     * Request to check eligibility. Goes through the NFC agent when it is installed,
     * otherwise through a server request.
     *
     * @param callback Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param aid Aid of the service
     */
    public void checkEligibility(@NonNull Callback<EligibilityResponse> callback,
                                 int instanceId, @NonNull String aid) {
        entryLog();
        // With the agent installed, the agent answers the check. Without it, the server answers
        // directly.
        if (isNfcAgentInstalled()) {
            entryLog();
            if (isNfcAvailable() && hasOpenMobileAPI()) {
                if (isAndroidVersionSufficient()) {
                    // The result of refreshSeId is ignored here. Unlike the server path, a missing
                    // READ_PHONE_STATE permission does not stop the request.
                    if (internalHasIccCard()) {
                        refreshSeId();
                    }

                    if (checkAgentBound(callback)) {
                        callback.setTag(instanceId);
                        // The callback goes into the array before the agent call, because the
                        // answer can arrive on a binder thread before the call returns.
                        synchronized (callbacksArray) {
                            callbacksArray.put(callback.getId(), callback);
                        }
                        try {
                            nfcAgent.checkEligibility(nfcAgentCallback, callback.getId(), instanceId, aid);
                        } catch (RemoteException e) {
                            Log.e(TAG, "checkEligibility: ", e);
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        }
                    }
                } else {
                    callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
                }
            } else {
                callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
            }
        } else {
            checkEligibilityViaNfcLibInternal(callback, instanceId, aid);
        }
    }

    /**
     * Same as {@link #checkEligibility(Callback, int, String)}.
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param aid        Aid of the service
     */
    public void checkEligibilityViaNfcLib(@NonNull Callback<EligibilityResponse> callback, int instanceId, @NonNull String aid) {
        entryLog();
        checkEligibility(callback, instanceId, aid);
    }

    /**
     * Eligibility check made directly against the server, used when the NFC agent is not present.
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param aid        Aid of the service
     */
    public void checkEligibilityViaNfcLibInternal(@NonNull Callback<EligibilityResponse> callback, int instanceId, @NonNull String aid) {
        entryLog();
        if (isNfcAvailable() && hasOpenMobileAPI()) {
            if (isAndroidVersionSufficient()) {
                // With no usable SIM the request proceeds without an ICCID. With a SIM it proceeds
                // only if refreshSeId could read one.
                boolean hasIccCard = internalHasIccCard();
                if (!hasIccCard || (hasIccCard && refreshSeId())) {

                    int operatorCode = getOperatorCode(instanceId);
                    // Only ids of at least five digits give a prefix of 10000 or more. Shorter or
                    // negative ids end in PF_SERVICE_NFC_UNAVAILABLE.
                    if (operatorCode >= 10000) {
                        // The service holder is initialised before getService is used.
                        MelrodexServiceHolder.init(context);
                        String androidId = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                        // The capability profile is sent as one JSON string parameter.
                        CapabilityProfileContextDto capabilityProfileContextDto = new EligibilityManager()
                                .getCapabilityProfile(context, hasIccCard);
                        String seProfileJson = new Gson().toJson(capabilityProfileContextDto);

                        Call<MelrodexResponse<com.melrodex.nfclib.ws.EligibilityResponse>> call =
                                MelrodexServiceHolder.getService().checkEligibility(
                                        aid,
                                        operatorCode,
                                        androidId,
                                        seProfileJson
                                );
                        // Asynchronous. The result reaches the callback through
                        // EligibilityServerCallback.
                        call.enqueue(new EligibilityServerCallback(callback));
                    } else {

                        callback.onFailure(MelrodexError.PF_SERVICE_NFC_UNAVAILABLE);
                    }
                } else {

                    // Reached only when a SIM is present but refreshSeId returned false, that is,
                    // without READ_PHONE_STATE or after an exception while reading the ICCID.
                    callback.onFailure(MelrodexError.MISSING_PERMISSION);
                }
            } else {

                callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            }
        } else {

            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        }
    }

    /**
     * Request to check local eligibility (no request to server).
     * <p>
     * check simply if we have SIM card in the android terminal
     *
     * @param callback Callback
     */
    public void checkLocalEligibility(@NonNull Callback<EligibilityCode> callback) {
        entryLog();
        if (isNfcAvailable() && hasOpenMobileAPI()) {
            if (isAndroidVersionSufficient()) {
                // hasIccCard returns true when the agent is not installed or not bound. So without
                // the agent, this reports ELIGIBLE on any device with NFC and an open mobile API.
                if (hasIccCard()) {
                    callback.onSuccess(EligibilityCode.ELIGIBLE);
                } else {
                    callback.onFailure(MelrodexError.NO_SE_FOUND);
                }
            } else {
                callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            }
        } else {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        }
    }

    /**
     * Request service instance status
     *
     * @param callback     Callback
     * @param instanceId   MelrodexServiceInstance identifier
     * @param instanceName the application package name of the instance.
     */
    public void getServiceNfcInstanceStatus(@NonNull Callback<ServiceNfcInstanceStatus> callback, int instanceId, @NonNull String instanceName) {
        entryLog();
        // resumePendingOperation also calls this, passing its own package name as instanceName.
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.getServiceNfcInstanceStatus(nfcAgentCallback, callback.getId(), instanceId, instanceName);
            } catch (RemoteException e) {
                Log.e(TAG, "getServiceNfcInstanceStatus: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request to install service
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param formEntity Form fields to send, an empty form is sent if null.
     */
    public void install(@NonNull Callback<ServiceNfcInstanceStatus> callback, int instanceId, FormEntity formEntity) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                // A null form becomes an empty form before it is sent to the agent.
                if (formEntity == null) {
                    formEntity = new FormEntity(new HashMap<String, String>());
                }
                nfcAgent.install(nfcAgentCallback, callback.getId(), instanceId, formEntity);
            } catch (RemoteException e) {
                Log.e(TAG, "install: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request to install a tag
     *
     * @param callback Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param aid      Aid of the service
     */
    public void installTag(@NonNull Callback<List<byte[]>> callback, int instanceId, String aid) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            // useApdu false makes onApdu convert the answer to a list of byte arrays.
            callback.useApdu = false;
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.installTag(nfcAgentCallback, callback.getId(), instanceId, aid);
            } catch (RemoteException e) {
                Log.e(TAG, "installTag: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request to send a form to a service.
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier.
     * @param aid        AID of the service.
     * @param formEntity the form paths to complete.
     */
    @Deprecated
    public void sendForm(@NonNull Callback callback, int instanceId, @NonNull String aid, @NonNull FormEntity formEntity) {
        entryLog();
        if (checkAgentBound(callback)) {
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.sendForm(nfcAgentCallback, callback.getId(), instanceId, aid, formEntity);
            } catch (RemoteException e) {
                Log.e(TAG, "sendForm: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Declare a service as active
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier
     * @param aid        AID of the service
     */
    public void declareActiveService(@NonNull Callback callback, int instanceId, @NonNull String aid, ActiveServiceEntity activeServiceEntity) {
        entryLog();
        // Without a SIM, the error goes to the MelrodexListener through notifyError, and the agent
        // is not called.
        if (hasIccCard()) {
            if (checkAgentBound(callback)) {
                synchronized (callbacksArray) {
                    callbacksArray.put(callback.getId(), callback);
                }
                try {
                    nfcAgent.declareActiveService(nfcAgentCallback, callback.getId(), instanceId, aid, activeServiceEntity);
                } catch (RemoteException e) {
                    Log.e(TAG, "declareActiveService: ", e);

                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                }
            }
        } else {

            this.notifyError(MelrodexError.NO_SE_FOUND);
        }
    }

    /**
     * Request to delete a service instance, with or without its package
     *
     * @param callback           Callback
     * @param nfcServiceInstance {@link NfcServiceInstance} to delete
     * @param withPackage        true to delete the package too
     */
    public void deleteInstance(@NonNull Callback<ServiceNfcInstanceStatus> callback,
                               @NonNull NfcServiceInstance nfcServiceInstance, boolean withPackage) {
        entryLog();
        if (checkAgentBound(callback)) {
            // The instance id comes from the instance's service id. Both the tag and the agent
            // call use it.
            int instanceId = nfcServiceInstance.service.id;
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                if (withPackage) {
                    nfcAgent.deleteWithPackage(nfcAgentCallback, callback.getId(), instanceId, nfcServiceInstance);
                } else {
                    nfcAgent.delete(nfcAgentCallback, callback.getId(), instanceId, nfcServiceInstance);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "delete: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request to delete tag
     *
     * @param callback   Callback
     * @param instanceId MelrodexServiceInstance identifier
     */
    public void deleteTag(@NonNull Callback<ServiceNfcInstanceStatus> callback, int instanceId) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.deleteTag(nfcAgentCallback, callback.getId(), instanceId);
            } catch (RemoteException e) {
                Log.e(TAG, "deleteTag: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request to upgrade service instance package
     *
     * @param callback         Callback
     * @param nfcServiceInstance {@link NfcServiceInstance} to upgrade
     */
    public void upgradePackage(@NonNull Callback<ServiceNfcInstanceStatus> callback,
                               @NonNull NfcServiceInstance nfcServiceInstance) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(nfcServiceInstance.service.id);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.upgradePackage(nfcAgentCallback, callback.getId(),
                        nfcServiceInstance.service.id, nfcServiceInstance);
            } catch (RemoteException e) {
                Log.e(TAG, "upgradePackage: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Build the store intent to install the NFC agent.
     *
     * @return Installation Intent.
     */
    public Intent getMelrodexAgentInstallIntent() {
        String storeQuery = getStoreQuery();
        // The market scheme opens the store app. NEW_TASK lets the intent start from a context
        // that is not an Activity.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + storeQuery));
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return goToMarket;
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is wrapped as the agent interface before connected is set, so
            // isNfcAgentBound never sees connected without nfcAgent.
            nfcAgent = INFCAgentInterface.Stub.asInterface(iBinder);
            connected = true;

            // If registration fails it is only logged. The connection stays usable, but
            // instance-change events will not arrive.
            try {
                nfcAgent.addServiceInstancesListener(nfcAgentCallback, 0);
            } catch (RemoteException e) {
                Log.e(TAG, "onServiceConnected: failed to register serviceInstancesChanged callback", e);
            }

            // Runs after registration, so onMelrodexConnected fires with the agent already usable.
            Melrodex.this.resumePendingOperation();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // binding is cleared so that the next bind call binds again. Entries already in
            // callbacksArray are left as they are.
            binding = false;
            nfcAgent = null;
            connected = false;
            if (melrodexListener != null) {
                melrodexListener.onMelrodexDisconnected();
            }
        }
    };

    /**
     * Set the listener (it's an {@link MelrodexListener}) and bind the NFC agent
     *
     * @param listener listener
     * @return true if bind call succeeds
     */
    public boolean bind(MelrodexListener listener) {
        entryLog();
        // The listener is stored before the checks, so errors from checkPrerequisites reach the
        // listener just passed in.
        melrodexListener = listener;
        synchronized (this) {
            // checkPrerequisites runs first and can report errors even when a bind is already in
            // progress.
            if (checkPrerequisites() && !binding) {
                Intent intent = new Intent(INFCAgentInterface.class.getName());
                intent.setPackage(INFCAgentInterface.class.getPackage().getName());
                // binding only records whether bindService was accepted. connected is set later,
                // in onServiceConnected.
                binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                serviceBound = serviceBound || binding;
                return binding;
            } else {
                // Returns true without binding when a bind is in progress or when
                // checkPrerequisites fails. In the second case the error has already gone to the
                // listener.
                return true;
            }
        }
    }

    /**
     * Run the given action once the NFC agent is bound and the service is authenticated.
     *
     * @param callback  notified of any failure
     * @param serviceId service id used for the authentication
     * @param runnable  action to run
     */
    public void bindAgentAndExecute(@NonNull Callback<?> callback, int serviceId, Runnable runnable) {
        // NFC must be enabled, whatever the agent state.
        if (!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
            return;
        }
        // When already connected, the action runs at once on the caller's thread, and the
        // isAuthenticated check done on first connection is skipped.
        if (isConnected()) {
            runnable.run();
        } else {
            // The agent must be at least MIN_COMPATIBLE_AGENT_VERSIONCODE before a bind is tried.
            if (!isNfcAgentInstalled(MIN_COMPATIBLE_AGENT_VERSIONCODE)) {
                callback.onFailure(logAgentUnavailable());
                return;
            }
            // The AuthenticatedListener replaces the current melrodexListener. It authenticates
            // serviceId and then runs the action once connected.
            if (!bind(new AuthenticatedListener(this, serviceId, runnable, callback))) {
                callback.onFailure(MelrodexError.NFC_AGENT_NOT_BOUND);
            }
        }
    }

    /**
     * Check if the server has updated the status of an instance whose cardlet operation was in progress.
     */
    private void resumePendingOperation() {
        // An id is stored while a cardlet request is pending. Its current status decides the flag
        // given to onMelrodexConnected.
        int serviceInstanceId = prefsHelper.getInt(CARDLET_OPERATION_IN_PROGRESS, -1);
        if (serviceInstanceId != -1) {
            getServiceNfcInstanceStatus(new Callback<ServiceNfcInstanceStatus>() {
                @Override
                public void onSuccess(ServiceNfcInstanceStatus status) {
                    notifyCardletStatus(status);
                }

                @Override
                public void onFailure(MelrodexError error) {
                    notifyError(error);
                }
            }, serviceInstanceId, context.getPackageName());
        } else {
            // With nothing pending, the listener is told that no operation is in progress.
            if (melrodexListener != null) {
                melrodexListener.onMelrodexConnected(false);
            }
        }
    }

    /**
     * Notify if the cardlet operation is still in progress or not
     *
     * @param status current instance status
     */
    private void notifyCardletStatus(ServiceNfcInstanceStatus status) {
        // In-progress statuses keep the stored id, so the next connection checks again. Any other
        // status clears it to -1.
        switch (status) {
            case DEPLOYEMENT_IN_PROGRESS:
            case DELETING:
            case RETRY_INSTALL:
            case DELETING_FOR_UPGRADE:
            case RETRY_DELETE:
                if (melrodexListener != null) {
                    melrodexListener.onMelrodexConnected(true);
                }
                break;
            default:
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, -1);

                if (melrodexListener != null) {
                    melrodexListener.onMelrodexConnected(false);
                }
                break;
        }
    }

    /**
     * Check if there is a Secure Element in the phone
     *
     * @return true if exists.
     */
    public boolean hasOpenMobileAPI() {
        return EligibilityManager.hasOpenMobileAPI(context);
    }

    /**
     * Ask the NFC agent if this phone has a usable sim card
     *
     * @return true if exists or if the agent cannot tell
     */
    public boolean hasIccCard() {
        // An agent answer above 1 means a SIM is present, and below 0 means none. The values 0 and
        // 1, a RemoteException, or an absent agent all give true.
        if (isNfcAgentInstalled() && isNfcAgentBound()) {
            try {
                if (nfcAgent.hasIccCard() > 1) {
                    return true;
                } else if (nfcAgent.hasIccCard() < 0) {
                    return false;
                }
            } catch (RemoteException e) {
                // fall back to assuming a sim card is present
            }
        }
        return true;
    }

    /**
     * Check locally if a ready sim card of a supported operator is present in the first slot
     *
     * @return true if exists
     */
    public boolean internalHasIccCard() {
        // Checks the TelephonyManager directly, without the agent.
        if (ignoreSim) {
            return false;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean ret = false;
        // The state-based checks apply from API 26 only. Older versions rely on hasIccCard alone.
        if (Build.VERSION.SDK_INT > 25) {
            ret = tm.hasIccCard() && tm.getSimState(0) == TelephonyManager.SIM_STATE_READY;
            if (Build.VERSION.SDK_INT > 25 &&
                    tm.getSimState(1) == TelephonyManager.SIM_STATE_READY) {
                if (tm.getSimState(0) == TelephonyManager.SIM_STATE_READY) {
                    // The block around this line only logs, and leaves ret unchanged.
                    Log.w(TAG, "DUAL SIM: the SIM present in SLOT 2 will be ignored!");
                } else {
                    if (isSupportedOperator(tm.getSimOperator())) {
                        Log.e(TAG, "AN EXAMPLETEL SIM IS PRESENT IN SIM SLOT 2, switch to SLOT1 to use it!");
                    }
                }
            }
        } else {
            ret = tm.hasIccCard();
        }

        // A card that is present and ready still counts only if its operator code is in
        // isSupportedOperator.
        if (ret) {
            return isSupportedOperator(tm.getSimOperator());
        } else {
            return false;
        }
    }

    /**
     * Compares the MCC+MNC string from TelephonyManager.getSimOperator against a fixed list.
     * operator must be non-null, because a switch on a null String throws NullPointerException.
     */
    public static boolean isSupportedOperator(String operator) {
        switch (operator) {
            case "20800":
            case "20801":
            case "20802":
            case "20829":
            case "20891":
                return true;
            default:
                return false;
        }
    }

    /**
     * Check that the NFC agent is installed with at least the given version code
     *
     * @param minVersionCode minimal version code
     * @return true if installed with a sufficient version
     */
    public boolean isNfcAgentInstalled(int minVersionCode) {
        // check package
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(NFC_AGENT_PACKAGE_NAME,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            // The long version code is compared, so version codes beyond the int range also work.
            return PackageInfoCompat.getLongVersionCode(packageInfo) >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing agent also clears the stored authentication preferences.
            AuthManager.clearAuthPrefs(context);
            return false;
        }

    }

    /**
     * Check if Nfc Phone Agent is present
     */
    public boolean isNfcAgentInstalled() {
        // Any installed version counts, since the minimum is 0.
        return isNfcAgentInstalled(0);
    }

    public MelrodexError logAgentUnavailable() {
        // The cause decides the log level and message. Only NFC_AGENT_BAD_VERSION gets the
        // error-level "too old" message.
        MelrodexError cause = getAgentUnavailableCause();
        if (cause == MelrodexError.NFC_AGENT_BAD_VERSION) {
            Log.e(TAG, "Example Nfc Agent is too old, update to version >= 500");
        } else {
            Log.w(TAG, "Example Nfc Agent not present!");
        }
        return cause;
    }

    public MelrodexError getAgentUnavailableCause() {
        // An agent that is installed is reported as a bad version. Callers use this only after the
        // minimum-version check has failed.
        if (!isNfcAgentInstalled()) {
            return MelrodexError.NFC_AGENT_NOT_INSTALLED;
        } else {
            return MelrodexError.NFC_AGENT_BAD_VERSION;
        }
    }

    /**
     * Check if the system has NFC available
     * It doesn't care about the NFC Agent
     * See {@link com.melrodex.nfclib.manager.EligibilityManager} for more details
     *
     * @return true if available, else otherwise
     */
    public boolean isNfcAvailable() {
        return EligibilityManager.isNfcAvailable(context);
    }

    /**
     * Check if the NFC adapter exists and is enabled
     *
     * @return true if enabled
     */
    public boolean isNfcEnabled() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        // getDefaultAdapter returns null on devices without NFC, so this is false there.
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    /**
     * check if Android version is sufficient.
     *
     * @return true if the android version is sufficient, else otherwise
     */
    public boolean isAndroidVersionSufficient() {
        // Always true, so the ANDROID_VERSION_INCOMPATIBLE branches are never reached.
        return true;
    }

    /**
     * The checks run in a fixed order, and only the first failure is reported to the listener.
     */
    public final boolean checkPrerequisites() {
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            notifyError(MelrodexError.ELIGIBILITY_ERROR);
            return false;
        }
        if (!isAndroidVersionSufficient()) {
            notifyError(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            return false;
        }
        if (!isNfcAgentInstalled()) {
            Log.w(TAG, "Example Nfc Agent not present!");
            notifyError(MelrodexError.NFC_AGENT_NOT_INSTALLED);
            return false;
        } else {
            // The seId is refreshed before binding, so later requests and a new
            // CardletOperationReceiver see the current value.
            if (internalHasIccCard()) {
                refreshSeId();
            }
            return true;
        }
    }

    /**
     * Open the app on the google play store in order to install the NFC agent.
     *
     * @param activity if not null, the store is started for result with the given request code.
     */
    public void openStore(Activity activity, int intentResult) {
        entryLog();

        try {
            Intent intent = getMelrodexAgentInstallIntent();
            // With an Activity, the store starts for a result using intentResult as the request
            // code. Otherwise it starts from the stored context.
            if (activity != null) {
                activity.startActivityForResult(intent, intentResult);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException anfe) {
            // The web store URL is the fallback when nothing handles the market scheme. Exceptions
            // from this second start are not caught here.
            String storeQuery = getStoreQuery();
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + storeQuery)
            );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                activity.startActivityForResult(intent, intentResult);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public void openStore() {
        openStore(null, 0);
    }

    public final String getStoreQuery() {
        // With the caller package com.example.app, this gives
        // details?id=com.melrodex.nfcagent&referrer=utm_source%3Dcom.example.app. Uri.encode turns
        // '=' into %3D.
        return String.format("details?id=%s&referrer=%s",
                NFC_AGENT_PACKAGE_NAME,
                Uri.encode("utm_source=" + context.getPackageName()));
    }

    /**
     * Check if the NFC agent is bound
     *
     * @return true if bound
     */
    public boolean isNfcAgentBound() {
        // Requires both the connected flag and a non-null binder proxy.
        return isConnected() && nfcAgent != null;
    }

    /**
     * Check if the android client is bound
     *
     * @return boolean
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Internal Log for debug purpose. This method retrieve the method calling callback method name and log it
     */
    public void entryLog() {
        if (debugMode) {
            try {
                StackTraceElement[] stackTraceElements = new Throwable().fillInStackTrace().getStackTrace();
                if (stackTraceElements != null && stackTraceElements.length > 1) {
                    // Index 0 is entryLog itself and index 1 is its caller, which is the method
                    // name logged.
                    StackTraceElement stackTraceElement = stackTraceElements[1];
                    String methodName = stackTraceElement.getMethodName();
                    String className = stackTraceElement.getClassName();
                    Log.i(TAG, className + "." + methodName);
                }
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    /**
     * Unbind the NFC agent service and unregister the cardlet operation receiver.
     */
    public void unbind() {
        entryLog();
        // connection is final and non-null, so serviceBound alone decides whether unbindService runs.
        // Clearing callbacksArray means later agent answers find no callback and are dropped.
        if (connection != null && serviceBound) {
            context.unbindService(connection);
            serviceBound = false;
            nfcAgent = null;
            melrodexListener = null;
            binding = false;
            connected = false;
            synchronized (callbacksArray) {
                callbacksArray.clear();
            }
        }
        // The receiver is unregistered even when the service was not bound.
        if (cardletOperationReceiver != null) {
            context.unregisterReceiver(cardletOperationReceiver);
            cardletOperationReceiver = null;
        }
    }

    /**
     * Returns a list of all service instances matching a service id (i.e. can return more than one instance
     * with the same service id).
     *
     * @param serviceId A service id.
     * @return A list of service instances.
     */
    public List<NfcServiceInstance> getInstancesForService(int serviceId) {
        entryLog();
        // Returns an empty list when not bound or when the call fails. Only the not-bound case is
        // reported to the listener.
        if (isNfcAgentBound()) {
            try {
                return nfcAgent.getInstancesForService(serviceId);
            } catch (Exception e) {
                Log.e(TAG, "getInstancesForService: ", e);
            }
        } else {
            notifyError(MelrodexError.NFC_AGENT_NOT_BOUND);
        }

        return new ArrayList<>(0);
    }

    /**
     * Returns the default instance for a service id or null if none.
     *
     * @param serviceId A service id.
     * @return The default service instance for this service id.
     */
    public NfcServiceInstance getDefaultInstanceForService(int serviceId) {
        entryLog();
        // Returns null when not bound, when the call fails, or when the agent has no default.
        if (isNfcAgentBound()) {
            try {
                return nfcAgent.getDefaultInstanceForService(serviceId);
            } catch (Exception e) {
                Log.e(TAG, "getDefaultInstanceForService: ", e);

                return null;
            }
        } else {
            notifyError(MelrodexError.NFC_AGENT_NOT_BOUND);
        }

        return null;
    }

    public long getExpirationTimestampForHceInstance(@NonNull HceServiceInstance hceServiceInstance) {
        long expirationDate = 1262304000000L; // January 01, 2010, 0:00:00 UTC

        // The fallback timestamp is returned when the agent is absent or the call fails.
        if (nfcAgent != null) {
            try {
                expirationDate = nfcAgent.getHceInstanceExpirationTimestamp(hceServiceInstance);
            } catch (RemoteException e) {
                Log.e(TAG, "getExpirationTimestampForHceInstance: ", e);
            }
        }

        return expirationDate;
    }

    /**
     * Sets as default instance for its service.
     *
     * @param serviceId A service id.
     * @param nfcServiceInstance       A service instance.
     * @return the agent result, or a MelrodexError code on failure
     */
    public int setDefaultInstanceForService(int serviceId, NfcServiceInstance nfcServiceInstance) {
        entryLog();
        if (isNfcAgentBound()) {
            try {
                // The agent's int result is returned as is. Failures return a MelrodexError code
                // instead.
                return nfcAgent.setDefaultInstanceForService(serviceId, nfcServiceInstance);
            } catch (RemoteException e) {
                Log.e(TAG, "setDefaultInstanceForService: ", e);

                return MelrodexError.INTERNAL_ERROR.getCode();
            } catch (Exception e) {
                // Failures other than RemoteException map to TRANSMIT_ERROR.
                return MelrodexError.TRANSMIT_ERROR.getCode();
            }
        } else {
            return MelrodexError.NFC_AGENT_NOT_BOUND.getCode();
        }
    }

    /**
     * Set or unset NFC routing on a service id.
     *
     * @param callback  callback to signal success or failure
     * @param serviceId The service id whose status is changed.
     * @param enable    True to enable NFC routing, false otherwise.
     */
    public void setNfcRoutingForService(@NonNull Callback<?> callback, int serviceId, boolean enable) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(serviceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.setNfcRoutingForService(nfcAgentCallback, callback.getId(), serviceId, enable);
            } catch (RemoteException e) {
                Log.e(TAG, "setNfcRoutingForService: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * No longer supported.
     *
     * @param instanceId The service instance id.
     * @param commands   A list of APDUs to execute.
     * @return always the INTERNAL_ERROR code.
     */
    @Deprecated
    public int sseReload(int instanceId, List<Apdu> commands) {
        entryLog();
        // Always returns the INTERNAL_ERROR code, without contacting the agent.
        return MelrodexError.INTERNAL_ERROR.getCode();
    }

    /**
     * Reload card data for a service instance with its SSE, using signed data.
     *
     * @param callback        callback called on success or failure.
     * @param instance        The instance to reload with an sse.
     * @param reloadKey       The key
     * @param dataToReload    The data to reload
     * @param originalSlip    The original slip
     */
    public void sseReloadSignedData(@NonNull Callback<List<Apdu>> callback, final NfcServiceInstance instance,
            String reloadKey, String dataToReload, String originalSlip) {
        entryLog();

        if (checkAgentBound(callback)) {
            // useApdu true makes onApdu deliver the Apdu objects unconverted.
            callback.useApdu = true;
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.sseReloadSignedData(nfcAgentCallback, callback.getId(), instance,
                        reloadKey, originalSlip, dataToReload);
            } catch (RemoteException e) {
                Log.e(TAG, "sseReloadSignedData: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Refresh the SSE token of a service instance.
     *
     * @param instance A service instance.
     * @param callback callback called on completion or failure (error).
     */
    public void sseRefreshToken(@NonNull Callback<List<Apdu>> callback, final NfcServiceInstance instance) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.useApdu = true;
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.sseRefreshToken(nfcAgentCallback, callback.getId(), instance);
            } catch (RemoteException e) {
                Log.e(TAG, "sseRefreshToken: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Set or unset debug mode (verbose log)
     *
     * @param enabled True to enable debug mode, false otherwise.
     */
    public void setDebugMode(boolean enabled) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        // The flag is stored in preferences as well as in the field that entryLog and refreshSeId
        // read.
        prefsHelper.putBoolean("melrodex_debug_mode", enabled);
        debugMode = enabled;
    }

    public void requestInstall(final int serviceNfcInstanceId, @NonNull final String aid,
                               @NonNull final byte [] command, FormEntity formEntity, CardletOperationListener listener) {
        entryLog();
        // Without a SIM, only the listener is told. No failed-operation broadcast is sent.
        if (hasIccCard()) {
            // The receiver is registered before the bound check, so the failure broadcast from
            // checkAgentBoundForOperation reaches this listener.
            registerOperationReceiver(listener);
            if (checkAgentBoundForOperation(serviceNfcInstanceId, CardletOperation.INSTALL)) {
                if (null == formEntity) {
                    formEntity = new FormEntity(new HashMap<String, String>());
                }

                try {
                    nfcAgent.requestInstall(serviceNfcInstanceId, aid, new Apdu(command), formEntity);
                    // The id is saved only after the agent accepts the request, so the next
                    // connection can check its status in resumePendingOperation.
                    prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcInstanceId);
                } catch (RemoteException e) {
                    Log.e(TAG, "requestInstall: ", e);

                    // A RemoteException is reported through the same broadcast the receiver
                    // handles for agent failures.
                    context.sendBroadcast(Melrodex.createOperationFailedIntent(serviceNfcInstanceId,
                            CardletOperation.INSTALL, MelrodexError.INTERNAL_ERROR.getCode()));
                }
            }
        } else {

            this.notifyError(MelrodexError.NO_SE_FOUND);
        }
    }

    public static Intent createOperationFailedIntent(int serviceNfcInstanceId, CardletOperation cardletOperation, int errorCode) {
        // The action and extras must match what CardletOperationReceiver reads.
        // registerOperationReceiver adds this action to its filter.
        Intent intent = new Intent("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");
        intent.putExtra("com.melrodex.nfcagent.EXTRA_ERROR", errorCode);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_SERVICE_NFC_ID", serviceNfcInstanceId);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION", cardletOperation.name());
        return intent;
    }

    public void requestUpgrade(final int serviceNfcInstanceId, @NonNull final String aid, FormEntity formEntity, CardletOperationListener listener) {
        entryLog();
        // Unlike install and delete, no SIM check is made before the upgrade request.
        registerOperationReceiver(listener);
        if (checkAgentBoundForOperation(serviceNfcInstanceId, CardletOperation.UPGRADE)) {
            if (formEntity == null) {
                formEntity = new FormEntity(new HashMap<String, String>());
            }

            try {
                nfcAgent.requestUpgrade(serviceNfcInstanceId, aid, formEntity);
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcInstanceId);
            } catch (RemoteException e) {
                Log.e(TAG, "requestUpgrade: ", e);

                context.sendBroadcast(Melrodex.createOperationFailedIntent(serviceNfcInstanceId,
                        CardletOperation.UPGRADE, MelrodexError.INTERNAL_ERROR.getCode()));
            }
        }
    }

    public void requestDelete(int serviceNfcInstanceId, @NonNull String aid,
                              CardletOperationListener listener) {
        entryLog();
        if (hasIccCard()) {
            registerOperationReceiver(listener);
            if (checkAgentBoundForOperation(serviceNfcInstanceId, CardletOperation.DELETE)) {

                try {
                    nfcAgent.requestDelete(serviceNfcInstanceId, aid);
                    prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcInstanceId);
                } catch (RemoteException e) {
                    Log.e(TAG, "requestDelete: ", e);

                    context.sendBroadcast(Melrodex.createOperationFailedIntent(serviceNfcInstanceId,
                            CardletOperation.DELETE, MelrodexError.INTERNAL_ERROR.getCode()));
                }
            }
        } else {

            this.notifyError(MelrodexError.NO_SE_FOUND);
        }
    }

    public void setCardletOperationListener(CardletOperationListener listener) {
        entryLog();
        registerOperationReceiver(listener);
    }

    /**
     * Send APDUs to a service; the responses are delivered as byte arrays.
     *
     * @param callback             A callback.
     * @param serviceNfcInstanceId A service id.
     * @param aid                  The service to transmit.
     * @param command              The first command to execute.
     * @param commands             A list of APDUs (optional).
     * @param executeLastOnFailure Passed to the NFC agent.
     */
    public void sendApdu(@NonNull Callback<List<byte[]>> callback,
                         int serviceNfcInstanceId, @NonNull String aid, @NonNull byte [] command,
                         @Nullable List<byte[]> commands, boolean executeLastOnFailure) {
        entryLog();
        // Converts the byte arrays to Apdu objects for the agent, and sets useApdu false so the
        // answers come back as byte arrays.
        callback.useApdu = false;
        sendApduInternal(callback, null, serviceNfcInstanceId, aid, command, toApduList(commands),
                executeLastOnFailure);
    }

    /**
     * Send APDUs to an instance; the responses are delivered as {@link Apdu} objects.
     *
     * @param callback             A callback.
     * @param serviceNfcInstance   the instance to send the apdu to.
     * @param commands             A list of APDUs.
     * @param executeLastOnFailure Passed to the NFC agent.
     */
    public void sendApdu(@NonNull Callback<?> callback, @NonNull NfcServiceInstance serviceNfcInstance,
                         @Nullable List<Apdu> commands, boolean executeLastOnFailure) {
        entryLog();
        callback.useApdu = true;
        // With an instance given, sendApduInternal ignores the id, aid and command arguments.
        sendApduInternal(callback, serviceNfcInstance, 0, null, null, commands, executeLastOnFailure);
    }

    /**
     * Send APDUs either to a service (when no instance is given) or to an instance.
     *
     * @param callback             A callback.
     * @param serviceNfcInstance   The target instance, or null.
     * @param serviceNfcInstanceId A service id.
     * @param aid                  The service to transmit.
     * @param command              The first command to execute.
     * @param commands             A list of APDUs (optional).
     * @param executeLastOnFailure Passed to the NFC agent.
     */
    public final void sendApduInternal(@NonNull Callback<?> callback,
                                  @Nullable NfcServiceInstance serviceNfcInstance, int serviceNfcInstanceId,
                                  @Nullable String aid, byte[] command, @Nullable List<Apdu> commands, boolean executeLastOnFailure) {
        if (hasIccCard()) {
            if (checkAgentBound(callback)) {
                synchronized (callbacksArray) {
                    callbacksArray.put(callback.getId(), callback);
                }
                try {
                    // A null instance selects the service form, which uses the id, aid and first
                    // command. Otherwise the instance form sends only the list.
                    if (serviceNfcInstance == null) {
                        nfcAgent.sendApduAsync(nfcAgentCallback, callback.getId(),
                                serviceNfcInstanceId, aid, new Apdu(command), commands, executeLastOnFailure);
                    } else {
                        nfcAgent.sendApduToInstance(nfcAgentCallback, callback.getId(),
                                serviceNfcInstance, commands, executeLastOnFailure);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "sendApdu: ", e);

                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                }
            }
        } else {
            callback.onFailure(MelrodexError.NO_SE_FOUND);
        }
    }

    @NonNull
    public static ArrayList toApduList(@Nullable List<byte[]> byteArrays) {
        ArrayList<Apdu> apduList = new ArrayList<>();

        if (byteArrays != null) {
            for (int i = 0, count = byteArrays.size(); i < count; i++) {
                final byte[] apduBytes = byteArrays.get(i);
                apduList.add(new Apdu(apduBytes));
            }
        }

        return apduList;
    }

    /**
     * Send APDUs to a service synchronously (low-level version of {@link #sendApdu(Callback, int, String, byte[],
     * List, boolean)}.
     *
     * @param serviceNfcInstanceId A service id.
     * @param aid                  The service to transmit.
     * @param command              The first command to execute.
     * @param commands             A list of APDUs (optional).
     * @param executeLastOnFailure Passed to the NFC agent.
     */
    public ApduResponse sendApdu(int serviceNfcInstanceId,
                                 @NonNull String aid, @NonNull byte [] command,
                                 @Nullable List<byte[]> commands, boolean executeLastOnFailure) {
        entryLog();
        if (hasIccCard()) {
            if (isNfcAgentBound()) {
                ArrayList<Apdu> apduList = toApduList(commands);

                try {
                    SendApduResponse sendApduResponse = nfcAgent.sendApdu(serviceNfcInstanceId, aid,
                            new Apdu(command), apduList, executeLastOnFailure);
                    // An error code of 0 means success. Any other value is mapped to a
                    // MelrodexError.
                    if (sendApduResponse.getError() != 0) {
                        MelrodexError error = MelrodexError.fromCode(sendApduResponse.getError());
                        return new ApduResponse(error);
                    } else {
                        ArrayList<byte[]> result = toByteArrayList(sendApduResponse.getApdus());
                        return new ApduResponse(result);
                    }
                } catch (RemoteException e) {
                    Log.e(TAG, "sendApdu: ", e);

                    MelrodexError error = MelrodexError.INTERNAL_ERROR;
                    return new ApduResponse(error);
                } catch (Exception e) {
                    // Failures other than RemoteException, such as a null response, map to
                    // TRANSMIT_ERROR.
                    MelrodexError error = MelrodexError.TRANSMIT_ERROR;
                    return new ApduResponse(error);
                }
            } else {
                MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
                return new ApduResponse(error);
            }
        } else {
            MelrodexError error = MelrodexError.NO_SE_FOUND;
            // Only the missing-SIM case is also reported to the listener.
            notifyError(error);
            return new ApduResponse(error);
        }
    }

    @NonNull
    public static ArrayList<byte[]> toByteArrayList(List<Apdu> apdus) {
        ArrayList<byte[]> list = new ArrayList<>();

        for (int i = 0, count = apdus.size(); i < count; i++) {
            Apdu apdu = apdus.get(i);
            list.add(apdu.getByteArray());
        }

        return list;
    }

    /**
     * Read a tag.
     *
     * @param tagId tag identifier.
     * @return the {@link TagResponse}.
     */
    public TagResponse getTag(int tagId) {
        entryLog();
        if (isNfcAgentBound()) {
            try {
                SendApduResponse sendApduResponse = nfcAgent.getTag(tagId);
                if (sendApduResponse.getError() != 0) {
                    MelrodexError error = MelrodexError.fromCode(sendApduResponse.getError());
                    return new TagResponse(error);
                } else {
                    // Only the first APDU is returned. An empty list throws and ends as
                    // UNKNOWN_ERROR.
                    byte[] result = sendApduResponse.getApdus().get(0).getByteArray();
                    return new TagResponse(result);
                }
            } catch (RemoteException e) {
                Log.e(TAG, "sendApdu: ", e);

                MelrodexError error = MelrodexError.INTERNAL_ERROR;
                return new TagResponse(error);
            } catch (Exception e) {
                MelrodexError error = MelrodexError.UNKNOWN_ERROR;
                return new TagResponse(error);
            }
        } else {
            MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
            return new TagResponse(error);
        }
    }

    /**
     * Request to synchronise the content of a tag
     *
     * @param callback Callback
     * @param tag      tag id
     */
    public void syncTagContent(@NonNull final Callback callback, int tag) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(tag);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                callback.useApdu = true;
                nfcAgent.syncTagContent(nfcAgentCallback, callback.getId(), tag);
            } catch (RemoteException e) {
                Log.e(TAG, "syncTagContent: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Request the MMI authentication of the NFC agent for a service instance.
     *
     * @param callback    Callback
     * @param instanceId  MelrodexServiceInstance identifier.
     * @param idv         Identification value passed to the NFC agent.
     */
    public void authenticate(@NonNull final Callback<MmiAuthenticationResponse> callback, int instanceId, @NonNull String idv) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.authenticateAgent(nfcAgentCallback, callback.getId(), instanceId, idv);
            } catch (RemoteException e) {
                Log.e(TAG, "authenticate: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    public boolean isAuthenticated(int instanceId) {
        entryLog();
        // Returns false when the agent is absent or the call fails.
        if (nfcAgent != null) {
            try {
                return nfcAgent.isAuthenticated(instanceId);
            } catch (RemoteException e) {
                Log.e(TAG, "isAuthenticated: ", e);
            }
        }
        return false;
    }

    /**
     * Authenticate NFC Agent. This is required for Personal Tokenization
     *
     * @param callback callback to signal success or failure
     */
    public void authenticateNfcAgent(@NonNull final Callback<AgentAuthenticationResponse> callback) {
        entryLog();
        if (checkAgentBound(callback)) {
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.getIdentityCard(nfcAgentCallback, callback.getId());
            } catch (RemoteException e) {
                Log.e(TAG, "getNfcAgentSignature: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    public boolean shouldCheckEligibility(int instanceId) {
        entryLog();
        int operatorCode = getOperatorCode(instanceId);
        if (nfcAgent != null) {
            try {
                // An agent answer of 0 or less means the check is needed.
                return nfcAgent.shouldCheckEligibility(operatorCode) <= 0;
            } catch (RemoteException e) {
                Log.e(TAG, "shouldCheckEligibility: ", e);
            }
        }
        // Without an agent answer, the check is treated as needed.
        return true;
    }

    public void requestBlacklist(@NonNull final Callback<EligibilityResponse> callback, int instanceId) {
        entryLog();
        if (checkAgentBound(callback)) {
            callback.setTag(instanceId);
            synchronized (callbacksArray) {
                callbacksArray.put(callback.getId(), callback);
            }
            try {
                nfcAgent.isBlacklisted(nfcAgentCallback, callback.getId(), instanceId);
            } catch (RemoteException e) {
                Log.e(TAG, "requestNFCAgentVersion: ", e);

                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * This NFC agent callback dispatches the agent answers to the pending callbacks on the main thread.
     */
    private final INFCAgentCallback nfcAgentCallback = new INFCAgentCallback.Stub() {
        @Override
        public void onError(long requestId, int errorCode) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new ErrorRunnable(errorCode, callback));
                // Removal comes after posting. The runnable holds its own reference to the
                // callback.
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onApdu(long requestId, List<Apdu> apduList) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null list from the agent is reported as INTERNAL_ERROR.
                        if (apduList == null) {
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        } else {

                            // useApdu is set by the request method that registered the callback.
                            if (callback.useApdu) {
                                callback.onSuccess(apduList);
                            } else {

                                ArrayList<byte[]> result = toByteArrayList(apduList);
                                callback.onSuccess(result);
                            }
                        }
                    }
                });
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onEligibility(long requestId, Eligibility eligibility) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new EligibilityResultRunnable(eligibility, callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onInstall(long requestId, int errorCode) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new InstallResultRunnable(errorCode, callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onDeclareActive(long requestId) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new DeclareActiveRunnable(callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onSendForm(long requestId, int errorCode) {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new SendFormResultRunnable(errorCode, callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onCardIdentity(long requestId, IdentityCard identityCard) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new CardIdentityRunnable(identityCard, callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onAuthenticateAgent(long requestId, int errorCode) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                executor.execute(new AuthenticateResultRunnable(errorCode, callback));
                synchronized (callbacksArray) {
                    callbacksArray.remove(requestId);
                }
            }
        }

        @Override
        public void onProgress(long requestId, int progress, String message, final String seName, final String seType, final int reason) throws RemoteException {
            final Callback callback;
            synchronized (callbacksArray) {
                callback = callbacksArray.get(requestId);
            }
            if (callback != null) {
                // Progress does not remove the callback, so the final answer can still find it.
                executor.execute(new ProgressRunnable(callback, progress, message, seType, seName, reason));
            }
        }

        @Override
        public void onServiceIntancesChanged(int serviceId) {
            List<ServiceInstancesListener> listeners = serviceInstancesListeners.get(serviceId);
            if (listeners != null && !listeners.isEmpty()) {
                // getInstancesForService is a blocking agent call, made here on the binder thread.
                final List<MelrodexServiceInstance> services = MelrodexServiceInstance.fromList(getInstancesForService(serviceId), Melrodex.this, false);

                // Listeners run on a new thread, not through the main-thread executor.
                new Thread(new InstancesChangedRunnable(listeners, services)).start();
            }
        }
    };

    /**
     * Internal method to check if the current Melrodex object is bound (to the NFC Agent service).
     * If NFC Agent is not bound, the callback will be notified immediately.
     *
     * @param callback The callback from which the check was made, used to notify the
     *                 NFC Agent availability check result.
     * @return true if the agent is bound, false otherwise
     */
    public final boolean checkAgentBound(@NonNull Callback<?> callback) {
        // On false, the callback has already received NFC_AGENT_NOT_BOUND.
        if (!isNfcAgentBound()) {
            MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
            callback.onFailure(error);
            return false;
        }
        return true;
    }

    /**
     * Register the CardletOperationReceiver if none, otherwise update its listener
     *
     * @param listener listener of the cardlet operations
     */
    public final void registerOperationReceiver(CardletOperationListener listener) {
        // A null listener registers nothing and leaves an existing receiver unchanged.
        if (listener != null) {
            if (cardletOperationReceiver == null) {
                // The receiver gets the seId value current at creation. Later refreshSeId calls do
                // not change that argument.
                cardletOperationReceiver = new CardletOperationReceiver(context, listener, seId);
                IntentFilter cardletOperationIntent = new IntentFilter("com.melrodex.nfcagent.ACTION_OPERATION_PROGRESS");
                cardletOperationIntent.addAction("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");

                context.registerReceiver(cardletOperationReceiver, cardletOperationIntent);
            } else {
                // Only one receiver is registered. Later calls just swap its listener.
                cardletOperationReceiver.setCardletOperationListener(listener);
            }
        }
    }

    /**
     * Internal method to check if the current Melrodex object is bound (to the NFC Agent service).
     * If NFC Agent is not bound, the listener will be notified and an operation failed intent broadcast.
     * @param serviceNfcInstanceId  The current {@link CardletOperation} service nfc instance id
     * @param operation             The current {@link CardletOperation}
     * @return                      true if the agent is bound, false otherwise
     */
    public final boolean checkAgentBoundForOperation(int serviceNfcInstanceId, CardletOperation operation) {
        if (!isNfcAgentBound()) {
            // Operation result is handled in CardletOperationReceiver
            MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
            // The error reaches both the MelrodexListener and, through the broadcast, the
            // CardletOperationReceiver.
            notifyError(error);

            context.sendBroadcast(createOperationFailedIntent(serviceNfcInstanceId,
                    operation, error.getCode()));
            return false;
        }
        return true;
    }

    /**
     * Notify the listener of the current {@link MelrodexError}
     *
     * @param error the error
     */
    public final void notifyError(MelrodexError error) {
        if (melrodexListener != null) {
            melrodexListener.onMelrodexError(error);
        }
    }

    /**
     * Refresh the seId (SIM ICCID) from the telephony services
     *
     * @return true if the seId could be set
     */
    public final boolean refreshSeId() {
        String newSeId = null;
        TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // The ICCID is read only up to API 29. Otherwise seId is set to "", which the log reports
        // as cleared.
        if (internalHasIccCard() && Build.VERSION.SDK_INT <= 29) {
            // Without READ_PHONE_STATE, newSeId stays null. seId then keeps its old value and the
            // method returns false.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // SubscriptionManager is only available from 5.1
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        SubscriptionManager subscriptionManager =
                                (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                        SubscriptionInfo subInfo =
                                SubscriptionHelper.getDefaultSubscription(subscriptionManager);
                        if (subInfo != null) {
                            Log.i(TAG, "SIM slot index :" + subInfo.getSimSlotIndex() + "  " + subInfo.getIccId());
                        }
                        newSeId = subInfo.getIccId();
                    } else {
                        newSeId = tm.getSimSerialNumber();
                    }

                    // A trailing F is dropped, for example 1234F gives 1234.
                    if (newSeId.toUpperCase().endsWith("F")) {
                        newSeId = newSeId.substring(0, newSeId.length() - 1);
                    }
                } catch (Exception e) {
                    // Any exception leaves newSeId null, so seId is unchanged and the result is
                    // false.
                    e.printStackTrace();
                }
            }
        } else {
            newSeId = ""; // No usable sim card, or ICCID not readable on this Android version
        }

        String message;
        if (newSeId != null) {
            this.seId = newSeId;
            message = "setSeId ok " + (newSeId.isEmpty() ? "(cleared)" : "");
        } else {
            message = "setSeId ignored, missing permission";
        }

        if (debugMode) {
            Log.i(TAG, message);
        }

        // Return should be true if seId is not null
        return newSeId != null;
    }
}
