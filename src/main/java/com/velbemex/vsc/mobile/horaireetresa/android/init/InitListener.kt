package com.velbemex.vsc.mobile.horaireetresa.android.init

/**
 * Told by InitWorker, on the main thread, how the startup tasks go.
 */
interface InitListener {
    /** A task reported whether the app runs in offline mode. */
    fun onStateChanged(isOfflineMode: Boolean)

    /** A task ended the wait early (login handled as an error): the user is sent to log in. */
    fun onFinished()

    /** Every task ran without ending the wait early: the launch intent can be routed. */
    fun onCancelled()

    /** A task reported that the app is ready. */
    fun onReady()
}
