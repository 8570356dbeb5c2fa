/*
 * Holds two serializable flags, both false unless set at construction.
 */
package com.velbemex.core.model.proposal.train

import java.io.Serializable

data class CalendarEligibility(val eligible: Boolean = false, val mandatory: Boolean = false) : Serializable
