/*
 * Maps each TravelClass to its label string resource; the exhaustive when fails to compile if a
 * constant is left unmapped.
 */
package com.velbemex.core.ui.components.segmentdetail

import com.velbemex.core.ui.R

val TravelClass.nameResId: Int
    get() = when (this) {
        TravelClass.FIRST -> R.string.travel_class_first
        TravelClass.SECOND -> R.string.travel_class_second
        TravelClass.UNIQUE -> R.string.travel_class_unique
    }
