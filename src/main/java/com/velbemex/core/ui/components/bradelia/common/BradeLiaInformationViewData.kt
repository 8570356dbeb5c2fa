/*
 * Card details: the basket view shows holder and dates, the confirm view number, holder, reference
 * and price.
 */
package com.velbemex.core.ui.components.bradelia.common

import java.util.Date

data class BradeLiaInformationViewData(
        val holderName: String?,
        val availabilityStartDate: Date,
        val availabilityEndDate: Date,
        val number: String? = null,
        val reference: String? = null,
        val price: Double? = null
)
