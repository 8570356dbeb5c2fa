package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

/**
 * Told by [NetworkStateChecker] of each connectivity change.
 */
interface NetworkChangeListener {

    fun onStateChanged(networkState: NetworkState)
}
