package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

/**
 * Price information for a date.
 */
data class BestPriceInfo(
    val date: Date?,
    val price: Double?
) : Serializable
