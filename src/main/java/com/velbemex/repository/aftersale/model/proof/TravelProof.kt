/*
 * One travel leg of a FolderProof: type, departure date, origin and destination towns, all
 * required.
 */
package com.velbemex.repository.aftersale.model.proof

import com.velbemex.repository.common.model.aftersale.TownInfo
import java.util.Date

data class TravelProof(val type: String,
                       val departureDate: Date,
                       val origin: TownInfo,
                       val destination: TownInfo)
