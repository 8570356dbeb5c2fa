/*
 * Holds the nullable instance id and session id captured from legacy server responses.
 */
package com.velbemex.repository.core.network

interface LegacyServerProvider {
    var instance: String?
    var sessionId: String?
}
