package app.chat

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Context of the bot's requests: their results reach the timeline observers on the main thread.
 */
object ChatScope {
    val currentUserContext: CoroutineContext get() = Dispatchers.Main
}
