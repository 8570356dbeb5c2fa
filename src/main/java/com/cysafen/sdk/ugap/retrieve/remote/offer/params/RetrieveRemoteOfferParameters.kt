/*
 * Holds the inputs for fetching a remote offer (source type, offer type and an optional NFC tag)
 * on top of the timeout inherited from EntrypointParameters, and carries them between components
 * as a Parcelable. Values enter through the direct constructor or are rebuilt from a Parcel, so
 * writeToParcel and the Parcel constructor must keep the same field order. verifyEntryPoints is
 * the check on these values.
 */
package com.cysafen.sdk.ugap.retrieve.remote.offer.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 * Entry points parameters for retrieving a remote offer.
 */
class RetrieveRemoteOfferParameters : EntrypointParameters, Parcelable {
    //-------------------------------
    // Properties
    //-------------------------------

    lateinit var sourceType: SourceType
    lateinit var offerType: OfferType
    var tag: Tag? = null

    //-------------------------------
    // Constructor
    //-------------------------------

    constructor(parcel: Parcel) : super(EntrypointsTimeouts.READ) {
        // The superclass starts with the READ timeout and the parceled value then replaces it.
        // Fields are read in the order writeToParcel wrote them (timeOut, offerType, sourceType,
        // tag), and swapping any two would misread the stream.
        timeOut = parcel.readInt()
        // The non-null assertion throws NullPointerException if the parcel held null for this
        // required type.
        offerType = parcel.readParcelable(OfferType::class.java.classLoader)!!
        sourceType = parcel.readParcelable(SourceType::class.java.classLoader)!!
        tag = parcel.readParcelable(Tag::class.java.classLoader)
    }

    /**
     * Constructor.
     * @param sourceType - [in] Source type for the remote offer.
     * @param offerType - [in] Type of the remote offer.
     * @param tag - [in] [Tag] instance, may be null.
     */
    constructor(sourceType: SourceType, offerType: OfferType, tag: Tag?) : super(EntrypointsTimeouts.READ) {
        this.sourceType = sourceType
        this.offerType = offerType
        this.tag = tag
    }

    //-------------------------------
    // Logging and verification
    //-------------------------------

    fun log() {
        UGAPLogger.info("RetrieveRemoteOfferParameters.timeOut = $timeOut")
        UGAPLogger.info("RetrieveRemoteOfferParameters.sourceType = ${sourceType.name}")
        UGAPLogger.info("RetrieveRemoteOfferParameters.tag = ${tag.toString()}")
    }

    /**
     * Only the timeout and the source type are checked; offerType and tag pass through unverified.
     */
    override fun verifyEntryPoints(): Boolean {
        return (verifyTimeOut()
                && verifySourceType(sourceType))
    }

    //-------------------------------
    // Override from Parcelable
    //-------------------------------

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(timeOut)
        parcel.writeParcelable(offerType, 1)
        parcel.writeParcelable(sourceType, 1)
        parcel.writeParcelable(tag, 1)
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<RetrieveRemoteOfferParameters> {
        override fun createFromParcel(parcel: Parcel): RetrieveRemoteOfferParameters {
            return RetrieveRemoteOfferParameters(parcel)
        }

        override fun newArray(size: Int): Array<RetrieveRemoteOfferParameters?> {
            return arrayOfNulls(size)
        }
    }
}
