/*
 * Maps an ExchangeProposalsResponse to ExchangeProposals through toExchangeProposal;
 * inwardProposalExchange passes this object to readRestResponse as its converter.
 */
package app.aftersale.exchange

import aftersale.mapping2.toExchangeProposal
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.repository.aftersale.model.exchange.proposals.ExchangeProposalsResponse

internal object InwardProposalsMapper : (ExchangeProposalsResponse) -> ExchangeProposals {
    override fun invoke(response: ExchangeProposalsResponse) = response.toExchangeProposal()
}
