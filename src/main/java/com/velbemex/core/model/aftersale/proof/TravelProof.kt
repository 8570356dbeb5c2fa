/*
 * Serializable record of one travel inside a FolderProof, with its type, departure date, origin
 * and destination, all of them required.
 */
package com.velbemex.core.model.aftersale.proof

import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelType
import java.io.Serializable
import java.util.Date

data class TravelProof(val type: TravelType,
					   val departureDate: Date,
					   val origin: TownInfo,
					   val destination: TownInfo) : Serializable
