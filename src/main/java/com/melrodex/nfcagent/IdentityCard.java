/*
 * Carries the agent's package name and certificate bytes across a binder. writeToParcel writes the
 * string, then the byte array. CREATOR reads them back in that order into a new instance.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/** The identity the NFC agent presents: its package and its signed certificate. */
public class IdentityCard implements Parcelable {
    private final String packageName;
    /**
     * Held as given, not copied. The class has no getters, so only writeToParcel reads either
     * field.
     */
    private final byte[] certificate;

    public static final Creator<IdentityCard> CREATOR = new Creator<IdentityCard>() {
        @Override
        public IdentityCard createFromParcel(Parcel in) {
            return new IdentityCard(in.readString(), in.createByteArray());
        }

        @Override
        public IdentityCard[] newArray(int size) {
            return new IdentityCard[size];
        }
    };

    public IdentityCard(String packageName, byte[] certificate) {
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeByteArray(certificate);
    }
}
