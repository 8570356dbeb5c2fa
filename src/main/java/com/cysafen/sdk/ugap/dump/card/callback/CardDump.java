/*
 * Binder interface with no methods of its own, so a card dump crosses processes only as a binder
 * identity. asInterface returns the local Stub when one exists in this process, and otherwise a
 * Proxy that keeps only the remote binder. onTransact handles only the interface query.
 * DumpCallback.onEnded sends a CardDump as a strong binder, and the receiving side rebuilds it
 * with asInterface.
 */
package com.cysafen.sdk.ugap.dump.card.callback;

/**
 * A card dump handed to DumpCallback.onEnded; implementations are plain data objects.
 */
public interface CardDump extends android.os.IInterface {
  /** Default implementation for CardDump: does nothing. */
  class Default implements com.cysafen.sdk.ugap.dump.card.callback.CardDump {
    @Override public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements com.cysafen.sdk.ugap.dump.card.callback.CardDump {
    public static final String DESCRIPTOR = "com.cysafen.sdk.ugap.dump.card.callback.CardDump";
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }
    /** Casts a binder into CardDump, with a proxy when it lives in another process. */
    public static com.cysafen.sdk.ugap.dump.card.callback.CardDump asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof com.cysafen.sdk.ugap.dump.card.callback.CardDump) {
        return (com.cysafen.sdk.ugap.dump.card.callback.CardDump) iin;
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
        // Every other code goes to Binder.onTransact, because this interface defines no calls.
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
    private static class Proxy implements com.cysafen.sdk.ugap.dump.card.callback.CardDump {
      private final android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        // A proxy offers nothing but its binder, so a receiver of a remote dump can pass it on but
        // cannot call anything on it.
        return remote;
      }
    }
  }
}
