/*
 * Holds the inputs for a refundable-products read (source type, SAV code and an optional NFC tag)
 * and carries them between processes as a Parcelable. Every constructor starts the timeout at
 * EntrypointsTimeouts.READ, and the parcel constructor then overwrites it with the stored value.
 * writeToParcel and the parcel constructor must keep the same field order. verifyEntryPoints
 * combines the inherited checks into a single result.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 *
 * @property sourceType SourceType
 * @property savCode String
 * @property tag Tag?
 */
class RetrieveRefundableProductsParameters : EntrypointParameters, Parcelable {

    var sourceType: SourceType
    var savCode: String
    var tag: Tag? = null

    /**
     *
     * @param sourceType SourceType
     * @param savCode String
     */
    constructor(sourceType: SourceType, savCode: String): super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.savCode = savCode
    }

    /**
     *
     * @param sourceType SourceType
     * @param savCode String
     * @param tag Tag?
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(sourceType: SourceType, savCode: String, tag: Tag?): this(sourceType, savCode) {
        this.tag = tag
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them: timeOut, sourceType, savCode,
     * tag. If sourceType or savCode comes back null, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel): super(EntrypointsTimeouts.READ) {
        timeOut = parcel.readInt()
        sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        savCode = parcel.readString()!!
        // The tag is optional and may have been written as null
        tag = parcel.readParcelable(ClassLoader.getSystemClassLoader())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the parcel constructor. Changing one without the other shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(sourceType, 1)
        parcel.writeString(savCode)
        parcel.writeParcelable(tag, 1)
    }

    fun log() {
        with(UGAPLogger) {
            info("RetrieveRefundableProductsParameters.timeOut = $timeOut")
            info("RetrieveRefundableProductsParameters.sourceType = ${sourceType.name}")
            info("RetrieveRefundableProductsParameters.savCode = $savCode")
            info("RetrieveRefundableProductsParameters.tag = $tag")
        }
    }

    /**
     * The checks run left to right and stop at the first false. For example, an invalid timeout
     * skips the source type, SAV code and tag checks.
     */
    override fun verifyEntryPoints(): Boolean =
        verifyTimeOut() && verifySourceType(sourceType) && verifySAVCode(savCode) && verifyNFCTag(tag)

    /**
     * The Android framework looks this object up by the name CREATOR when it rebuilds the
     * parameters from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RetrieveRefundableProductsParameters> {
        override fun createFromParcel(parcel: Parcel): RetrieveRefundableProductsParameters {
            return RetrieveRefundableProductsParameters(parcel)
        }

        override fun newArray(size: Int): Array<RetrieveRefundableProductsParameters?> {
            return arrayOfNulls(size)
        }
    }

}
