/*
 * Delivers the results of a pending-operations request across processes through five binder
 * callbacks. The operations can arrive as a raw string or as a parcelable response object, and
 * failures arrive as an optional Failure and Cause pair. Stub.asInterface hands out either the
 * local object or a Proxy. The Proxy turns each call into a parcel under its own transaction code,
 * and Stub.onTransact unpacks that parcel into the same call on the implementing subclass. The
 * code does not enforce any order among the five callbacks: each one is an independent two-way
 * transaction.
 */
package com.cysafen.sdk.ugap.retrieve.pending.operations.callback;

/**
 * Binder callback of retrievePendingOperations: started, the operations (JSON, then object), error or time-out.
 */
public interface RetrievePendingOperationsCallback extends android.os.IInterface {
  /** Default implementation for RetrievePendingOperationsCallback: does nothing. */
  class Default implements com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback {
    @Override public void onStarted() throws android.os.RemoteException {
    }
    @Override public void onPendingOperationsReceived(String operations) throws android.os.RemoteException {
    }
    @Override public void onOperationsReceived(com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse pendingOperations) throws android.os.RemoteException {
    }
    @Override public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException {
    }
    @Override public void onTimeOut() throws android.os.RemoteException {
    }
    @Override public android.os.IBinder asBinder() {
      // A null binder means this default cannot cross a process boundary and only serves as a
      // local receiver that ignores every event.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback {
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback";
    public Stub() {
      // Registering under the descriptor lets asInterface find this object again when it is used
      // in its own process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /** Casts a binder into RetrievePendingOperationsCallback, with a proxy when it lives in another process. */
    public static com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      // When the binder belongs to this process, the object itself is returned, so callbacks run
      // directly on the caller's thread without parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback) {
        return (com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback) iin;
      }
      return new Proxy(obj);
    }
    @Override public android.os.IBinder asBinder() {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION:
          // Answers the framework's descriptor query without calling any callback method.
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_onStarted: {
          // Each case first checks that the sender wrote this interface's token, and throws before
          // reading anything if it did not.
          data.enforceInterface(DESCRIPTOR);
          this.onStarted();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPendingOperationsReceived: {
          data.enforceInterface(DESCRIPTOR);
          // A null string written by the proxy is read back as null, so implementations must
          // accept a missing operations string.
          String _arg0 = data.readString();
          this.onPendingOperationsReceived(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onOperationsReceived: {
          data.enforceInterface(DESCRIPTOR);
          // The flag int decides whether a response follows: 0 yields null without touching
          // CREATOR, and any other value makes the response rebuild itself from the following
          // bytes.
          com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse _arg0 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse.CREATOR.createFromParcel(data) : null;
          this.onOperationsReceived(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError: {
          data.enforceInterface(DESCRIPTOR);
          // Failure and Cause each have their own flag, so either one, both or neither may be
          // null. They are read in the same order that the proxy writes them.
          com.cysafen.sdk.ugap.common.entrypoint.Failure _arg0 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.common.entrypoint.Failure.CREATOR.createFromParcel(data) : null;
          com.cysafen.sdk.ugap.common.entrypoint.Cause _arg1 = (0 != data.readInt()) ? com.cysafen.sdk.ugap.common.entrypoint.Cause.CREATOR.createFromParcel(data) : null;
          this.onError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onTimeOut: {
          data.enforceInterface(DESCRIPTOR);
          this.onTimeOut();
          reply.writeNoException();
          return true;
        }
        default:
          // Codes that are not part of this interface, including the framework's own, are handled
          // by Binder.
          return super.onTransact(code, data, reply, flags);
      }
    }
    private static class Proxy implements com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback {
      private final android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return remote;
      }
      @Override public void onStarted() throws android.os.RemoteException {
        // Both parcels are pooled and recycled in finally, whether the transaction succeeds or
        // throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A two-way call: the thread waits here until the receiving side has run the callback
          // and written its reply.
          remote.transact(Stub.TRANSACTION_onStarted, _data, _reply, 0);
          // If the receiver wrote an exception into the reply instead of writeNoException, it is
          // rethrown here to the sender.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPendingOperationsReceived(String operations) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The string is written as-is right after the token; that order must match the
          // readString on the stub side.
          _data.writeString(operations);
          remote.transact(Stub.TRANSACTION_onPendingOperationsReceived, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onOperationsReceived(com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse pendingOperations) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The presence flag must be written even for null, because the stub always reads one int
          // before deciding whether to read the object.
          if (pendingOperations != null) {
            _data.writeInt(1);
            pendingOperations.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          remote.transact(Stub.TRANSACTION_onOperationsReceived, _data, _reply, 0);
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
          // Example: a null failure with a non-null cause writes the token, 0, 1 and then the
          // cause's fields. The stub reads back 0 as a null failure and 1 as a cause that follows.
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
      @Override public void onTimeOut() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_onTimeOut, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes run from FIRST_CALL_TRANSACTION (1) to 5, in declaration order: onStarted 1,
     * onPendingOperationsReceived 2, onOperationsReceived 3, onError 4 and onTimeOut 5. Both
     * processes must use the same numbers, so changing the order of these methods changes the wire
     * protocol.
     */
    static final int TRANSACTION_onStarted = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onPendingOperationsReceived = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onOperationsReceived = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_onError = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_onTimeOut = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
  }
  void onStarted() throws android.os.RemoteException;
  void onPendingOperationsReceived(String operations) throws android.os.RemoteException;
  void onOperationsReceived(com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse pendingOperations) throws android.os.RemoteException;
  void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException;
  void onTimeOut() throws android.os.RemoteException;
}
