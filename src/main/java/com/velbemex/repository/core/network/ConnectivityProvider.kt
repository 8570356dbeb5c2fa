/*
 * Abstracts a check for whether a network connection is currently available.
 */
package com.velbemex.repository.core.network

interface ConnectivityProvider {
    fun isNetworkAvailable(): Boolean
}
