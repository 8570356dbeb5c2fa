/*
 * Wraps one nullable departure date and time in a serializable value.
 */
package com.velbemex.core.model.proposal.train

import java.io.Serializable
import java.util.Date

data class CheapestProposalOfTheDay(val departureDateTime: Date?) : Serializable
