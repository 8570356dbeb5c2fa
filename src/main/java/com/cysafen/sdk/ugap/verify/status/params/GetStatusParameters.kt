/*
 * Carries a status request's timeout and source types, and lets them be validated, logged and sent
 * through a Parcel. Both constructors start from the GET_STATUS timeout preset, and the Parcel
 * constructor then overwrites timeOut with the value it reads. writeToParcel and the Parcel
 * constructor must keep the same order, the int first and then the list.
 */
package com.cysafen.sdk.ugap.verify.status.params

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class GetStatusParameters : EntrypointParameters, Parcelable {

    var sourceTypes: ArrayList<SourceType>

    constructor(parcel: Parcel) : super(
        EntrypointsTimeouts.GET_STATUS,
    ) {
        timeOut = parcel.readInt()
        // Unchecked cast of the read list; the class loader of SourceType is passed so its
        // elements can be restored.
        sourceTypes = parcel.readArrayList(SourceType::class.java.classLoader) as ArrayList<SourceType>
    }

    constructor(sourceTypes: ArrayList<SourceType>) : super(
        EntrypointsTimeouts.GET_STATUS
    ) {
        this.timeOut = EntrypointsTimeouts.GET_STATUS.timeOut()
        this.sourceTypes = sourceTypes
    }

    fun log() {
        UGAPLogger.info("ReadParameters.timeOut = $timeOut")
        UGAPLogger.info("ReadParameters.sourceTypes = ${sourceTypes.joinToString { it.name }}")
    }

    override fun verifyEntryPoints(): Boolean {
        if (!verifyTimeOut())
            return false
        // True only when every source type passes verifySourceType; an empty list passes, and a
        // failing timeout check returns false before any type is checked.
        return sourceTypes.none { !verifySourceType(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
        parcel.writeList(sourceTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetStatusParameters> {
        override fun createFromParcel(parcel: Parcel): GetStatusParameters {
            return GetStatusParameters(parcel)
        }

        override fun newArray(size: Int): Array<GetStatusParameters?> {
            return arrayOfNulls(size)
        }
    }
}
