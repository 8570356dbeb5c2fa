/*
 * Holds the two optional customer values of a contract, each flagged by one bit of a 2-bit
 * presence bitmap.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Customer part of a contract: profile and customer number.
 */
@ObjectHeader(bitmapSize = 2)
class ContractCustomerInfo {

    @PrimitiveField(length = 6, position = 0, type = 10)
    var contractCustomerProfile: String? = null
        internal set

    /**
     * 32 bits, the widest field here; with both bits set the two fields span 38 bits.
     */
    @PrimitiveField(length = 32, position = 1, type = 13)
    var contractCustomerNumber: Int? = null
        internal set
}
