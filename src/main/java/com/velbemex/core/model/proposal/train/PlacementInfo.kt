/*
 * Wraps one optional info object in a serializable value.
 */
package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.CodeAndTypeInfo
import java.io.Serializable

data class PlacementInfo(val miInfo: CodeAndTypeInfo?) : Serializable
