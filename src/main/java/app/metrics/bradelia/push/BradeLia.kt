/*
 * Holds the push data that card events carry: a context and an optional card type.
 */
package app.metrics.bradelia.push

import app.sharing.CardType

data class BradeLia(
    val pushContext: PushContext,
    val type: CardType?
)
