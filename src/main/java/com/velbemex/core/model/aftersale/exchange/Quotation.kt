/*
 * Pairs a required fare identifier with a required segment identifier.
 */
package com.velbemex.core.model.aftersale.exchange

import java.io.Serializable

data class Quotation(val fareId: String,
                val segmentId: String) : Serializable
