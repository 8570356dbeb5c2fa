/*
 * Holds the result of a pending-operations request. Gson fills it from JSON through the serialized
 * names, and it can be passed on as Serializable or through a Parcel, where CREATOR builds
 * instances with the Parcel constructor.
 */
package com.cysafen.sdk.ugap.retrieve.pending.operations.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * <p>Result after requesting pending operations</p>
 *
 * */
open class RetrievePendingOperationsResponse() : Serializable,
    Parcelable {

    constructor(parcel: Parcel) : this() {

    }

    /**
     * Gson fills this from the JSON key pendingOperationTypeList rather than from a key matching
     * the property name.
     */
    @SerializedName("pendingOperationTypeList")
    var contentEnvironment: ArrayList<String>? = null

    @SerializedName("operationId")
    var operationId: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it as the creator; newArray
     * returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RetrievePendingOperationsResponse> {
        override fun createFromParcel(parcel: Parcel): RetrievePendingOperationsResponse {
            return RetrievePendingOperationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RetrievePendingOperationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
