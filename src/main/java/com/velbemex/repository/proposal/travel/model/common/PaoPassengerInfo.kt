/*
 * Holds one nullable age group string for a passenger.
 */
package com.velbemex.repository.proposal.travel.model.common

data class PaoPassengerInfo(val ageGroup: String?)
