package fr.torrolix.ticket.utils

import java.security.MessageDigest

object MD5 {
    /**
     * The MD5 digest of the UTF-8 text, as 32 lowercase hex digits.
     */
    fun encode(text: String): String =
        ByteArrayHelper.toHexString(MessageDigest.getInstance("MD5").digest(text.toByteArray()))
}
