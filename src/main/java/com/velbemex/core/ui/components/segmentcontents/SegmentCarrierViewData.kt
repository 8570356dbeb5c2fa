package com.velbemex.core.ui.components.segmentcontents

/**
 * Data for the SegmentCarrierView.
 */
data class SegmentCarrierViewData(val carrierNumber: String, val spaceComfort: Int?, val isWomenOnlyCompartment: Boolean)
