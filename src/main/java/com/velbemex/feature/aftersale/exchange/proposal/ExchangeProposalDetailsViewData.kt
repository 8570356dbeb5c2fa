/*
 * Holds the display values for one proposal's details. The ResId fields are string resources, and
 * fees is null when there is no exchange report.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import androidx.annotation.StringRes
import com.velbemex.core.ui.components.fare.FarePassengerType

internal data class ExchangeProposalDetailsViewData(
    val flexibility: String,
    @StringRes
    val flexibilityLevelResId: Int,
    @StringRes
    val ageRankResId: Int,
    val isBusinessPremiere: Boolean,
    val travelClass: FarePassengerType,
    val price: Double,
    val fees: Double?
)
