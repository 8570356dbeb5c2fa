/*
 * Holds the result of an HCE request and can be written to and rebuilt from a Parcel. The code is
 * a plain int, so ErrorCode.valueOfCode turns it into its constant, or into null when the code is
 * unknown.
 */
package com.selbevia.libhce.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to an HCE request: an ErrorCode code, its description and a payload (JSON).
 */
public class SdkResponse implements Parcelable {
    private int code;
    private String description;
    private String payload;

    public SdkResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int, then the two strings. Changing one
     * order without the other shifts every field.
     */
    protected SdkResponse(Parcel in) {
        code = in.readInt();
        description = in.readString();
        payload = in.readString();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(description);
        dest.writeString(payload);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * The platform finds this Creator by name to rebuild instances from a Parcel.
     */
    public static final Creator<SdkResponse> CREATOR = new Creator<SdkResponse>() {
        @Override
        public SdkResponse createFromParcel(Parcel in) {
            return new SdkResponse(in);
        }

        @Override
        public SdkResponse[] newArray(int size) {
            return new SdkResponse[size];
        }
    };
}
