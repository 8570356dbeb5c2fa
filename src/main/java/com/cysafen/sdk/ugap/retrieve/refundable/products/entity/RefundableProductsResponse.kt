package com.cysafen.sdk.ugap.retrieve.refundable.products.entity

import android.os.Parcel
import android.os.Parcelable
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Class representing the response containing a list of refundable products.
 * This class holds the list of items that have been identified as refundable.
 *
 * @property refundableItems A list of [RefundableItem] objects, representing the products that can be refunded.
 */
open class RefundableProductsResponse(): Serializable, Parcelable {

    // Nothing is read back from the parcel.
    constructor(parcel: Parcel) : this() {

    }

    /** A list of [RefundableItem] objects, representing the products that can be refunded. */
    @SerializedName("refundableItems")
    var refundableItems: ArrayList<RefundableItem>? = null

    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // refundableItems is not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Because nothing is parcelled, a response rebuilt here always has refundableItems null.
     */
    companion object CREATOR : Parcelable.Creator<RefundableProductsResponse> {
        override fun createFromParcel(parcel: Parcel): RefundableProductsResponse {
            return RefundableProductsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RefundableProductsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
