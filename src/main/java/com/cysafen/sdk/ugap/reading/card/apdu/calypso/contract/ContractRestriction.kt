/*
 * Holds seven optional restrictions of a contract, one per bit of a 7-bit presence bitmap; start
 * and end are Strings and the rest are Ints.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.ObjectHeader
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.PrimitiveField

/**
 * Restrictions of a contract: hours, days, codes, product and location.
 */
@ObjectHeader(bitmapSize = 7)
class ContractRestriction {

    /**
     * 11 bits with type code 2, the same width and code as the sale, validity and event times.
     */
    @PrimitiveField(length = 11, position = 0, type = 2)
    var contractRestrictStart: String? = null
        internal set

    @PrimitiveField(length = 11, position = 1, type = 2)
    var contractRestrictEnd: String? = null
        internal set

    @PrimitiveField(length = 8, position = 2, type = 13)
    var contractRestrictDay: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 3, type = 13)
    var contractRestrictTimeCode: Int? = null
        internal set

    @PrimitiveField(length = 8, position = 4, type = 13)
    var contractRestrictCode: Int? = null
        internal set

    /**
     * With every bit set the seven fields span 78 bits, the two 16-bit values last.
     */
    @PrimitiveField(length = 16, position = 5, type = 13)
    var contractRestrictProduct: Int? = null
        internal set

    @PrimitiveField(length = 16, position = 6, type = 13)
    var contractRestrictLocation: Int? = null
        internal set
}
