package com.quavinia.fusion.designsystemlib.view

/**
 * One leg of a journey, shown by [TransportationView] as the items of the given format.
 */
interface TransportationSegment {
    fun toViewItems(format: Format): List<ViewItem>
}
