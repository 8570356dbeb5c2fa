/*
 * Maps a created-card response to a CreatedCardProposal. The identifiers are copied, and each
 * optional amount goes through the shared toLocaleCurrencyPrice helper, staying null when absent.
 */
package app.bradelia.proposal.mapper

import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.repository.proposal.bradelia.model.response.CreatedCardResponse
import aftersale.xsell.mapper.toLocaleCurrencyPrice

fun CreatedCardResponse.toCardProposal() = CreatedCardProposal(
        paoCityInstance = paoCityInstance,
        proposalId = proposalId,
        initialAmount = initialAmount?.let { it.toLocaleCurrencyPrice() },
        discountAmount = discountAmount?.let { it.toLocaleCurrencyPrice() }
)
