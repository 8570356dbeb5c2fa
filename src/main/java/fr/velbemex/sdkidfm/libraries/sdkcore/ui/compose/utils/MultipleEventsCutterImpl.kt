/*
 * Runs an event only if at least 300 ms passed since the previous call. Every call, whether run or
 * dropped, restarts that window.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils

internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    private var lastEventTime: Long = 0

    override fun processEvent(event: () -> Unit) {
        if (currentTime() - lastEventTime >= 300L) {
            event.invoke()
        }

        lastEventTime = currentTime()
    }

    private fun currentTime(): Long = System.currentTimeMillis()
}
