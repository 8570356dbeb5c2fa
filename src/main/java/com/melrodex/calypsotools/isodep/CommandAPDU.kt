/*
 * Holds a command APDU as its CLA, INS, P1 and P2 bytes plus a body with everything after them,
 * Lc, data and Le alike. bytes rebuilds header plus body and toString prints that as hex, so
 * building from a byte array and reading bytes gives back the same sequence. Inputs shorter than
 * four bytes throw an index exception.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.Convert

class CommandAPDU {

    var p1: Byte = 0
        private set

    var p2: Byte = 0
        private set
    private var cla: Byte = 0

    var ins: Byte = 0
        private set

    var data = ByteArray(0)
        private set

    constructor(cla: Byte, ins: Byte, p1: Byte, p2: Byte, vararg data: Byte) {
        this.cla = cla
        this.ins = ins
        this.p1 = p1
        this.p2 = p2
        this.data = data
    }

    constructor(cApdu: ByteArray) {
        cla = cApdu[0]
        ins = cApdu[1]
        p1 = cApdu[2]
        p2 = cApdu[3]
        data = cApdu.copyOfRange(4, cApdu.size)
    }

    constructor(command: String?) {
        val buffer = Convert.sHexToByteArray(command)
        cla = buffer!![0]
        ins = buffer[1]
        p1 = buffer[2]
        p2 = buffer[3]
        data = buffer.copyOfRange(4, buffer.size)
    }

    val bytes: ByteArray
        get() = byteArrayOf(cla, ins, p1, p2) + data

    override fun toString(): String {
        return Convert.toHex(bytes)
    }

    companion object {
        const val TAG = "CommandAPDU"
    }
}
