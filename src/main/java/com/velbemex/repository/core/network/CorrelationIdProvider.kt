/*
 * Holds a mutable correlation id string shared between network components.
 */
package com.velbemex.repository.core.network

interface CorrelationIdProvider {
    var correlationId: String
}
