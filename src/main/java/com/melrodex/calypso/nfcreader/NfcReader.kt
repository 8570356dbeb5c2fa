/*
 * Contract for a reader: scan starts reading and close ends it, while closeSession defaults to
 * doing nothing.
 */
package com.melrodex.calypso.nfcreader

interface NfcReader {
    fun scan()
    fun closeSession(errMessage: String? = null) {}
    fun close()
}
