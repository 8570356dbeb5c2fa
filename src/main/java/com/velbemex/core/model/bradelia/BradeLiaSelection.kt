/*
 * Records the choices for one card purchase as a serializable value; card type, amount, purchase
 * type, validity start date and the two owner flags are required.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.User
import java.io.Serializable
import java.util.Date

data class BradeLiaSelection(
    val cardType: BradeLiaType,
    val amount: Double,
    val purchaseType: BradeLiaPurchaseType,
    val validityStartDate: Date,
    val discountCode: String?,
    val fidNumber: String?,
    val cardNumber: String?,
    val businessCode: String?,
    val birthDate: Date? = null,
    val civility: Civility? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val user: User?,
    val ownerInfosRequired: Boolean,
    val isOwnerCard: Boolean
) : Serializable
