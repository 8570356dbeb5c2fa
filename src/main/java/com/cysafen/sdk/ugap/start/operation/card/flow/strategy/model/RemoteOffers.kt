/*
 * Wraps the list of product offers found under the products key. It is Serializable and
 * Parcelable, but the Parcelable side carries no data: writeToParcel writes nothing and the parcel
 * constructor reads nothing, so an instance rebuilt from a parcel has products null.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RemoteOffers : Serializable, Parcelable {
    @SerializedName("products")
    var products: ArrayList<ProductOffer>? = null

    constructor() {

    }

    constructor(products: ArrayList<ProductOffer>?) {
        this.products = products
    }

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteOffers> {
        override fun createFromParcel(parcel: Parcel): RemoteOffers {
            return RemoteOffers(parcel)
        }

        override fun newArray(size: Int): Array<RemoteOffers?> {
            return arrayOfNulls(size)
        }
    }
}
