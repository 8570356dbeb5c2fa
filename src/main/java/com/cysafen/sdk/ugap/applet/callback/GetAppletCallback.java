/*
 * Defines a binder interface with three callbacks: onSuccess with an optional SourceType, onError
 * with an optional Failure and Cause, and onTimeOut. A caller holding an IBinder goes through
 * Stub.asInterface, which returns either the local Stub itself or a proxy that writes each call
 * into a Parcel and sends it with transact. On the receiving side, Stub.onTransact reads the same
 * Parcel layout and calls the matching abstract method. A static default instance, installable
 * once, takes calls for which transact returns false.
 */
package com.cysafen.sdk.ugap.applet.callback;

import android.os.IInterface;

public interface GetAppletCallback extends android.os.IInterface
{
  /** Default implementation for GetAppletCallback. */
  public static class Default implements com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
  {
    @Override public void onSuccess(com.cysafen.sdk.ugap.common.entrypoint.SourceType sourceType) throws android.os.RemoteException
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
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements GetAppletCallback
  {
    /**
     * Every proxy call writes this string as its interface token, and enforceInterface checks it
     * on receipt, so both sides must use the same string.
     */
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.applet.callback.GetAppletCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface on this binder return the stub itself
      // to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.cysafen.sdk.ugap.applet.callback.GetAppletCallback interface,
     * generating a proxy if needed.
     */
    public static GetAppletCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
          return null;
      }
      // A non-null local interface means the binder lives in this process, so calls go straight to
      // the object with no Parcel marshalling.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof GetAppletCallback))) {
          return ((GetAppletCallback)iin);
      }
      // Any other binder is wrapped in a proxy that marshals each call.
      return new GetAppletCallback.Stub.GetAppletCallbackProxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      //noinspection SimplifiableIfStatement
      switch (code)
      {
        // This is the framework's query for the descriptor, and it is answered without checking a
        // token.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_onSuccess:
        {
          data.enforceInterface(DESCRIPTOR);
          com.cysafen.sdk.ugap.common.entrypoint.SourceType _arg0;
          // Each nullable parcelable is preceded by an int flag: 0 means null, and any other value
          // means the object's fields follow, matching what the proxy writes.
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.common.entrypoint.SourceType.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onSuccess(_arg0);
          // Marks the reply as carrying no exception; the proxy's readException consumes this
          // marker.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onError:
        {
          data.enforceInterface(DESCRIPTOR);
          com.cysafen.sdk.ugap.common.entrypoint.Failure _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.common.entrypoint.Failure.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.common.entrypoint.Cause _arg1;
          // The Cause flag is read only after the Failure data, so this order must mirror the
          // proxy's writes exactly.
          if ((0!=data.readInt())) {
            _arg1 = com.cysafen.sdk.ugap.common.entrypoint.Cause.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onError(_arg0, _arg1);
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
          // Unknown codes go to Binder's own handling, which returns false for them, and that
          // false is what lets the proxy fall back to the default implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    public static class GetAppletCallbackProxy implements com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
    {
      /**
       * Shared by every proxy of this interface, set through setDefaultImpl, and used only when
       * transact returns false.
       */
      public static com.cysafen.sdk.ugap.applet.callback.GetAppletCallback sDefaultImpl;
      public android.os.IBinder remote;
      public GetAppletCallbackProxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return remote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onSuccess(com.cysafen.sdk.ugap.common.entrypoint.SourceType sourceType) throws android.os.RemoteException
      {
        // Parcels come from a pool and go back through recycle in the finally block, even when
        // transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((sourceType!=null)) {
            _data.writeInt(1);
            sourceType.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 make this a two-way call that waits for the reply.
          boolean _status = remote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSuccess(sourceType);
            return;
          }
          // Rethrows an exception the remote side wrote into the reply; otherwise it just consumes
          // the no-exception marker.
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
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Proxy and stub must use the same numbers, so changing one breaks calls between peers built
     * with different values.
     */
    public static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static final int TRANSACTION_onTimeOut = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /**
     * Throws if a default is already set, even when impl is null. A null impl with no default set
     * returns false and installs nothing.
     */
    public static boolean setDefaultImpl(com.cysafen.sdk.ugap.applet.callback.GetAppletCallback impl) {
      // Only one user of this interface can use this function
      // at a time. This is a heuristic to detect if two different
      // users in the same process use this function.
      if (GetAppletCallback.Stub.GetAppletCallbackProxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        GetAppletCallback.Stub.GetAppletCallbackProxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static GetAppletCallback getDefaultImpl() {
      return GetAppletCallback.Stub.GetAppletCallbackProxy.sDefaultImpl;
    }
  }
  /**
   * Called on the receiving side with the SourceType the sender passed, which may be null.
   */
  public void onSuccess(com.cysafen.sdk.ugap.common.entrypoint.SourceType sourceType) throws android.os.RemoteException;
  public void onError(com.cysafen.sdk.ugap.common.entrypoint.Failure failure, com.cysafen.sdk.ugap.common.entrypoint.Cause cause) throws android.os.RemoteException;
  public void onTimeOut() throws android.os.RemoteException;
}
