package com.velbemex.feature.booking.proposal.ui.components

import com.velbemex.core.model.common.SpaceComfortType

/**
 * Model of a space comfort option
 */
class SpaceComfort2(val type: SpaceComfortType?, val price: Double?, val labelResId: Int?, val descriptionResId: Int?,
                   val iconResId: Int?)
