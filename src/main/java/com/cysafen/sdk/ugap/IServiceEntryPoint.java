/*
 * Defines a Binder IPC contract through which a client process drives an SDK service. The calls
 * cover initialisation, choosing an applet, reading or dumping a card, fetching offers, refundable
 * products and pending operations, starting load or refund operations, and querying status and
 * info. A client turns the service's IBinder into this interface with Stub.asInterface. In the
 * same process it gets the service object itself; otherwise it gets a Proxy that writes each call
 * into a Parcel under a numbered transaction code. On the service side Stub.onTransact reads the
 * Parcel back in the same order, rebuilds parameters and callback interfaces, and calls the
 * abstract method a subclass implements. Proxy and Stub must agree on transaction numbers and
 * Parcel field order, and a single static fallback implementation may be installed for calls the
 * remote side does not recognise.
 */
package com.cysafen.sdk.ugap;

import com.cysafen.sdk.ugap.common.HCENotificationListener;

/**
 * Extending IInterface obliges every implementation to supply asBinder, which is how callers reach
 * the underlying Binder. Every method except getCalypsoId returns void and hands the service a
 * callback interface instead of a result.
 */
public interface IServiceEntryPoint extends android.os.IInterface
{
  /** Default implementation for IServiceEntryPoint. */
  class Default implements IServiceEntryPoint
  {
    /**
     * Every method in Default has an empty body, so any call on it is a silent no-op and never
     * throws.
     */
    @Override public void initSDK(com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters parameters, com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void setActiveApplet(com.cysafen.sdk.ugap.applet.params.SetAppletParameters parameters, com.cysafen.sdk.ugap.applet.callback.SetAppletCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void getActiveApplet(com.cysafen.sdk.ugap.applet.callback.GetAppletCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void startReading(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.reading.card.callback.ReadCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void startDump(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.dump.card.callback.DumpCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void retrieveRemoteOffer(com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void retrieveRefundableProducts(com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters parameters, com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void retrievePendingOperations(com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters parameters, com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void startLoadOperation(com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void startRefundOperation(com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException
    {
    }
    @Override public long getCalypsoId(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters) throws android.os.RemoteException
    {
      // The only non-void method in Default, so it needs a value and returns 0 rather than reading
      // anything.
      return 0L;
    }
    @Override public void getStatus(com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters parameters, com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void getInfo(com.cysafen.sdk.ugap.info.get.params.GetInfoParameters parameters, com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void setSdkReadyListener(com.cysafen.sdk.ugap.initialisation.SdkReadinessListener callback) throws android.os.RemoteException
    {
    }
    @Override public void setHCENotificationListener(HCENotificationListener callback) throws android.os.RemoteException
    {
    }
    @Override public void resetSdk(com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback callback) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returning null means a Default instance has no Binder of its own, so it cannot be written
      // into a Parcel as a live object.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.IServiceEntryPoint
  {
    /**
     * The interface token. Proxy writes it first into every request, onTransact checks it with
     * enforceInterface, and attachInterface and queryLocalInterface key the local lookup on it.
     * Both sides must use exactly the same string.
     */
    private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.IServiceEntryPoint";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface find it later, so a
      // same-process caller of asInterface gets this object back and skips Parcel marshalling
      // entirely.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.cysafen.sdk.ugap.IServiceEntryPoint interface,
     * generating a proxy if needed.
     */
    public static com.cysafen.sdk.ugap.IServiceEntryPoint asInterface(android.os.IBinder obj)
    {
      // A null binder, for example before a service connection exists, maps to a null interface
      // instead of a Proxy wrapping null.
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface returns a non-null value only when the binder is a local object
      // attached under this descriptor, which is the same-process case.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof check keeps a local object registered under the same descriptor but of
      // another type from being cast wrongly.
      if (((iin!=null)&&(iin instanceof com.cysafen.sdk.ugap.IServiceEntryPoint))) {
        return ((com.cysafen.sdk.ugap.IServiceEntryPoint)iin);
      }
      // Any other binder is treated as remote. A new Proxy is built on each call; Proxy instances
      // hold nothing but the binder, and the static defaultImpl is shared by all of them.
      return new com.cysafen.sdk.ugap.IServiceEntryPoint.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      // A Stub is its own Binder, so this is the object a client sees when the Stub is sent across
      // a process boundary.
      return this;
    }
    /**
     * Runs in the service process for each incoming call. Each case must read fields in exactly
     * the order the matching Proxy method wrote them, and every recognised code returns true.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Framework query for the interface name. It answers with the descriptor and skips
        // enforceInterface because the caller has not written a token.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_initSDK:
        {
          // Reads the token Proxy wrote first and throws SecurityException if it is not this
          // descriptor, so a Parcel meant for another interface is rejected before any fields are
          // read.
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters _arg0;
          // The int is a presence flag written by Proxy: 1 means a Parcelable body follows, 0
          // means the caller passed null. For example, initSDK(null, cb) writes 0, so _arg0 stays
          // null and createFromParcel is never called.
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback _arg1;
          // The callback travels as a binder and is rebuilt here. A null binder gives a null
          // callback through the null check in asInterface, and a callback living in this same
          // process comes back as its own object.
          _arg1 = com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback.Stub.asInterface(data.readStrongBinder());
          // The implementation runs synchronously on the binder thread handling this transaction;
          // the client's transact call stays blocked until this returns.
          this.initSDK(_arg0, _arg1);
          // Writes the success header that Proxy's readException consumes. It has to come before
          // any result value, because the client reads the header first.
          reply.writeNoException();
          return true;
        }
        // Same layout as initSDK: token, presence flag with optional parameters, then one callback
        // binder.
        case TRANSACTION_setActiveApplet:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.applet.params.SetAppletParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.applet.params.SetAppletParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.applet.callback.SetAppletCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.applet.callback.SetAppletCallback.Stub.asInterface(data.readStrongBinder());
          this.setActiveApplet(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Takes only a callback, so no presence flag is read. Reading a flag here would consume
        // the binder slot and misalign the Parcel.
        case TRANSACTION_getActiveApplet:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.applet.callback.GetAppletCallback _arg0;
          _arg0 = com.cysafen.sdk.ugap.applet.callback.GetAppletCallback.Stub.asInterface(data.readStrongBinder());
          this.getActiveApplet(_arg0);
          reply.writeNoException();
          return true;
        }
        // Flag, optional read parameters, then a read callback binder, matching
        // Proxy.startReading.
        case TRANSACTION_startReading:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.reading.card.params.ReadParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.reading.card.params.ReadParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.reading.card.callback.ReadCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.reading.card.callback.ReadCallback.Stub.asInterface(data.readStrongBinder());
          this.startReading(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Uses the same parameter type as startReading and getCalypsoId but a different callback
        // type, so only the transaction code tells these calls apart.
        case TRANSACTION_startDump:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.reading.card.params.ReadParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.reading.card.params.ReadParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.dump.card.callback.DumpCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.dump.card.callback.DumpCallback.Stub.asInterface(data.readStrongBinder());
          this.startDump(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Flag, optional offer parameters, then a callback binder, matching
        // Proxy.retrieveRemoteOffer field for field.
        case TRANSACTION_retrieveRemoteOffer:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback.Stub.asInterface(data.readStrongBinder());
          this.retrieveRemoteOffer(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Same flag-then-binder layout for the refundable-products query.
        case TRANSACTION_retrieveRefundableProducts:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback.Stub.asInterface(data.readStrongBinder());
          this.retrieveRefundableProducts(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Same flag-then-binder layout for the pending-operations query.
        case TRANSACTION_retrievePendingOperations:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback.Stub.asInterface(data.readStrongBinder());
          this.retrievePendingOperations(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Load requests use OperationParameters, while the refund case below uses
        // RefundOperationParameters; both share the OperationCallback type.
        case TRANSACTION_startLoadOperation:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback.Stub.asInterface(data.readStrongBinder());
          this.startLoadOperation(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // The refund parameters Parcelable must read exactly what its writeToParcel wrote, because
        // the callback binder is read straight after it.
        case TRANSACTION_startRefundOperation:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback.Stub.asInterface(data.readStrongBinder());
          this.startRefundOperation(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // The only transaction with a direct result and no callback binder.
        case TRANSACTION_getCalypsoId:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.reading.card.params.ReadParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.reading.card.params.ReadParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          // The result comes from the implementation while the call is still in progress, so the
          // client blocks for as long as this takes.
          long _result = this.getCalypsoId(_arg0);
          reply.writeNoException();
          // The long goes after the no-exception header because Proxy.getCalypsoId calls
          // readException before readLong. Swapping these two writes would make the client read
          // the wrong data.
          reply.writeLong(_result);
          return true;
        }
        // Flag, optional status parameters, then a callback binder.
        case TRANSACTION_getStatus:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback.Stub.asInterface(data.readStrongBinder());
          this.getStatus(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Flag, optional info parameters, then a callback binder.
        case TRANSACTION_getInfo:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.info.get.params.GetInfoParameters _arg0;
          if ((0!=data.readInt())) {
            _arg0 = com.cysafen.sdk.ugap.info.get.params.GetInfoParameters.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback _arg1;
          _arg1 = com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback.Stub.asInterface(data.readStrongBinder());
          this.getInfo(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Listener registration carries only a binder and no presence flag, like getActiveApplet
        // and resetSdk.
        case TRANSACTION_setSdkReadyListener:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.initialisation.SdkReadinessListener _arg0;
          _arg0 = com.cysafen.sdk.ugap.initialisation.SdkReadinessListener.Stub.asInterface(data.readStrongBinder());
          this.setSdkReadyListener(_arg0);
          reply.writeNoException();
          return true;
        }
        // Same binder-only layout; a null binder from the client arrives here as a null listener.
        case TRANSACTION_setHCENotificationListener:
        {
          data.enforceInterface(descriptor);
          HCENotificationListener _arg0;
          _arg0 = HCENotificationListener.Stub.asInterface(data.readStrongBinder());
          this.setHCENotificationListener(_arg0);
          reply.writeNoException();
          return true;
        }
        // Binder-only request; the implementation is given only the callback.
        case TRANSACTION_resetSdk:
        {
          data.enforceInterface(descriptor);
          com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback _arg0;
          _arg0 = com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback.Stub.asInterface(data.readStrongBinder());
          this.resetSdk(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unrecognised codes go to Binder.onTransact, which handles framework-level codes and
          // returns false for the rest. The Proxy checks the boolean result of transact to decide
          // on the default-implementation fallback.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    public static class Proxy implements com.cysafen.sdk.ugap.IServiceEntryPoint
    {
      /**
       * Static, so one fallback is shared by every Proxy in the process. It is meant to be
       * assigned through setDefaultImpl, which allows only one assignment.
       */
      public static com.cysafen.sdk.ugap.IServiceEntryPoint defaultImpl;
      /**
       * The remote binder that every transact call goes through; asBinder hands this same object
       * back.
       */
      public android.os.IBinder binder;
      public Proxy(android.os.IBinder remote)
      {
        binder = remote;
      }
      @Override
      public android.os.IBinder asBinder()
      {
        return binder;
      }
      public String getInterfaceDescriptor()
      {
        // Gives the same string that each request carries as its interface token.
        return DESCRIPTOR;
      }
      /**
       * Parcel layout: token, presence flag (1 or 0), the parameters if present, then the callback
       * binder or null. onTransact reads the same sequence for TRANSACTION_initSDK.
       */
      @Override public void initSDK(com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters parameters, com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback callback) throws android.os.RemoteException
      {
        // Parcels come from a shared pool and must be handed back with recycle. The finally block
        // does this on every path, including the early fallback return and thrown exceptions.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // Must be written first because onTransact starts each case with enforceInterface, which
          // reads the token before any argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          // The flag lets a null argument cross the process boundary: the service sees 0 and
          // rebuilds null instead of calling createFromParcel.
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // A null callback is sent as a null binder, and the service-side asInterface turns it
          // back into null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          // Flags 0 makes this a two-way call: the thread blocks until the service's onTransact
          // finishes and _reply is filled.
          boolean _status = binder.transact(Stub.TRANSACTION_initSDK, _data, _reply, 0);
          // A false status means the remote did not recognise the code. Only then, and only if a
          // fallback is installed, does the call go to the default implementation; otherwise it
          // goes on to readException.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().initSDK(parameters, callback);
            return;
          }
          // Reads the header written by writeNoException, or rethrows an exception the service
          // reported in the reply.
          _reply.readException();
        }
        finally {
          // Recycling both Parcels in finally returns them to the pool even when readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same flag, parameters and binder sequence as initSDK, under TRANSACTION_setActiveApplet.
       */
      @Override public void setActiveApplet(com.cysafen.sdk.ugap.applet.params.SetAppletParameters parameters, com.cysafen.sdk.ugap.applet.callback.SetAppletCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_setActiveApplet, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setActiveApplet(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes no presence flag because there are no parameters, matching the binder-only read in
       * onTransact.
       */
      @Override public void getActiveApplet(com.cysafen.sdk.ugap.applet.callback.GetAppletCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Without parameters the callback binder directly follows the interface token.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_getActiveApplet, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().getActiveApplet(callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends the read parameters and callback; the call returns once the service's startReading
       * has returned.
       */
      @Override public void startReading(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.reading.card.callback.ReadCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_startReading, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startReading(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same Parcel layout as startReading; only the transaction code and callback type differ.
       */
      @Override public void startDump(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.dump.card.callback.DumpCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_startDump, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startDump(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Flag, parameters and binder under TRANSACTION_retrieveRemoteOffer; a false transact status
       * falls through to readException when no fallback is set.
       */
      @Override public void retrieveRemoteOffer(com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_retrieveRemoteOffer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().retrieveRemoteOffer(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same request layout for the refundable-products query.
       */
      @Override public void retrieveRefundableProducts(com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters parameters, com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_retrieveRefundableProducts, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().retrieveRefundableProducts(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same request layout for the pending-operations query.
       */
      @Override public void retrievePendingOperations(com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters parameters, com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_retrievePendingOperations, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().retrievePendingOperations(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends OperationParameters under TRANSACTION_startLoadOperation, with an OperationCallback
       * binder.
       */
      @Override public void startLoadOperation(com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_startLoadOperation, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startLoadOperation(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends RefundOperationParameters under a separate code from load, though both take the same
       * callback type.
       */
      @Override public void startRefundOperation(com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_startRefundOperation, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startRefundOperation(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * The only Proxy method that reads a value back and sends no callback binder.
       */
      @Override public long getCalypsoId(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        // Declared outside the try so it can be returned after finally has recycled both Parcels.
        long _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = binder.transact(Stub.TRANSACTION_getCalypsoId, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // The fallback's value is returned from inside the try; finally still recycles the
            // Parcels before the method exits.
            return getDefaultImpl().getCalypsoId(parameters);
          }
          // If the service reported an exception, this throws and readLong is never reached.
          _reply.readException();
          // Reads the single long that the service wrote after its no-exception header.
          _result = _reply.readLong();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Flag, optional status parameters, then a callback binder under TRANSACTION_getStatus.
       */
      @Override public void getStatus(com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters parameters, com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_getStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().getStatus(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Flag, optional info parameters, then a callback binder under TRANSACTION_getInfo.
       */
      @Override public void getInfo(com.cysafen.sdk.ugap.info.get.params.GetInfoParameters parameters, com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((parameters!=null)) {
            _data.writeInt(1);
            parameters.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_getInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().getInfo(parameters, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Token then listener binder, with no flag, matching the TRANSACTION_setSdkReadyListener
       * case.
       */
      @Override public void setSdkReadyListener(com.cysafen.sdk.ugap.initialisation.SdkReadinessListener callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_setSdkReadyListener, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setSdkReadyListener(callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Token then listener binder; passing null sends a null binder, so the service receives a
       * null listener.
       */
      @Override public void setHCENotificationListener(HCENotificationListener callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_setHCENotificationListener, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setHCENotificationListener(callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Token then callback binder under the last transaction code.
       */
      @Override public void resetSdk(com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = binder.transact(Stub.TRANSACTION_resetSdk, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().resetSdk(callback);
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
     * Codes count up from FIRST_CALL_TRANSACTION, which is 1, in method order; initSDK is 1 and
     * getCalypsoId is 1 + 10 = 11. These numbers are the wire protocol, so reordering or inserting
     * a method shifts every later code, and a client and service built from different orders would
     * dispatch to the wrong method.
     */
    public static final int TRANSACTION_initSDK = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static final int TRANSACTION_setActiveApplet = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static final int TRANSACTION_getActiveApplet = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    public static final int TRANSACTION_startReading = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    public static final int TRANSACTION_startDump = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    public static final int TRANSACTION_retrieveRemoteOffer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    public static final int TRANSACTION_retrieveRefundableProducts = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    public static final int TRANSACTION_retrievePendingOperations = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    public static final int TRANSACTION_startLoadOperation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    public static final int TRANSACTION_startRefundOperation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    public static final int TRANSACTION_getCalypsoId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    public static final int TRANSACTION_getStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    public static final int TRANSACTION_getInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    public static final int TRANSACTION_setSdkReadyListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    public static final int TRANSACTION_setHCENotificationListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    /**
     * The last code, 1 + 15 = 16, giving sixteen transactions in all.
     */
    public static final int TRANSACTION_resetSdk = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    /**
     * Example: setDefaultImpl(null) with nothing set returns false and changes nothing;
     * setDefaultImpl(a) then returns true; any later call, even with null, throws
     * IllegalStateException.
     */
    public static boolean setDefaultImpl(com.cysafen.sdk.ugap.IServiceEntryPoint impl) {
      // Only one default implementation may be set.
      if (Stub.Proxy.defaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Stub.Proxy.defaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Read by every Proxy method after a false transact; it returns null until setDefaultImpl
     * succeeds.
     */
    public static com.cysafen.sdk.ugap.IServiceEntryPoint getDefaultImpl() {
      return Stub.Proxy.defaultImpl;
    }
  }
  /**
   * Each method below can throw RemoteException when called through a Proxy, for example if the
   * service process has died.
   */
  public void initSDK(com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters parameters, com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback callback) throws android.os.RemoteException;
  public void setActiveApplet(com.cysafen.sdk.ugap.applet.params.SetAppletParameters parameters, com.cysafen.sdk.ugap.applet.callback.SetAppletCallback callback) throws android.os.RemoteException;
  public void getActiveApplet(com.cysafen.sdk.ugap.applet.callback.GetAppletCallback callback) throws android.os.RemoteException;
  public void startReading(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.reading.card.callback.ReadCallback callback) throws android.os.RemoteException;
  public void startDump(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters, com.cysafen.sdk.ugap.dump.card.callback.DumpCallback callback) throws android.os.RemoteException;
  public void retrieveRemoteOffer(com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback callback) throws android.os.RemoteException;
  public void retrieveRefundableProducts(com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters parameters, com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback callback) throws android.os.RemoteException;
  public void retrievePendingOperations(com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters parameters, com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback callback) throws android.os.RemoteException;
  public void startLoadOperation(com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException;
  public void startRefundOperation(com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters parameters, com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback callback) throws android.os.RemoteException;
  /**
   * The only synchronous query: the caller blocks until the service returns the long.
   */
  public long getCalypsoId(com.cysafen.sdk.ugap.reading.card.params.ReadParameters parameters) throws android.os.RemoteException;
  public void getStatus(com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters parameters, com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback callback) throws android.os.RemoteException;
  public void getInfo(com.cysafen.sdk.ugap.info.get.params.GetInfoParameters parameters, com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback callback) throws android.os.RemoteException;
  /**
   * Listener setters take only a binder and carry no parameters.
   */
  public void setSdkReadyListener(com.cysafen.sdk.ugap.initialisation.SdkReadinessListener callback) throws android.os.RemoteException;
  public void setHCENotificationListener(HCENotificationListener callback) throws android.os.RemoteException;
  public void resetSdk(com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback callback) throws android.os.RemoteException;
}
