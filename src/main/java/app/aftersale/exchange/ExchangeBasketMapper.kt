/*
 * Adapts the repository exchange basket to the core ExchangeBasket through toExchangeBasket, as
 * the function object bookExchange passes to readRestResponse.
 */
package app.aftersale.exchange

import aftersale.mapping2.toExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.repository.aftersale.model.exchange.basket.ExchangeBasket as DomainExchangeBasketResponse

internal object ExchangeBasketMapper : (DomainExchangeBasketResponse) -> ExchangeBasket {
    override fun invoke(response: DomainExchangeBasketResponse): ExchangeBasket = response.toExchangeBasket()
}
