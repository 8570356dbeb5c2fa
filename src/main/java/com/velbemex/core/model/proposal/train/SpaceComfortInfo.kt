/*
 * Pairs two optional CodeAndTypeInfo values, both null by default, in a Serializable data class.
 */
package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.CodeAndTypeInfo
import java.io.Serializable

data class SpaceComfortInfo(
    val miInfo : CodeAndTypeInfo? = null,
    val paoInfo : CodeAndTypeInfo? = null
): Serializable
