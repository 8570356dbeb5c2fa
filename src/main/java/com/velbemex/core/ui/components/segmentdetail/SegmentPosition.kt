/*
 * Positions a segment can take; SegmentDetailViewData defaults to UNIQUE.
 */
package com.velbemex.core.ui.components.segmentdetail

enum class SegmentPosition {
    UNIQUE, START, MIDDLE, END
}
