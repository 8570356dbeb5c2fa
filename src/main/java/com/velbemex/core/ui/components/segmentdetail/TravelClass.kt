/*
 * Travel class values, each mapped to a label resource by nameResId.
 */
package com.velbemex.core.ui.components.segmentdetail

enum class TravelClass {
    FIRST, SECOND, UNIQUE
}
