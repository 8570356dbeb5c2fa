/*
 * Accommodation service types keyed 0 to 3 with lowercase names.
 */
package com.quavinia.box.barcode.model

enum class ServiceType(override val key: Int, override val value: String?) : KeyValue<Int> {
    SEAT(0, "seat"),
    COUCHETTE(1, "couchette"),
    BERTH(2, "berth"),
    CARCARRIAGE(3, "carcarriage")
}
