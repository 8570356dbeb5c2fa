/*
 * Carries the inputs of a card read (source type, optional NFC tag and refund flag) on top of the
 * READ timeout, and passes them between components as a Parcelable. writeToParcel and the parcel
 * constructor must handle the fields in the same order: timeout, source type, tag, refund flag.
 * Changing one without the other breaks reading.
 */
package com.cysafen.sdk.ugap.reading.card.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class ReadParameters : EntrypointParameters, Parcelable {

    var toRefund: Boolean = false
    /**
     * Every constructor sets this, so log and verifyEntryPoints can read it without an
     * uninitialized-property error.
     */
    lateinit var sourceType: SourceType
    var tag: Tag? = null

    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        // Replaces the default READ timeout set by the super constructor with the value that was
        // written.
        this.timeOut = parcel.readInt()
        // The !! throws if a null source type was parcelled.
        this.sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        this.tag =  parcel.readParcelable(ClassLoader.getSystemClassLoader())
        // writeValue always stores a non-null Boolean here, so the cast succeeds for parcels
        // produced by writeToParcel.
        this.toRefund = parcel.readValue(ClassLoader.getSystemClassLoader()) as Boolean
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun log(){
        UGAPLogger.info("ReadParameters.timeOut = $timeOut")
        UGAPLogger.info("ReadParameters.sourceType = ${sourceType.name}")
        UGAPLogger.info("ReadParameters.tag = ${tag}")
        UGAPLogger.info("ReadParameters.toRefund = ${toRefund}")
    }

    constructor(sourceType: SourceType) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
    }

    constructor(sourceType: SourceType, tag: Tag?) : this(sourceType) {
        this.tag = tag
    }

    /**
     * Chains through the other constructors, so the source type and tag are set before the refund
     * flag.
     */
    constructor(sourceType: SourceType, tag: Tag?, toRefund: Boolean) : this(sourceType, tag) {
        this.toRefund = toRefund
    }

    /**
     * The && chain short-circuits: after the first failing check, the later checks are not run.
     */
    override fun verifyEntryPoints(): Boolean =
        verifyTimeOut() && verifySourceType(sourceType) && verifyNFCTag(tag)

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeValue(toRefund)
    }

    companion object CREATOR : Parcelable.Creator<ReadParameters> {
        override fun createFromParcel(parcel: Parcel): ReadParameters {
            return ReadParameters(parcel)
        }

        override fun newArray(size: Int): Array<ReadParameters?> {
            return arrayOfNulls(size)
        }
    }
}
