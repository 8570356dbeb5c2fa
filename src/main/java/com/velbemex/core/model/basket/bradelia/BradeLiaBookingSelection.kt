package com.velbemex.core.model.basket.bradelia

import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.BradeLiaPurchaseType
import java.io.Serializable

/**
 * Unlike BradeLia, purchaseType has no default here, so every caller must supply it.
 */
data class BradeLiaBookingSelection(
        val proposalId: String,
        val paoCityInstance: String,
        val holder: BradeLiaHolder,
        val purchaseType: BradeLiaPurchaseType
) : Serializable
