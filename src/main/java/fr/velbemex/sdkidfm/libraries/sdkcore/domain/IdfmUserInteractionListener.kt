package fr.velbemex.sdkidfm.libraries.sdkcore.domain

/**
 * This is not a fun interface, so Kotlin callers implement it with an object expression.
 */
interface IdfmUserInteractionListener {

    /**
     * Called when a user interacts with the application
     */
    fun onUserInteraction()
}
