/*
 * Holds a serializable payment step: a list of card view models, an index of the current card, and
 * cancel and optional switch choices. Reset runs the ViewModelState default first, then clears and
 * resets each card.
 */
package app.viewmodel

import app.viewmodel.base.BotAction
import kotlinx.serialization.Serializable

@Serializable
data class PaymentViewModel(
    val cards: List<PaymentCardViewModel>,
    val onCancel: ChoiceViewModel,
    val onSwitch: ChoiceViewModel?,
    override val contentDescription: String? = "",
    val storable: Boolean = true,
    override val delay: Long = 0,
    var currentPaymentCardPosition: Int = 0,
) : BotAction, DelayedContent, ViewModelState {

    fun clearCards() {
        cards.forEach {
            it.clear()
        }
    }

    override fun isStorable() = storable

    override fun reset() {
        super<ViewModelState>.reset()
        clearCards()
        cards.forEach {
            it.reset()
        }
    }

    fun selectAllCards() {
        cards.forEach {
            it.setDisabled(true)
        }
    }

    fun resetCards() {
        clearCards()

    }

    /**
     * A card counts as pending when it is complete, has no first value and is not disabled.
     */
    fun hasPendingCard() = cards.any {
        it.isComplete()
                && it.getFirst() == null
                && !it.isCardDisabled()
    }

    /**
     * Returns null only for an empty list; otherwise the stored position is used directly as the
     * index.
     */
    fun getCurrentCard() = if (cards.isNotEmpty()) cards[currentPaymentCardPosition] else null

}
