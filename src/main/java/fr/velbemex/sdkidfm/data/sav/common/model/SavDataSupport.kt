/*
 * Stores support identifiers and an optional byte file both as properties and as map entries of
 * Serializable values. A null file is still stored under FILE, with a null value. Equality and
 * hashing are written by hand so the byte array is compared by content, and both also take in the
 * map state through the HashMap superclass.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

import java.io.Serializable

data class SavDataSupport(
    val supportType: String,
    val csn: String,
    val uiccId: String,
    val eseId: String,
    val file: ByteArray?
): HashMap<String, Serializable?>() {
    init {
        // Mirrors the properties as map entries
        putAll(
            mapOf(
                "supportType" to supportType,
                "csn" to csn,
                "uiccId" to uiccId,
                "eseId" to eseId,
                FILE to file
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The inherited map comparison runs first, so differing map entries make two instances
        // unequal even when every property matches.
        if (!super.equals(other)) return false

        other as SavDataSupport

        if (supportType != other.supportType) return false
        if (csn != other.csn) return false
        if (uiccId != other.uiccId) return false
        if (eseId != other.eseId) return false
        if (file != null) {
            if (other.file == null) return false
            if (!file.contentEquals(other.file)) return false
        } else if (other.file != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + supportType.hashCode()
        result = 31 * result + csn.hashCode()
        result = 31 * result + uiccId.hashCode()
        result = 31 * result + eseId.hashCode()
        // contentHashCode makes the file part of the hash depend on the bytes rather than the
        // array reference; a null file adds 0.
        result = 31 * result + (file?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        const val FILE = "file"
    }
}
