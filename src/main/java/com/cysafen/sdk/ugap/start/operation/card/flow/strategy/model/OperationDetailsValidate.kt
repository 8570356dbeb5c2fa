/*
 * Holds an operation's status, card id and descriptor list, with Gson filling each property from
 * the JSON key named in its annotation. Every constructor first runs the no-arg one, which sets
 * all three fields to null; the three-argument constructor then assigns them. Parcelable support
 * carries no data: writeToParcel writes nothing and the Parcel constructor ignores its argument,
 * so an instance rebuilt from a Parcel has all fields null.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OperationDetailsValidate : Serializable, Parcelable {
    @SerializedName("operationStatus")
    var operationStatus: String?

    @SerializedName("cardId")
    var cardId: String?

    @SerializedName("operationDescriptors")
    var operationDescriptors: ArrayList<OperationDescriptorValidate>?

    constructor(
        operationStatus: String?,
        cardId: String?,
        operationDescriptors: ArrayList<OperationDescriptorValidate>?
    ) : this() {
        this.operationStatus = operationStatus
        this.cardId = cardId
        this.operationDescriptors = operationDescriptors
    }

    override fun toString(): String {
        return "OperationDetails(operationStatus='$operationStatus', cardId='$cardId', operationDescriptors='$operationDescriptors)"
    }

    constructor() {
        operationStatus = null
        cardId = null
        operationDescriptors = null
    }

    constructor(parcel: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Android's Parcelable machinery looks up this CREATOR companion by name; it rebuilds
     * instances through the Parcel constructor and creates arrays with null slots.
     */
    companion object CREATOR : Parcelable.Creator<OperationDetailsValidate> {
        override fun createFromParcel(parcel: Parcel): OperationDetailsValidate {
            return OperationDetailsValidate(parcel)
        }

        override fun newArray(size: Int): Array<OperationDetailsValidate?> {
            return arrayOfNulls(size)
        }
    }
}
