package app.masking

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Hasher {
    /**
     * Create a SHA-1 hash from given string
     *
     * @param inputString String which should be hashed
     *
     * @return String - hex representation of new hash
     */
    @JvmStatic
    fun sha1(inputString: String): String {
        return hash(inputString, "SHA-1")
    }

    @JvmStatic
    fun sha256(inputString: String): String = hash(inputString, "SHA-256")

    /**
     * Create a hash from given string using defined algorithm
     *
     * @param inputString String to hash
     * @param algorithm Name of the hash algorithm
     *
     * @return String - hex representation of new hash, or an empty String on error
     */
    private fun hash(inputString: String, algorithm: String): String {
        try {
            // Every Java platform must provide SHA-1, so sha1 does not reach the
            // NoSuchAlgorithmException branch.
            val messageDigest = MessageDigest.getInstance(algorithm)
            // Kotlin's toByteArray encodes as UTF-8 by default, so the same text hashes the same
            // on every device.
            messageDigest.update(inputString.toByteArray())
            val hashByteArray = messageDigest.digest()
            return toHex(hashByteArray)
        } catch (e: NoSuchAlgorithmException) {
            println("No such algorithm : $e")
        } catch (e: Exception) {
            println("Error while generating hash using algorithm '$algorithm' : $e")
        }

        // Any failure returns an empty string rather than throwing.
        return ""
    }

    /**
     * Returns the hex representation of given byte array
     *
     * @param byteArray byte[] to convert hex format
     *
     * @return String, hex representation of byte array
     */
    private fun toHex(byteArray: ByteArray): String {
        // Two hex characters per byte: a 20-byte SHA-1 digest gives 40 characters.
        val hexChars = CharArray(byteArray.size * 2)
        var v: Int
        var j = 0
        for (i in byteArray.indices) {
            // and 0xFF undoes sign extension: byte -1 becomes 255, which is written as lowercase
            // "ff".
            v = byteArray[i].toInt() and 0xFF
            hexChars[j++] = HEX_DIGITS[v ushr 4]
            hexChars[j++] = HEX_DIGITS[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Contains the supported digits in radix 16.
     */
    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
