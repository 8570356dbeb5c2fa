/*
 * Describes one placement as an immutable data class whose generated equals, hashCode and copy
 * cover all sixteen properties.
 */
package com.velbemex.repository.common.model.basket

/**
 * Each label field and its matching code field are separate nullable strings, so either one may be
 * absent without the other; facingForward and overbooked default to false when omitted.
 */
data class Placement(val passengerId: String?,
                     val seatNumber: String?,
                     val coachNumber: String?,
                     val seatArrangement: String?,
                     val seatArrangementCode: String?,
                     val seatPosition: String?,
                     val seatPositionCode: String?,
                     val deckLevel: String?,
                     val deckLevelCode: String?,
                     val coachType: String?,
                     val coachTypeCode: String?,
                     val berthPosition: String?,
                     val berthPositionCode: String?,
                     val spaceComfort: SpaceComfort?,
                     val facingForward: Boolean = false,
                     val overbooked: Boolean = false)
