package com.velbemex.feature.common.extensions

import app.cardtype.getCommercialCardsArrayId
import app.common.ArrayIds
import com.velbemex.core.model.common.AgeRank

/**
 * Cards offered when exchanging a ticket: the rank's own commercial cards, or the default list when
 * the passenger has no rank.
 */
val AgeRank?.commercialCardsExchangeArrayId: Int
    get() = this?.getCommercialCardsArrayId() ?: ArrayIds.defaultCommercialCards
