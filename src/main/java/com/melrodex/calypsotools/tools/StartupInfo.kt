/*
 * Holds seven one-byte fields decoded from a startup hex string, plus the csn and aid it was read
 * with. parse splits the hex text into two-digit pairs and assigns them to the fields in a fixed
 * order, and toString prints them back as uppercase hex, one per line.
 */
package com.melrodex.calypsotools.tools

class StartupInfo(val csn: String, val aid: String) {

    var sessionBuffer: Byte = 0
    var platform: Byte = 0
    var applicationType: Byte = 0
    var applicationSubtype: Byte = 0
    var softwareIssuer: Byte = 0
    var softwareVersion: Byte = 0
    var softwareRevision: Byte = 0

    override fun toString(): String {
        val sb = StringBuilder()
        // Masking with 0xFF undoes sign extension, so a stored byte of -1 prints as FF rather than
        // -1, and padStart turns 5 into 05.
        sb.append("-sessionBuffer : " + (sessionBuffer.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-platform : " + (platform.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-applicationType : " + (applicationType.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-applicationSubtype : " + (applicationSubtype.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-softwareIssuer : " + (softwareIssuer.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-softwareVersion : " + (softwareVersion.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        sb.append("-softwareRevision : " + (softwareRevision.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase() + "\n")
        return sb.toString()
    }

    companion object {

        /**
         * Field names listed in the same order parse reads them and toString prints them.
         */
        val startupTag = arrayOf("sessionBuffer", "platform", "applicationType", "applicationSubtype", "softwareIssuer", "softwareVersion", "softwareRevision")
        val CLA = 0x0.toByte()

        private fun splitToNChar(text: String, size: Int): Array<String> {
            val parts = mutableListOf<String>()

            val length = text.length
            var i = 0
            while (i < length) {
                // min clips the last chunk, so "ABC" with size 2 yields AB and C, and empty text
                // yields an empty array.
                parts.add(text.substring(i, Math.min(length, i + size)))
                i += size
            }

            return parts.toTypedArray()
        }

        @JvmStatic
        fun parse(s: String, csn: String, aid: String): StartupInfo? {
            // Only the first seven pairs are read and any later ones are ignored; fewer than seven
            // pairs makes data[i++] throw, and a pair that is not hex makes toInt(16) throw.
            val data = splitToNChar(s, 2)

            var i = 0

            var startupInfo = StartupInfo(csn, aid)

            // "FF" parses to 255, and toByte wraps it to -1.
            startupInfo.sessionBuffer = data[i++].toInt(16).toByte()
            startupInfo.platform = data[i++].toInt(16).toByte()
            startupInfo.applicationType = data[i++].toInt(16).toByte()
            startupInfo.applicationSubtype = data[i++].toInt(16).toByte()
            startupInfo.softwareIssuer = data[i++].toInt(16).toByte()
            startupInfo.softwareVersion = data[i++].toInt(16).toByte()
            startupInfo.softwareRevision = data[i++].toInt(16).toByte()

            return startupInfo
        }


    }
}
