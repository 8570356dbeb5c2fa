/*
 * Holds an offer version's id and comment as Gson-mapped, serializable strings that stay empty
 * when the JSON lacks them.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class OfferVersion constructor(
    @SerializedName("id") var id: String = "",
    @SerializedName("comment") var comment: String = "",
) : Serializable {

    override fun toString(): String {
        return "OfferVersion(id='$id', comment='$comment')"
    }
}
