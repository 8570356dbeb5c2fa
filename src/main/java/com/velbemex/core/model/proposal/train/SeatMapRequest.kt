/*
 * Carries seat map request parameters as an immutable Serializable value; only paoCookie may be
 * null.
 */
package com.velbemex.core.model.proposal.train

import java.io.Serializable

data class SeatMapRequest(
        val numberOfPassengers: Int,
        val language: String,
        val paoTrainSegmentId: String,
        val paoRailTransportationId: String,
        val paoCookie: String?
) : Serializable
