/*
 * Holds one basket entry as a serializable value with its identifiers, type, validity period,
 * holder, delivery options and amount; only chosenDeliveryMode is var, so the delivery choice can
 * change after construction.
 */
package com.velbemex.core.model.basket.bradelia

import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable
import java.util.Date

/**
 * Omitted arguments give purchaseType INITIAL and chosenDeliveryMode BLS; nothing here checks that
 * chosenDeliveryMode appears in availableDeliveryModes, which may be null.
 */
data class BradeLia(
        val id: String,
        val number: String,
        val pnr: String,
        val type: BradeLiaType,
        val purchaseType: BradeLiaPurchaseType = BradeLiaPurchaseType.INITIAL,
        val subscription: String?,
        val validityStartDate: Date,
        val validityExpirationDate: Date,
        val holder: BradeLiaHolder,
        val availableDeliveryModes: List<DeliveryMode>? = null,
        var chosenDeliveryMode: DeliveryMode = DeliveryMode.BLS,
        val amount: LocaleCurrencyPrice
) : Serializable
