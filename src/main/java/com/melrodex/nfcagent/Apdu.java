package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/** One APDU, command or answer, as exchanged with the NFC agent. */
public class Apdu implements Parcelable {
    private final byte[] byteArray;

    public static final Creator<Apdu> CREATOR = new Creator<Apdu>() {
        @Override
        public Apdu createFromParcel(Parcel in) {
            return new Apdu(in.createByteArray());
        }

        @Override
        public Apdu[] newArray(int size) {
            return new Apdu[size];
        }
    };

    public Apdu(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    /**
     * The bytes of a response APDU (data and status word).
     */
    public byte[] getResponse() {
        return byteArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(byteArray);
    }
}
