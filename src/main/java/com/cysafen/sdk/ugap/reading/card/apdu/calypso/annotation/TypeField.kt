/*
 * Enumerates the field type codes used when decoding card data. Each entry has a numeric value;
 * for example, the type = 13 seen in PrimitiveField annotations equals INT's 0x0D. fromValue maps
 * a code back to its entry.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation

enum class TypeField (internal var value: Int) {
    DATE_EN5145(0x01),
    TIME(0x02),
    EVENT_CODE(0x03),
    PRICE(0x04),
    PAYMENT_METHOD(0x05),
    HOLDER_DATA_CARD_STATUS(0x06),
    HOLDER_DATA_COMMERCIAL_ID(0x07),
    HOLDER_PROFILE_NUMBER(0x08),
    CONTRACT_STATUS(0x09),
    CONTRACT_CUSTOMER_PROFILE(0x0A),
    CONTRACT_VALIDITY_ZONES(0x0B),
    ENVIRONMENT_ISSUER_ID(0x0C),
    INT(0x0D)
    ;
    companion object {
        // Falls back to INT when no entry carries the given value
        fun fromValue (value: Int): TypeField {
            // This is a linear scan over values(). No two entries share a value, so the first
            // match is the only match. An unknown code such as 0x0E returns INT.
            return values().firstOrNull { it.value == value } ?: INT
        }
    }
}
