/*
 * Holds one card offer as a serializable value and classifies it from its pushed card type and
 * price; pushedCardType is the only mutable field, so both checks reflect its current value.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.common.BradeLiaType
import java.io.Serializable

data class BradeLia(
    val type: BradeLiaType,
    val advantages: List<String>,
    val ageRange: String?,
    val colorHex: String,
    val discount: Discount?,
    val imageUrl: String?,
    val moreInfoLink: Link?,
    val mention: String?,
    val name: String,
    val orderLink: Link?,
    val price: Price,
    var pushedCardType: PushedCardType
) : Serializable {

    /**
     * True for a promotional push, or whenever the price carries an initial amount.
     */
    fun hasSpecialOffer(): Boolean =
        this.pushedCardType == PushedCardType.PROMOTIONAL || this.price.initialAmount != null

    fun isSelectedForUser(): Boolean =
        this.pushedCardType == PushedCardType.SELECTED_FOR_USER

}
