/*
 * Splits a response into a two-byte header and a run of eight-byte entries, each parsed into a
 * C1Tags.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.get.data

import com.cysafen.sdk.ugap.common.extension.sub
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu

class GetData {
    var tag: Byte = 0x00
    var len: Byte = 0x00
    var c1Tags: ArrayList<C1Tags> = ArrayList()

    constructor()

    constructor(response: ResponseApdu) {
        val bytes = response.toBytes()
        tag = bytes[0]
        len = bytes[1]
        // The bytes after the header are cut into whole 8-byte slices: with 21 trailing bytes, two
        // entries are made and the last 5 bytes are ignored.
        val sub = bytes.sub(2)
        // Each C1 tag entry is 8 bytes long
        for (i in 0 until (sub.size / 8)) {
            c1Tags.add(C1Tags(sub.copyOfRange(i*8, i*8 + 8)))
        }
    }
}
