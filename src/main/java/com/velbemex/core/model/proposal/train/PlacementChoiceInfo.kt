/*
 * Groups two info objects, either of which may be null, into one serializable value.
 */
package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.CodeAndTypeInfo
import com.velbemex.core.model.common.CodeInfo
import java.io.Serializable

data class PlacementChoiceInfo(
    val miInfo: CodeAndTypeInfo?,
    val paoInfo: CodeInfo?) : Serializable
