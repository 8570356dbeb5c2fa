/*
 * Pairs an NfcService with the secure element type holding it and carries both across a binder.
 * writeToParcel sends only the service's id, active flag and AID, plus the SE type's name. CREATOR
 * rebuilds a new NfcService from those values, so any other state of the service does not cross.
 */
package com.melrodex.nfcagent.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An NFC service's instance on one secure element. */
public class NfcServiceInstance implements Parcelable {
    public NfcService service;
    public SeType seType;

    public static final Creator<NfcServiceInstance> CREATOR = new Creator<NfcServiceInstance>() {
        @Override
        public NfcServiceInstance createFromParcel(Parcel in) {
            NfcService service = new NfcService(in.readInt(), in.readInt() == 1);
            service.AID = in.readString();
            return new NfcServiceInstance(service, SeType.fromName(in.readString()));
        }

        @Override
        public NfcServiceInstance[] newArray(int size) {
            return new NfcServiceInstance[size];
        }
    };

    public NfcServiceInstance(NfcService service, SeType seType) {
        this.service = service;
        this.seType = seType;
    }

    /**
     * Copies only the references, so the copy shares its NfcService object with src.
     */
    public NfcServiceInstance(NfcServiceInstance src) {
        this(src.service, src.seType);
    }

    public boolean isHce() {
        return seType == SeType.HCE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(service.id);
        dest.writeInt(service.isActive ? 1 : 0);
        dest.writeString(service.AID);
        // A null SE type is written as a null string; what it reads back as is up to
        // SeType.fromName.
        dest.writeString(seType == null ? null : seType.name());
    }
}
