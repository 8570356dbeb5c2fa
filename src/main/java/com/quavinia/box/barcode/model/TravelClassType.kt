/*
 * Travel classes keyed 0 to 11, where 0 means not applicable and 7 means all; keys 8 to 11 split
 * first and second into premium and standard.
 */
package com.quavinia.box.barcode.model

enum class TravelClassType(override val key: Int, override val value: String?) : KeyValue<Int> {
    NOT_APPLICABLE(0, "NOT_APPLICABLE"),
    FIRST(1, "FIRST"),
    SECOND(2, "SECOND"),
    TOURIST(3, "TOURIST"),
    CONFORT(4, "CONFORT"),
    PREMIUM(5, "PREMIUM"),
    BUSINESS(6, "BUSINESS"),
    ALL(7, "ALL"),
    PREMIUM_FIRST(8, "PREMIUM_FIRST"),
    STANDARD_FIRST(9, "STANDARD_FIRST"),
    PREMIUM_SECOND(10, "PREMIUM_SECOND"),
    STANDARD_SECOND(11, "STANDARD_SECOND")
}
