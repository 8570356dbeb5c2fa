/*
 * Single-method interface that receives a click action and chooses how to run it; the empty
 * companion lets get() attach to it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils

fun interface MultipleEventsCutter {
    fun processEvent(event: () -> Unit)

    companion object
}
