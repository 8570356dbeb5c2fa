/*
 * Declares the calls an app makes on the NFC agent over binder. Methods that take an
 * INFCAgentCallback and a request id return nothing; they pass their outcome to that callback
 * tagged with the same id, and that id is what lets a caller match an answer to its request. The
 * other methods return their result directly. Stub lets an implementation in the same process
 * register under DESCRIPTOR so that asInterface can find it again.
 */
package com.melrodex.nfcagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.melrodex.nfcagent.model.NfcServiceInstance;

import java.util.List;

/**
 * The NFC agent's service interface, bound through the intent named after this interface in the
 * agent's package. Asynchronous requests carry a request id and answer through the
 * {@link INFCAgentCallback}.
 */
public interface INFCAgentInterface extends IInterface {

    String getVersion() throws RemoteException;

    String getServicesInfos(String query) throws RemoteException;

    void checkEligibility(INFCAgentCallback callback, long requestId, int instanceId, String aid) throws RemoteException;

    void getServiceNfcInstanceStatus(INFCAgentCallback callback, long requestId, int instanceId, String instanceName) throws RemoteException;

    /**
     * The form crosses as a count of key and value strings, as FormEntity writes it, so entry
     * order is not kept.
     */
    void install(INFCAgentCallback callback, long requestId, int instanceId, FormEntity formEntity) throws RemoteException;

    void installTag(INFCAgentCallback callback, long requestId, int instanceId, String aid) throws RemoteException;

    void sendForm(INFCAgentCallback callback, long requestId, int instanceId, String aid, FormEntity formEntity) throws RemoteException;

    /**
     * The entity's dates are sent as epoch milliseconds, with -1 for a missing one.
     */
    void declareActiveService(INFCAgentCallback callback, long requestId, int instanceId, String aid, ActiveServiceEntity entity) throws RemoteException;

    /**
     * The instance crosses as the service id, active flag, AID and SE type name that
     * NfcServiceInstance writes, so no other state of its service is carried.
     */
    void delete(INFCAgentCallback callback, long requestId, int instanceId, NfcServiceInstance instance) throws RemoteException;

    void deleteWithPackage(INFCAgentCallback callback, long requestId, int instanceId, NfcServiceInstance instance) throws RemoteException;

    void deleteTag(INFCAgentCallback callback, long requestId, int instanceId) throws RemoteException;

    void upgradePackage(INFCAgentCallback callback, long requestId, int instanceId, NfcServiceInstance instance) throws RemoteException;

    /**
     * Takes no request id. Of the callback's methods, only onServiceIntancesChanged carries no
     * request id; it takes a service id instead.
     */
    void addServiceInstancesListener(INFCAgentCallback callback, int serviceId) throws RemoteException;

    /** Above 1 when a usable SIM is present, below 0 when none is. */
    int hasIccCard() throws RemoteException;

    List<NfcServiceInstance> getInstancesForService(int serviceId) throws RemoteException;

    NfcServiceInstance getDefaultInstanceForService(int serviceId) throws RemoteException;

    long getHceInstanceExpirationTimestamp(NfcServiceInstance instance) throws RemoteException;

    int setDefaultInstanceForService(int serviceId, NfcServiceInstance instance) throws RemoteException;

    void setNfcRoutingForService(INFCAgentCallback callback, long requestId, int serviceId, boolean enable) throws RemoteException;

    void sseReloadSignedData(INFCAgentCallback callback, long requestId, NfcServiceInstance instance, String reloadKey, String originalSlip, String dataToReload) throws RemoteException;

    void sseRefreshToken(INFCAgentCallback callback, long requestId, NfcServiceInstance instance) throws RemoteException;

    /**
     * Takes no callback or request id, so no answer is tied to this call; the same holds for
     * requestUpgrade and requestDelete.
     */
    void requestInstall(int serviceNfcInstanceId, String aid, Apdu command, FormEntity formEntity) throws RemoteException;

    void requestUpgrade(int serviceNfcInstanceId, String aid, FormEntity formEntity) throws RemoteException;

    void requestDelete(int serviceNfcInstanceId, String aid) throws RemoteException;

    /**
     * Both the single command and the list are sent; each Apdu crosses as its byte array only.
     */
    void sendApduAsync(INFCAgentCallback callback, long requestId, int serviceNfcInstanceId, String aid, Apdu command, List<Apdu> commands, boolean executeLastOnFailure) throws RemoteException;

    void sendApduToInstance(INFCAgentCallback callback, long requestId, NfcServiceInstance instance, List<Apdu> commands, boolean executeLastOnFailure) throws RemoteException;

    /**
     * Unlike sendApduAsync, this answers directly with a SendApduResponse instead of through a
     * callback.
     */
    SendApduResponse sendApdu(int serviceNfcInstanceId, String aid, Apdu command, List<Apdu> commands, boolean executeLastOnFailure) throws RemoteException;

    SendApduResponse getTag(int tagId) throws RemoteException;

    void syncTagContent(INFCAgentCallback callback, long requestId, int tag) throws RemoteException;

    void authenticateAgent(INFCAgentCallback callback, long requestId, int instanceId, String idv) throws RemoteException;

    boolean isAuthenticated(int instanceId) throws RemoteException;

    /**
     * Takes no instance id. The callback's onCardIdentity is the one method that carries an
     * IdentityCard.
     */
    void getIdentityCard(INFCAgentCallback callback, long requestId) throws RemoteException;

    /** 0 or less when an eligibility check is due for the operator. */
    int shouldCheckEligibility(int operatorCode) throws RemoteException;

    void isBlacklisted(INFCAgentCallback callback, long requestId, int instanceId) throws RemoteException;

    /** Base of an agent implementation living in this process. */
    abstract class Stub extends Binder implements INFCAgentInterface {
        public static final String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentInterface";

        public Stub() {
            // Registers this object under DESCRIPTOR, which is the key queryLocalInterface matches
            // in asInterface.
            attachInterface(this, DESCRIPTOR);
        }

        /** The agent behind binder when it lives in this process, else null. */
        public static INFCAgentInterface asInterface(IBinder binder) {
            if (binder == null) return null;
            // Only an interface attached with this exact DESCRIPTOR string is found, so the string
            // must match the one the Stub constructor used.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof INFCAgentInterface ? (INFCAgentInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
