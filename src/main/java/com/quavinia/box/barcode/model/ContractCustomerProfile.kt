/*
 * Customer profile tiers keyed 0 to 5, each exposed through KeyValue with its name.
 */
package com.quavinia.box.barcode.model

enum class ContractCustomerProfile(override val key: Int, override val value: String?) :
    KeyValue<Int> {
    BASIC(0, "BASIC"),
    PREMIUM(1, "PREMIUM"),
    SILVER(2, "SILVER"),
    GOLD(3, "GOLD"),
    PLATINUM(4, "PLATINUM"),
    SENATOR(5, "SENATOR")
}
