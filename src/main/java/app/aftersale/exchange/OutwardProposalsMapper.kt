/*
 * Performs the same conversion as InwardProposalsMapper, kept as a separate function object that
 * outwardProposalExchange passes to readRestResponse.
 */
package app.aftersale.exchange

import aftersale.mapping2.toExchangeProposal
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.repository.aftersale.model.exchange.proposals.ExchangeProposalsResponse

internal object OutwardProposalsMapper : (ExchangeProposalsResponse) -> ExchangeProposals {
    override fun invoke(response: ExchangeProposalsResponse) = response.toExchangeProposal()
}
