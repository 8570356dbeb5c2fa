/*
 * Holds a code and label pair that Gson fills from the JSON keys "code" and "label", each staying
 * null when absent. As in the operation model, parceling transfers nothing: writeToParcel is empty
 * and the Parcel constructor delegates to the no-arg one, so a Profile read back from a Parcel has
 * both fields null.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Profile : Serializable, Parcelable {
    @SerializedName("code")
    var code: String?

    @SerializedName("label")
    var label: String?

    constructor(code: String?, label: String?) : this() {
        this.code = code
        this.label = label
    }

    constructor() {
        code = null
        label = null
    }

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
