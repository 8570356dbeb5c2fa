/*
 * Maps three component kinds to fixed Double values; DISRUPTION and DELETE share 20.0.
 */
package com.renridor.invictus.flutter

enum class SizeComponent(val value: Double) {
    NORMAL(73.0),
    DISRUPTION(20.0),
    DELETE(20.0)
}
