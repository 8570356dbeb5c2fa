package com.melrodex.nfcagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** How the NFC agent answers the requests made through {@link INFCAgentInterface}. */
public interface INFCAgentCallback extends IInterface {

    void onError(long requestId, int errorCode) throws RemoteException;

    void onApdu(long requestId, List<Apdu> apduList) throws RemoteException;

    void onEligibility(long requestId, Eligibility eligibility) throws RemoteException;

    /** @param errorCode a ServiceNfcInstanceStatus code, or an error code */
    void onInstall(long requestId, int errorCode) throws RemoteException;

    void onDeclareActive(long requestId) throws RemoteException;

    void onSendForm(long requestId, int errorCode) throws RemoteException;

    void onCardIdentity(long requestId, IdentityCard identityCard) throws RemoteException;

    void onAuthenticateAgent(long requestId, int errorCode) throws RemoteException;

    void onProgress(long requestId, int progress, String message, String seName, String seType, int reason) throws RemoteException;

    void onServiceIntancesChanged(int serviceId) throws RemoteException;

    /** Base of the library's callback object, handed to the agent as a binder. */
    abstract class Stub extends Binder implements INFCAgentCallback {
        public static final String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
