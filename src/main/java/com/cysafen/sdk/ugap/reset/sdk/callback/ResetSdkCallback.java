/*
 * Carries the reset outcomes between processes as binder calls. A caller holding a remote binder
 * gets a Proxy from Stub.asInterface. Each Proxy method writes the interface token and its
 * arguments into a Parcel and sends them under a numbered transaction. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * matching method on the implementing subclass. The two processes must agree on the descriptor
 * string and on the transaction numbers.
 */
package com.cysafen.sdk.ugap.reset.sdk.callback;

/**
 * Binder callback of resetSdk: started, then success or error.
 */
public interface ResetSdkCallback extends android.os.IInterface {
  /** Default implementation for ResetSdkCallback: does nothing. */
  class Default implements com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback {
    @Override public void onStarted() throws android.os.RemoteException {
    }
    @Override public void onSuccess() throws android.os.RemoteException {
    }
    @Override public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException {
    }
    @Override public android.os.IBinder asBinder() {
      // The default object has no binder behind it, so it can only be called inside this process
      // and cannot be sent to another one.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback {
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback";
    public Stub() {
      // Registering under the descriptor makes queryLocalInterface on this binder return this
      // object, which is how asInterface avoids a proxy within the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /** Casts a binder into ResetSdkCallback, with a proxy when it lives in another process. */
    public static com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      // A non-null result means the binder lives in this process, so calls go straight to the
      // object with no parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback) {
        return (com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback) iin;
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
        case TRANSACTION_onStarted: {
          // Throws if the incoming token names another interface, before any argument is read.
          data.enforceInterface(DESCRIPTOR);
          this.onStarted();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSuccess: {
          data.enforceInterface(DESCRIPTOR);
          this.onSuccess();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError: {
          data.enforceInterface(DESCRIPTOR);
          // Each argument is preceded by an int flag: 0 means null and nothing follows; any other
          // value means the object's parcel data comes next. Failure is read before Cause,
          // matching the order in which the proxy writes them.
          com.cysafen.sdk.ugap.common.entrypoint.Failure _arg0 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.common.entrypoint.Failure.CREATOR.createFromParcel(data) : null;
          com.cysafen.sdk.ugap.common.entrypoint.Cause _arg1 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.common.entrypoint.Cause.CREATOR.createFromParcel(data) : null;
          this.onError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
    private static class Proxy implements com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback {
      private final android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return remote;
      }
      @Override public void onStarted() throws android.os.RemoteException {
        // Both parcels come from a shared pool and are returned to it in finally, even when
        // transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes this a two-way call, so this thread waits until the other side's
          // onTransact has returned.
          remote.transact(Stub.TRANSACTION_onStarted, _data, _reply, 0);
          // Rethrows here any exception the remote side wrote into the reply.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSuccess() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Example: a non-null failure with a null cause writes the token, 1, the failure's
          // fields and then 0, which the stub reads back as onError(failure, null).
          if (failure != null) {
            _data.writeInt(1);
            failure.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          if (cause != null) {
            _data.writeInt(1);
            cause.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          remote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION (1) plus the method's position: onStarted is 1,
     * onSuccess is 2 and onError is 3. Reordering or inserting a method shifts these numbers for
     * both sides at once.
     */
    static final int TRANSACTION_onStarted = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onSuccess = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onError = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
  }
  void onStarted() throws android.os.RemoteException;
  void onSuccess() throws android.os.RemoteException;
  void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException;
}
