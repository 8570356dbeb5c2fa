/*
 * Holds a brand name, an optional line label, and the line badge's text and background colors.
 */
package com.velbemex.core.ui.components.segmentcontents

data class CommercialInformationViewData(val brand: String, val line: String?, val lineFontColor: Int, val lineBackgroundColor: Int)
