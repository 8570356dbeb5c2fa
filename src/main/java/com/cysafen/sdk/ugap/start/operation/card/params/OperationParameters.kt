/*
 * Carries the inputs of a start-operation request (source type, operation id and an optional NFC
 * tag) together with the start-operation timeout, and lets them cross process boundaries as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them: timeout, source type, id, tag. verifyEntryPoints chains the inherited checks with
 * short-circuit &&, so the first failing check skips the rest.
 */
package com.cysafen.sdk.ugap.start.operation.card.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class OperationParameters : EntrypointParameters, Parcelable {

    /**
     * Every constructor assigns both fields or throws, so a built instance always has them set.
     */
    lateinit var sourceType: SourceType
    lateinit var operationId: String
    var tag: Tag? = null

    constructor(sourceType: SourceType, operationId: String) : super(EntrypointsTimeouts.START_OPERATION) {
        this.sourceType = sourceType
        this.operationId = operationId
    }

    /**
     * Delegates to the two-argument constructor, so the timeout and required fields are set before
     * the tag.
     */
    constructor(sourceType: SourceType, operationId: String, tag: Tag?) : this(sourceType, operationId) {
        this.tag = tag
    }

    /**
     * Starts from the default timeout and then overwrites it with the parcelled value; a null
     * source type or operation id in the parcel throws NullPointerException through !!.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.START_OPERATION) {
        parcel.readInt().apply { timeOut = this }
        parcel.readParcelable<SourceType>(SourceType::class.java.classLoader).apply {
            sourceType = this!!
        }
        parcel.readString().apply { operationId = this!! }
        // The tag is optional and may have been written as null
        parcel.readParcelable<Tag>(ClassLoader.getSystemClassLoader()).apply {
            tag = this
        }
    }

    fun log() {
        UGAPLogger.apply {
            info("OperationParameters.timeOut = $timeOut")
            info("OperationParameters.sourceType = ${sourceType.name}")
            info("OperationParameters.operationId = $operationId")
            info("OperationParameters.tag = $tag")
        }
    }

    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() && verifySourceType(sourceType) && verifyOperationId(operationId) && verifyNFCTag(tag)
    }

    /**
     * This field order is the parcel format; any change must be mirrored in the parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeOut)
        dest.writeParcelable(sourceType, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        dest.writeString(operationId)
        dest.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OperationParameters> {
        override fun createFromParcel(parcel: Parcel): OperationParameters {
            return OperationParameters(parcel)
        }

        override fun newArray(size: Int): Array<OperationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
