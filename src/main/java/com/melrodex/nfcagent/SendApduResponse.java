/*
 * Carries the result of sending APDUs across a Parcel: an int error code and a list of Apdu
 * objects. writeToParcel writes the error and then the list, the Parcel constructor reads them
 * back in that same order, and CREATOR uses that constructor to rebuild instances on the receiving
 * side.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendApduResponse implements Parcelable{

    private int error;

	private List<Apdu> apdus;

    public static final Creator<SendApduResponse> CREATOR = new Creator<SendApduResponse>() {
        @Override
        public SendApduResponse createFromParcel(Parcel in) {
            return new SendApduResponse(in);
        }

        @Override
        public SendApduResponse[] newArray(int size) {
            return new SendApduResponse[size];
        }
    };

    /**
     * Leaves apdus null; the list constructor likewise leaves error at 0.
     */
    public SendApduResponse(int error) {
        this.error = error;
    }

    public SendApduResponse(List<Apdu> apdus)
    {
        this.apdus = apdus;
    }

    public SendApduResponse() {}

    public SendApduResponse(Parcel in) {
        error = in.readInt();
        apdus = in.createTypedArrayList(Apdu.CREATOR);
    }

	public List<Apdu> getApdus()
    {
        return apdus;
    }

    public int getError(){
        return error;
    }

	public void setApdus(List<Apdu> dataList)
    {
        this.apdus = dataList;
    }

    public void setError(int error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, or the int would be read as list data.
        dest.writeInt(error);
        dest.writeTypedList(apdus);
    }
}
