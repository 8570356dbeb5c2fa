/*
 * Holds the fields of one fixed eight-byte descriptor entry. The entry is either filled byte by
 * byte from a response slice or left at zero by the empty constructor.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.get.data

import com.cysafen.sdk.ugap.common.extension.toHex

class C1Tags {
    var tag: Byte = 0x00
    var len: Byte = 0x00
    var lid: ByteArray? = null
    var sfi: Byte = 0x00
    var efType: Byte = 0x00
    var recSize: Byte = 0x00
    var recNum: Byte = 0x00

    constructor()

    /**
     * Expects at least eight bytes, with lid taking bytes 2 and 3; a shorter array throws.
     */
    constructor(response: ByteArray) {
        tag = response[0]
        len = response[1]
        this.lid = response.copyOfRange(2, 4)
        sfi = response[4]
        efType = response[5]
        recSize = response[6]
        recNum = response[7]
    }

    override fun toString(): String {
        return "C1Tags(tag=${tag.toHex()}, lid=${lid!!.toHex()}, sfi=${sfi.toHex()}, efType=${efType.toHex()}, recSize=${recSize.toHex()}, recNum=${recNum.toHex()})"
    }
}
