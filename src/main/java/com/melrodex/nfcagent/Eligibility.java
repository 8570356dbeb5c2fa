/*
 * Wraps the agent's eligibility answer as two ints that cross a binder in a fixed order.
 * writeToParcel writes result then status. createFromParcel hands its two reads to the constructor
 * in that same order, relying on Java evaluating arguments left to right.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/** The agent's eligibility verdict: an eligibility code and the instance's status code. */
public class Eligibility implements Parcelable {
    /**
     * Both fields are final, so an instance never changes after it is built.
     */
    private final int result;
    private final int status;

    public static final Creator<Eligibility> CREATOR = new Creator<Eligibility>() {
        @Override
        public Eligibility createFromParcel(Parcel in) {
            return new Eligibility(in.readInt(), in.readInt());
        }

        @Override
        public Eligibility[] newArray(int size) {
            return new Eligibility[size];
        }
    };

    public Eligibility(int result, int status) {
        this.result = result;
        this.status = status;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeInt(status);
    }
}
