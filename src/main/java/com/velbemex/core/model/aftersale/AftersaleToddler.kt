/*
 * Serializable record of a toddler's rank and name, with an optional etap action.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.aftersale.order.EtapAction

import java.io.Serializable

data class AftersaleToddler(
    val rank: String,
    val firstName: String,
    val lastName: String,
    val etapAction: EtapAction?,
) : Serializable
