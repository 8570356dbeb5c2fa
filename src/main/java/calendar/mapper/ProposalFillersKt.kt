/*
 * Post-processes Proposals in place by filling derived fields. It fills the pushed commercial
 * cards per journey, the discount profit per proposal, the fares resolved from the shared fares
 * map, and each journey's best price. Pushed cards are filled only for a non-empty card list, and
 * discount profit only for a null or empty one.
 */
package calendar.mapper

import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.model.proposal.Quotation
import java.math.BigDecimal
import java.math.RoundingMode

fun Proposals.fillJourneyPushedCommercialCards(pushedCommercialCards: List<PushedBradeLia>?) {
    // Returns early for a null or empty list, which leaves every journey's pushedCommercialCards
    // untouched.
    pushedCommercialCards?.takeIf { it.isNotEmpty() } ?: return
    journeys.map {
        val pushedCards = mutableListOf<PushedBradeLia>()
        it.proposals?.map {
            // For each proposal, the first card whose type matches the proposal's pushed card type
            // is added. Several proposals matching the same card therefore add it more than once.
            pushedCommercialCards.firstOrNull { pushedCard ->
                pushedCard.type == it.discountInformation?.pushedBradeLiaType
            }?.let {
                pushedCards.add(it)
            }
        }
        // Replaces the journey's list, and the new list is empty when nothing matched.
        it.pushedCommercialCards = pushedCards
    }
}

fun Proposals.fillProposalDiscountProfit(pushedCommercialCards: List<PushedBradeLia>?) {
    // The discount profit is only computed when no commercial card is pushed
    if (pushedCommercialCards == null || pushedCommercialCards.isEmpty()) {
        journeys.map { j ->
            j.proposals?.map { proposal ->
                proposal.discountInformation?.priceWithoutDiscount?.value?.let {
                    val proposalPrice = BigDecimal.valueOf(proposal.price.value)
                    val priceWithoutDiscount = BigDecimal.valueOf(it)
                    // For example, 45.0 without discount and a price of 39.999 give 5.001, which
                    // rounds half up to 5.00.
                    val diff = priceWithoutDiscount
                            .subtract(proposalPrice)
                            .setScale(2, RoundingMode.HALF_UP).toDouble()
                    // Stores a copy of the undiscounted price object with only its value replaced,
                    // so its other fields carry over.
                    proposal.discountInformation?.discountProfit = proposal.discountInformation?.priceWithoutDiscount?.copy(value = diff)
                }
            }
        }
    }
}

fun Proposals.fillProposalFares() {
    fares?.let { allFares ->
        journeys.forEach { journey ->
            journey.proposals?.forEach { proposal ->
                proposal.passengers?.let {
                    if (it.isNotEmpty()) {
                        val quotations = mutableListOf<Quotation>()
                        it.map {
                            quotations.addAll(it.quotations)
                        }
                        // Quotations from all passengers are flattened in order. Ids missing from
                        // fares are dropped, and repeated ids give repeated fares. Proposals with
                        // null or empty passengers keep their existing fares.
                        proposal.fares = quotations.map { allFares[it.fareInformationId] }.filterNotNull()
                    }
                }
            }
        }
    }
}

fun Proposals.updateJourneyBestPrice() {
    journeys.forEach { journey ->
        journey.proposals
                ?.find { it.proposalFlags?.contains(ProposalFlag.PRO_SECONDE) == true }
                ?.let { proposal ->
                    proposal.price?.let {
                        // Only the first proposal flagged PRO_SECONDE counts. Journeys without
                        // such a proposal keep their previous best price.
                        journey.bestProposalPrice = it.value
                    }
                }
    }
}
