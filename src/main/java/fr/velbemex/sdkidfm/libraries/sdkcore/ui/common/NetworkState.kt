/*
 * Network availability as one of three fixed states, including unknown.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

sealed class NetworkState {
    object Available : NetworkState()
    object NotAvailable : NetworkState()
    object Unknown : NetworkState()
}
