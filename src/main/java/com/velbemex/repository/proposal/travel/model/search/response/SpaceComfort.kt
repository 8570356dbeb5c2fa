/*
 * Holds a comfort option from a search response: info is required, while fare segmentation, price
 * and type may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.booking.SpaceComfortInfo

data class SpaceComfort(
    val fareSegmentation: String?,
    val price: MonetaryAmount?,
    val type: String?,
    val info: SpaceComfortInfo
)
