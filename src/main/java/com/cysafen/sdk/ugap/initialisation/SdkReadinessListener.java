/*
 * Delivers one readiness report across processes: a status map together with a Failure, either of
 * which may be null. Stub.asInterface gives the local Stub in its own process and a Proxy
 * otherwise. Proxy writes the token, the map and a flagged Failure, then transacts.
 * Stub.onTransact checks the token and reads them back in that order.
 */
package com.cysafen.sdk.ugap.initialisation;

/**
 * Told once the SDK is ready (status map and Failure.OK) or could not get ready (the failure).
 */
public interface SdkReadinessListener extends android.os.IInterface {
  /** Default implementation for SdkReadinessListener: does nothing. */
  class Default implements com.cysafen.sdk.ugap.initialisation.SdkReadinessListener {
    @Override public void onSdkReady(java.util.Map status, com.cysafen.sdk.ugap.common.entrypoint.Failure error) throws android.os.RemoteException {
    }
    @Override public android.os.IBinder asBinder() {
      // No binder backs this no-op implementation.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.initialisation.SdkReadinessListener {
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.initialisation.SdkReadinessListener";
    public Stub() {
      // Registers this object under DESCRIPTOR so asInterface in the same process returns it
      // without a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /** Casts a binder into SdkReadinessListener, with a proxy when it lives in another process. */
    public static com.cysafen.sdk.ugap.initialisation.SdkReadinessListener asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof com.cysafen.sdk.ugap.initialisation.SdkReadinessListener) {
        return (com.cysafen.sdk.ugap.initialisation.SdkReadinessListener) iin;
      }
      return new Proxy(obj);
    }
    @Override public android.os.IBinder asBinder() {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_onSdkReady: {
          data.enforceInterface(DESCRIPTOR);
          // The map is read first, with this class's loader, because Proxy writes it before the
          // Failure flag.
          java.util.Map _arg0 = data.readHashMap(getClass().getClassLoader());
          // A nonzero flag means a Failure follows; 0 delivers null.
          com.cysafen.sdk.ugap.common.entrypoint.Failure _arg1 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.common.entrypoint.Failure.CREATOR.createFromParcel(data) : null;
          this.onSdkReady(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
    private static class Proxy implements com.cysafen.sdk.ugap.initialisation.SdkReadinessListener {
      private final android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return remote;
      }
      @Override public void onSdkReady(java.util.Map status, com.cysafen.sdk.ugap.common.entrypoint.Failure error) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Every key and value in the map must be a type a Parcel can write, or marshalling fails
          // here.
          _data.writeMap(status);
          if (error != null) {
            _data.writeInt(1);
            error.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          // A blocking two-way call: it waits for the other process to run onSdkReady, and
          // readException then rethrows any exception that process reported.
          remote.transact(Stub.TRANSACTION_onSdkReady, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The only transaction code; Stub and Proxy in both processes must share it.
     */
    static final int TRANSACTION_onSdkReady = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
  }
  void onSdkReady(java.util.Map status, com.cysafen.sdk.ugap.common.entrypoint.Failure error) throws android.os.RemoteException;
}
