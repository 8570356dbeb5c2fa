/*
 * Serializable value pairing optional origin and destination towns with an optional rank, which is
 * held as text.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.common.TownInfo
import java.io.Serializable

data class Segment(val origin: TownInfo?, val destination: TownInfo?, val rank: String?) : Serializable
