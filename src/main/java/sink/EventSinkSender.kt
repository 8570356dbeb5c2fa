package sink

import io.flutter.plugin.common.EventChannel.EventSink

/**
 * Sends one event to a Flutter event sink when run; the Flex plugin posts it to the main thread.
 * id tells the posted actions apart; 0, the only one used, is a success event.
 */
class EventSinkSender(private val id: Int, private val sink: EventSink, private val event: Any) : Runnable {
    override fun run() {
        sink.success(event)
    }
}
