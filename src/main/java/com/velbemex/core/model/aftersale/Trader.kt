/*
 * Holds a nullable trader code and nullable label, serializably.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

data class Trader(
        val code: String?,
        val label: String?
) : Serializable
