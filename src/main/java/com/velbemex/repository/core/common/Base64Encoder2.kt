/*
 * Abstracts turning raw bytes into Base64 text.
 */
package com.velbemex.repository.core.common

interface Base64Encoder2 {
    fun encode(content: ByteArray): String
}
