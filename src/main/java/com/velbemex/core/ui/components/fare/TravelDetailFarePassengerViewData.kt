/*
 * Input to TravelDetailFarePassengerView.setup: passengerIcon is an image resource id, ageRank is
 * a string resource id, and price may be null.
 */
package com.velbemex.core.ui.components.fare

data class TravelDetailFarePassengerViewData(val passengerTitle: String,
                                             val passengerIcon: Int,
                                             val ageRank: Int,
                                             val price: Double?)
