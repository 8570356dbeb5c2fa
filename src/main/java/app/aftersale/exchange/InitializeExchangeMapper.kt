/*
 * Converts the repository initialization response to the core InitializeExchange through
 * toInitializeExchange, as the function object initializeExchange hands to readRestResponse.
 */
package app.aftersale.exchange

import aftersale.mapping2.toInitializeExchange
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.repository.aftersale.model.exchange.initialize.InitializeExchangeResponse

internal object InitializeExchangeMapper : (InitializeExchangeResponse) -> InitializeExchange {
    override fun invoke(response: InitializeExchangeResponse) = response.toInitializeExchange()
}
