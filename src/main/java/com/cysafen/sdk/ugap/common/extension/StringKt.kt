package com.cysafen.sdk.ugap.common.extension

import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

private const val HEX_CHARS = "0123456789ABCDEF"

private const val BASE64_FLAG = 2

fun String.base64Decode(): ByteArray = Base64.decode(this, BASE64_FLAG)


/**
 * MD5 digest a string using "MD5" specification.
 *
 * @receiver The string to be digested
 * @return The string digested
 */
fun String.md5() : String {
	val messageDigest = MessageDigest.getInstance("MD5")
	// Signum 1 keeps the digest positive. toString(16) drops leading zeros, so padStart restores
	// the fixed 32 hex chars.
	return BigInteger(1, messageDigest.digest(toByteArray())).toString(16).padStart(32, '0')
}

/**
 * Digest a string using the algorithm specified as parameter.
 *
 * @receiver The string to be digested
 * @param algorithm The digest algorithm
 * @return The string digested using the algorithm specified, as lowercase hex
 */
fun String.hash(algorithm: String): String {
	var hex = ""

	val bytes = MessageDigest
		.getInstance(algorithm)
		.digest(toByteArray())
	bytes.forEach {
		// "%02x" keeps a leading zero per byte, so each byte gives exactly two lowercase chars.
		hex += "%02x".format(it)
	}

	return hex
}


/**
 * getInstance throws this when the algorithm is not available.
 */
@Throws(NoSuchAlgorithmException::class)
fun String.hash(): String {
	return hash("SHA-256")
}

/**
 * Expects an even length; each pair of hex chars, in either case, becomes one byte, e.g. "1f"
 * gives 0x1F.
 */
fun String.hexStringToByteArray(): ByteArray {
	val result = ByteArray(length / 2)

	for (i in indices step 2) {
		val firstIndex = HEX_CHARS.indexOf(this[i].uppercaseChar())
		val secondIndex = HEX_CHARS.indexOf(this[i + 1].uppercaseChar())

		val octet = firstIndex.shl(4).or(secondIndex)
		result[i.shr(1)] = octet.toByte()
	}

	return result
}
