/*
 * Receives the server id taken from response cookies.
 */
package com.velbemex.repository.core.network

interface ServerIdProvider {
    fun setServerId(serverId: String)
}
