/*
 * Carries a string map across a binder as a count followed by that many key and value pairs.
 * writeToParcel and CREATOR must keep this layout in step.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** Named values sent with an install or a form, such as "CARD-ID". */
public class FormEntity implements Parcelable {
    private final Map<String, String> values;

    public static final Creator<FormEntity> CREATOR = new Creator<FormEntity>() {
        @Override
        public FormEntity createFromParcel(Parcel in) {
            // A new HashMap is filled, so the order of entries read back need not match the order
            // they were written.
            Map<String, String> values = new HashMap<>();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                values.put(in.readString(), in.readString());
            }
            return new FormEntity(values);
        }

        @Override
        public FormEntity[] newArray(int size) {
            return new FormEntity[size];
        }
    };

    public FormEntity(Map<String, String> values) {
        // The map is held as given, not copied, so later changes the caller makes to it show in
        // what gets written.
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // values must not be null, since size() is called on it directly.
        dest.writeInt(values.size());
        for (Map.Entry<String, String> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
