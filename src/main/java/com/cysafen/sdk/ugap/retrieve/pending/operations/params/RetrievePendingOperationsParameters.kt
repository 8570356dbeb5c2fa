package com.cysafen.sdk.ugap.retrieve.pending.operations.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 * Class that holds the parameters for retrieving pending operations.
 * This class extends [EntrypointParameters] and implements [Parcelable].
 * It includes properties for source type, tag, and timeout, and provides methods for
 * logging parameters and verifying parameter validity.
 *
 * @property sourceType The type of the source from which to retrieve pending operations.
 * @property tag The tag associated with the source.
 */
class RetrievePendingOperationsParameters : EntrypointParameters, Parcelable {

    var sourceType: SourceType
    var tag: Tag?

    constructor(sourceType: SourceType, tag: Tag?) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.tag = tag
    }

    /**
     * Parcel constructor: the READ default from super is replaced by the parcelled timeout, and
     * the fields are read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        this.timeOut = parcel.readInt()
        // sourceType must be present in the parcel; a null read here throws a
        // NullPointerException.
        this.sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        this.tag = parcel.readParcelable(ClassLoader.getSystemClassLoader())
    }

    /**
     * Valid only when both the timeout and the source type pass; the tag is not checked and may be
     * null.
     */
    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() &&
                verifySourceType(sourceType)
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, so this
     * companion name must stay.
     */
    companion object CREATOR : Parcelable.Creator<RetrievePendingOperationsParameters> {
        override fun createFromParcel(parcel: Parcel): RetrievePendingOperationsParameters {
            return RetrievePendingOperationsParameters(parcel)
        }

        override fun newArray(size: Int): Array<RetrievePendingOperationsParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order timeout, sourceType, tag must match what the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(
            sourceType,
            Parcelable.PARCELABLE_WRITE_RETURN_VALUE
        )
        parcel.writeParcelable(
            tag,
            Parcelable.PARCELABLE_WRITE_RETURN_VALUE
        )
    }

    /**
     * Logs the parameters for debugging purposes
     */
    fun log() {
        UGAPLogger.info("RetrievePendingOperationsParameters.timeOut = $timeOut")
        UGAPLogger.info("RetrievePendingOperationsParameters.sourceType = ${sourceType.name}")
        UGAPLogger.info("RetrievePendingOperationsParameters.tag = $tag")
    }

}
