/*
 * Holds the eligibility entry point's one setting, its timeout, which starts from the
 * CHECK_ELIGIBILITY default and can be passed between components as a Parcelable.
 */
package com.cysafen.sdk.ugap.eligibility.params

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class EligibilityParameters(
): EntrypointParameters(EntrypointsTimeouts.CHECK_ELIGIBILITY), Parcelable {

    /**
     * Reads back the single int that writeToParcel writes, so any added field must be read and
     * written in the same order.
     */
    constructor(parcel: Parcel) : this() {
        timeOut = parcel.readInt()
    }

    /**
     * Valid only when the inherited timeout check passes.
     */
    override fun verifyEntryPoints(): Boolean = verifyTimeOut()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
    }

    companion object CREATOR : Parcelable.Creator<EligibilityParameters> {
        override fun createFromParcel(parcel: Parcel): EligibilityParameters {
            return EligibilityParameters(parcel)
        }

        override fun newArray(size: Int): Array<EligibilityParameters?> {
            return arrayOfNulls(size)
        }
    }

    fun log() {
        UGAPLogger.info("EligibilityParameters.timeOut = $timeOut")
    }

}
