/*
 * Seat selection parsed from the page; by default it is canceled and empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model

import java.io.Serializable

data class SeatMap(
    val canceled: Boolean = true,
    val coach: String = "",
    val placings: List<Placing> = listOf()
): Serializable
