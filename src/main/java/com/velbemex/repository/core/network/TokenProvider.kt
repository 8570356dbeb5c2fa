/*
 * Supplies a read-only token string to callers that need one.
 */
package com.velbemex.repository.core.network

interface TokenProvider {
    val token: String
}
