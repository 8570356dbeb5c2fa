/*
 * Passenger kinds keyed 0 to 7, including dogs, bicycles and free add-ons, exposed through
 * KeyValue.
 */
package com.quavinia.box.barcode.model

enum class PassengerType(override val key: Int, override val value: String?) : KeyValue<Int> {
    ADULT(0, "adult"),
    SENIOR(1, "senior"),
    CHILD(2, "child"),
    YOUTH(3, "youth"),
    DOG(4, "dog"),
    BICYCLE(5, "bicycle"),
    FREE_ADDON_PASSENGER(6, "freeAddonPassenger"),
    FREE_ADDON_CHILD(7, "freeAddonChild"),
}
