/*
 * Cuts strings down to a maximum length, 140 characters unless a size is given.
 */
package com.cysafen.sdk.ugap.common.util

internal object StringUtils {
    const val MAX_LENGTH = 140
    const val BIG_TRUNCATE_LEN = 1000

    /**
     * keeps only the first 140 characters
     */
    fun truncate(str: String) = truncate(str, MAX_LENGTH)

    @JvmStatic
    fun truncate(str: String, truncateSize: Int): String {
        // For example, with size 140 a 150-character string keeps indices 0 to 139, while a string
        // of 140 or fewer comes back unchanged.
        return if (str.length <= truncateSize) {
            str
        } else {
            str.substring(0, truncateSize)
        }
    }
}
