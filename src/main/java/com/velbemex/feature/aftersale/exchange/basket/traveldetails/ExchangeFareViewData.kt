/*
 * Holds a fare's id, name and conditions text for a fare card.
 */
package com.velbemex.feature.aftersale.exchange.basket.traveldetails

import java.io.Serializable

data class ExchangeFareViewData(
    var id: String? = null,
    val name: String = "",
    val conditions: String = ""
) : Serializable
