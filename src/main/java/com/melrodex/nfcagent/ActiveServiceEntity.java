/*
 * Carries an active service's sale details across a binder. writeToParcel writes the fields in one
 * fixed order and CREATOR reads them back in that same order, so adding or moving a field means
 * changing both together. Dates travel as epoch milliseconds.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/** The ticket or pass a service declares active on its instance. */
public class ActiveServiceEntity implements Parcelable {
    public String sn;
    public double price;
    public String currency;
    public Date startDate;
    public Date endDate;
    public String persoProfile;
    public String category;
    public String seId;

    public static final Creator<ActiveServiceEntity> CREATOR = new Creator<ActiveServiceEntity>() {
        @Override
        public ActiveServiceEntity createFromParcel(Parcel in) {
            ActiveServiceEntity entity = new ActiveServiceEntity();
            entity.sn = in.readString();
            entity.price = in.readDouble();
            entity.currency = in.readString();
            // A negative long read back becomes a null date; this matches writeToParcel, which
            // writes -1 for a missing date.
            long start = in.readLong();
            entity.startDate = start < 0 ? null : new Date(start);
            long end = in.readLong();
            entity.endDate = end < 0 ? null : new Date(end);
            entity.persoProfile = in.readString();
            entity.category = in.readString();
            entity.seId = in.readString();
            return entity;
        }

        @Override
        public ActiveServiceEntity[] newArray(int size) {
            return new ActiveServiceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings, a double and longs, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sn);
        dest.writeDouble(price);
        dest.writeString(currency);
        // For example, a null startDate is written as -1 and comes back as null.
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(endDate == null ? -1 : endDate.getTime());
        dest.writeString(persoProfile);
        dest.writeString(category);
        dest.writeString(seId);
    }
}
