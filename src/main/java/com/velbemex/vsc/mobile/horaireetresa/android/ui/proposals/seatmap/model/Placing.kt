/*
 * One passenger's seat assignment, with its extra price and ancillary services.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model

import java.io.Serializable

data class Placing(
    val ancillaryServices: List<String>,
    val extraPrice: Int,
    val passengerRank: Int,
    val passengerType: String,
    val seatNumber: Int
): Serializable
