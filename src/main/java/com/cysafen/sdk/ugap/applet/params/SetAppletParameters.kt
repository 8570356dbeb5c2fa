/*
 * Carries the settings used to choose the active applet, a timeout and a source type, and lets
 * Android pass them across processes as a Parcel. Reading must follow the order used in writing:
 * timeOut as an int, then sourceType as a Parcelable.
 */
package com.cysafen.sdk.ugap.applet.params

import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class SetAppletParameters : EntrypointParameters, Parcelable {
    var sourceType: SourceType

    constructor(sourceType: SourceType) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
    }

    /**
     * Starts with the READ timeout only to satisfy the superclass, then overwrites it with the
     * parcelled value; a null sourceType in the parcel throws at the !! cast.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        val readParcelable = parcel.readParcelable<Parcelable>(SourceType::class.java.classLoader)
        sourceType = readParcelable!! as SourceType
    }

    override fun describeContents(): Int {
        return 0
    }

    fun log() {
        UGAPLogger.info("AppletParameters.timeOut = $timeOut")
        UGAPLogger.info("AppletParameters.sourceType = ${sourceType.name}")
    }

    /**
     * Because && short-circuits, sourceType is checked only when the timeout passes.
     */
    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() && verifySourceType(sourceType)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut);
        parcel.writeParcelable(sourceType, 1);
    }

    companion object CREATOR : Parcelable.Creator<SetAppletParameters> {
        override fun createFromParcel(parcel: Parcel): SetAppletParameters {
            return SetAppletParameters(parcel)
        }

        override fun newArray(size: Int): Array<SetAppletParameters?> {
            return arrayOfNulls(size)
        }
    }
}
