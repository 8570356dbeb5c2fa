/*
 * Carries the card type, price, holder flag and purchase kind that
 * BradeLiaInputEvents.trackCardEntry reports.
 */
package events.bradelia

import app.card.request.CardRequestType
import app.sharing.CardType

internal data class BradeLiaHolderInformationEventData(
  val bradeLiaType: CardType,
  val amount: Double,
  val owner: Boolean,
  val purchaseType: CardRequestType
)
