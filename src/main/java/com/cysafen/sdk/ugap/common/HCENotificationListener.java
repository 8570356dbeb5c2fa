/*
 * Binder interface in the standard AIDL shape, through which one process tells another about HCE
 * card events. A caller holds a HCENotificationListener. asInterface returns the local Stub object
 * when the binder lives in the same process, or otherwise a Proxy that packs each call into a
 * Parcel and sends it with transact. On the receiving side, Stub.onTransact reads the transaction
 * code, checks the interface token, and calls onValidation or onExpiring on the implementation.
 * Both calls carry no arguments and return nothing, but they are sent with flags 0, so the caller
 * waits for the reply and for any exception it carries.
 */
package com.cysafen.sdk.ugap.common;

/**
 * Told of the HCE card events: a validation happened, the card is expiring.
 */
public interface HCENotificationListener extends android.os.IInterface {
  /** Default implementation for HCENotificationListener: does nothing. */
  class Default implements com.cysafen.sdk.ugap.common.HCENotificationListener {
    @Override public void onValidation() throws android.os.RemoteException {
    }
    @Override public void onExpiring() throws android.os.RemoteException {
    }
    @Override public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.common.HCENotificationListener {
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.common.HCENotificationListener";
    public Stub() {
      // Registers this object under DESCRIPTOR, so queryLocalInterface on the same binder returns
      // it and asInterface skips the proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /** Casts a binder into HCENotificationListener, with a proxy when it lives in another process. */
    public static com.cysafen.sdk.ugap.common.HCENotificationListener asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof com.cysafen.sdk.ugap.common.HCENotificationListener) {
        return (com.cysafen.sdk.ugap.common.HCENotificationListener) iin;
      }
      return new Proxy(obj);
    }
    @Override public android.os.IBinder asBinder() {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        // Answers the framework's interface query with the descriptor string, so a client can
        // check which interface it is bound to.
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_onValidation: {
          // Rejects a parcel whose first entry is not DESCRIPTOR, which Proxy writes at the start
          // of every call.
          data.enforceInterface(DESCRIPTOR);
          this.onValidation();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onExpiring: {
          data.enforceInterface(DESCRIPTOR);
          this.onExpiring();
          reply.writeNoException();
          return true;
        }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
    private static class Proxy implements com.cysafen.sdk.ugap.common.HCENotificationListener {
      private final android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return remote;
      }
      @Override public void onValidation() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes the call two-way, so this thread blocks until the remote onValidation
          // returns.
          remote.transact(Stub.TRANSACTION_onValidation, _data, _reply, 0);
          // Rethrows on this side an exception that the remote side wrote in place of
          // writeNoException.
          _reply.readException();
        } finally {
          // Both parcels are recycled even when transact throws, which returns them to the pool.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onExpiring() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_onExpiring, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow the declaration order. Proxy and Stub must
     * agree on them, so reordering the methods breaks calls between processes built with different
     * orders.
     */
    static final int TRANSACTION_onValidation = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onExpiring = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
  }
  void onValidation() throws android.os.RemoteException;
  void onExpiring() throws android.os.RemoteException;
}
