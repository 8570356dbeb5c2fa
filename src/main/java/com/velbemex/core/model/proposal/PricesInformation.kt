package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * The list may be empty; withBradeLia is one flag covering every entry.
 */
data class PricesInformation(val prices: List<Prices>,
                             val withBradeLia: Boolean) : Serializable
