/*
 * Serializable pair of optional journey info parts, both null by default.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.CodeInfo
import java.io.Serializable

data class JourneyInfo(
        val tessInfo: CodeInfo? = null,
        val paoInfo: PaoJourneyInfo? = null
) : Serializable
