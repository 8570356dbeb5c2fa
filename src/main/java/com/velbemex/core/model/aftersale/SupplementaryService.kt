/*
 * Pairs a nullable supplementary service type with a nullable reserved integer, serializably.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.SupplementaryServiceType
import java.io.Serializable

data class SupplementaryService(
        val code: SupplementaryServiceType?,
        val reserved: Int?
) : Serializable
