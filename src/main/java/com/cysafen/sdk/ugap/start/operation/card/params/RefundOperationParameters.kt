/*
 * Carries a refund request's source type, operation id, optional NFC tag and a savCode, using the
 * start-operation timeout, and passes them across processes as a Parcelable. Its parcel format is
 * timeout, source type, id, savCode, tag, one string longer than OperationParameters, so the two
 * classes cannot read each other's parcels. operationParameter converts it to a plain
 * OperationParameters for the start flow.
 */
package com.cysafen.sdk.ugap.start.operation.card.params

import android.nfc.Tag
import android.os.Parcel
import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointsTimeouts
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger

class RefundOperationParameters : EntrypointParameters, Parcelable {

    lateinit var sourceType: SourceType
    lateinit var operationId: String
    var tag: Tag? = null
    /**
     * No constructor takes this value, so it stays "15" unless assigned afterwards or read from a
     * parcel.
     */
    var savCode: String = "15"

    /**
     * A null savCode string in the parcel keeps the default "15"; a null source type or operation
     * id throws through !!.
     */
    constructor(parcel: Parcel) : super(EntrypointsTimeouts.START_OPERATION) {
        parcel.readInt().apply { timeOut = this }
        parcel.readParcelable<SourceType>(SourceType::class.java.classLoader).apply {
            sourceType = this!!
        }
        parcel.readString().apply { operationId = this!! }
        // Read in the same order as writeToParcel writes
        parcel.readString()?.let { savCode = it }
        // The tag is optional and may have been written as null
        parcel.readParcelable<Tag>(ClassLoader.getSystemClassLoader()).apply {
            tag = this
        }
    }

    /**
     * Leaves savCode at its default.
     */
    constructor(sourceType: SourceType, operationId: String) : super(EntrypointsTimeouts.START_OPERATION) {
        this.sourceType = sourceType
        this.operationId = operationId
    }

    constructor(sourceType: SourceType, operationId: String, tag: Tag?) : this(sourceType, operationId) {
        this.tag = tag
    }

    fun log() {
        UGAPLogger.apply {
            info("OperationParameters.timeOut = $timeOut")
            info("OperationParameters.sourceType = ${sourceType.name}")
            info("OperationParameters.operationId = $operationId")
            info("OperationParameters.tag = $tag")
        }
    }

    /**
     * The result gets the default start-operation timeout, not this object's timeOut, and carries
     * no savCode.
     */
    fun operationParameter(): OperationParameters {
        return OperationParameters(sourceType, operationId, tag)
    }

    override fun verifyEntryPoints(): Boolean {
        return verifyTimeOut() && verifySourceType(sourceType) && verifyOperationId(operationId) && verifyNFCTag(tag)
    }

    /**
     * savCode sits between operationId and tag; the parcel constructor reads in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeOut)
        dest.writeParcelable(sourceType, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        dest.writeString(operationId)
        dest.writeString(savCode)
        dest.writeParcelable(tag, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundOperationParameters> {
        override fun createFromParcel(parcel: Parcel): RefundOperationParameters {
            return RefundOperationParameters(parcel)
        }

        override fun newArray(size: Int): Array<RefundOperationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
