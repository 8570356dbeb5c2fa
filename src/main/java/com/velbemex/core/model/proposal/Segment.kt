package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.TownInfo
import java.io.Serializable
import java.util.Date

/**
 * Customer segment information.
 *
 * @property id segment id
 * @property departureDate segment departure date
 * @property arrivalDate segment arrival date
 * @property carrierCode carrier code
 * @property durationInMillis trip duration
 * @property departureStation departure station
 * @property destinationStation destination station
 * @property onboardServices list of available service
 * @property disruption possible disruption
 * @property partnerOperatorId operator id of the partner
 * @property scheduleDepartureDate scheduled departure date
 * @property transport transportation mean used for segment
 * @property info supplemental information for Mi, Sqills, PAO or SIDH if any
 * @property operatorId identifier of the operator
 */
data class Segment(
        val id: String,
        val departureDate: Date?,
        val arrivalDate: Date?,
        val carrierCode: String?,
        val durationInMillis: Long?,
        val departureStation: TownInfo?,
        val destinationStation: TownInfo?,
        val onboardServices: MutableList<String>?,
        val disruption: Disruption?,
        val operatorId: String?,
        val partnerOperatorId: String?,
        val scheduleDepartureDate: Date?,
        val transport: Transport,
        val info: SegmentInfo
) : Serializable
