/*
 * Carries three result callbacks across binder: onSuccess with no data, onError with an optional
 * Failure and Cause, and onTimeOut. Stub.asInterface hands callers either the local Stub or a
 * SetAppletCallbackProxy. The proxy writes the descriptor token and arguments into a Parcel and
 * calls transact, and Stub.onTransact reads the same layout back and invokes the abstract method.
 * When transact returns false, the proxy passes the call to a static default implementation if one
 * was installed with setDefaultImpl.
 */
package com.cysafen.sdk.ugap.applet.callback;

import android.os.IInterface;

public interface SetAppletCallback extends android.os.IInterface
{
  /** Default implementation for SetAppletCallback. */
  public static class Default implements com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
  {
    @Override public void onSuccess() throws android.os.RemoteException
    {
    }
    @Override public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException
    {
    }
    @Override public void onTimeOut() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // The do-nothing Default is not backed by a binder, so it has no IBinder to return.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements SetAppletCallback
  {
    /**
     * Must equal the string the remote peer uses; enforceInterface rejects any call whose token
     * differs.
     */
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.applet.callback.SetAppletCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.cysafen.sdk.ugap.applet.callback.SetAppletCallback interface,
     * generating a proxy if needed.
     */
    public static SetAppletCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
          return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof SetAppletCallback))) {
          return ((SetAppletCallback)iin);
      }
      return new SetAppletCallback.Stub.SetAppletCallbackProxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Returns true for each code handled here. Each call handler checks the token first, then
     * reads arguments in the order the proxy wrote them.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      //noinspection SimplifiableIfStatement
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_onSuccess:
        {
          data.enforceInterface(DESCRIPTOR);
          // onSuccess carries no arguments, so only the token is read before the call.
          this.onSuccess();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError:
        {
          data.enforceInterface(DESCRIPTOR);
          com.cysafen.sdk.ugap.common.entrypoint.Failure _arg0;
          // A flag of 0 means the sender passed null, and any other value means Failure data
          // follows; the Cause flag comes only after that data.
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.common.entrypoint.Failure.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.common.entrypoint.Cause _arg1;
          if ((0!=data.readInt())) {
            _arg1 = com.cysafen.sdk.ugap.common.entrypoint.Cause.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onError(_arg0, _arg1);
          // If onError throws a runtime exception, this line is skipped and Binder records the
          // exception in the reply instead.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onTimeOut:
        {
          data.enforceInterface(DESCRIPTOR);
          this.onTimeOut();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    public static class SetAppletCallbackProxy implements com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
    {
      /**
       * One default serves all proxies of this interface in the process, kept separate from the
       * GetAppletCallback default.
       */
      public static com.cysafen.sdk.ugap.applet.callback.SetAppletCallback sDefaultImpl;
      public android.os.IBinder remote;
      public SetAppletCallbackProxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // The proxy returns the remote binder it wraps, whereas the Stub returns itself.
        return remote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onSuccess() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 block the caller until the receiver's onTransact finishes and the reply is
          // filled.
          boolean _status = remote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
          // When transact returns false, the call is handed to the default and the reply is never
          // read; with no default installed, the call falls through to readException.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSuccess();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The write order is fixed: token, Failure flag and data, then Cause flag and data,
          // exactly as onTransact reads them.
          if ((failure!=null)) {
            _data.writeInt(1);
            failure.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          if ((cause!=null)) {
            _data.writeInt(1);
            cause.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = remote.transact(Stub.TRANSACTION_onError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onError(failure, cause);
            return;
          }
          // Rethrows a remote exception carried in the reply, so a failure inside the receiver
          // surfaces to this caller.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onTimeOut() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = remote.transact(Stub.TRANSACTION_onTimeOut, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onTimeOut();
            return;
          }
          _reply.readException();
        }
        finally {
          // Both parcels return to the pool whether the call completed, used the default or threw.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Offsets 0 to 2 past FIRST_CALL_TRANSACTION select onSuccess, onError and onTimeOut, and
     * sender and receiver must agree on them.
     */
    public static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static final int TRANSACTION_onTimeOut = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /**
     * A second call throws even with a null argument. A null first argument returns false without
     * installing anything, so a later non-null call still succeeds.
     */
    public static boolean setDefaultImpl(com.cysafen.sdk.ugap.applet.callback.SetAppletCallback impl) {
      // Only one user of this interface can use this function
      // at a time. This is a heuristic to detect if two different
      // users in the same process use this function.
      if (SetAppletCallback.Stub.SetAppletCallbackProxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        SetAppletCallback.Stub.SetAppletCallbackProxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static SetAppletCallback getDefaultImpl() {
      return SetAppletCallback.Stub.SetAppletCallbackProxy.sDefaultImpl;
    }
  }
  /**
   * Receiver-side callbacks; when reached through onTransact in a Stub subclass, they run on a
   * binder thread.
   */
  public void onSuccess() throws android.os.RemoteException;
  public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException;
  public void onTimeOut() throws android.os.RemoteException;
}
