/*
 * Carries only a timeout for the get-info request, defaulting to the GET_VERSIONS value. The
 * timeout crosses process boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, which is currently a single int.
 */
package com.cysafen.sdk.ugap.info.get.params

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 * Parameters object for get informations API
 */
class GetInfoParameters() : EntrypointParameters(EntrypointsTimeouts.GET_VERSIONS),
    Parcelable {

    override fun describeContents() = 0

    fun log() {
        UGAPLogger.info("OperationParameters.timeOut = $timeOut")
    }

    /**
     * Deserializing
     */
    constructor(parcel: Parcel) : this() {
        // Reads back the single int written by writeToParcel.
        timeOut = parcel.readInt()
    }

    /**
     * Serializing
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
    }

    /**
     * Create from
     */
    companion object CREATOR : Parcelable.Creator<GetInfoParameters> {
        override fun createFromParcel(parcel: Parcel): GetInfoParameters {
            return GetInfoParameters(parcel)
        }

        override fun newArray(size: Int): Array<GetInfoParameters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Validation rests only on the timeout check.
     */
    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut()
    }
}
