/*
 * Turns an exchange-initialization response into the core exchange model, converting the initial
 * folder and building eligibility from the eligibility data and that folder's passengers.
 */
package aftersale.mapping2

import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.repository.aftersale.model.exchange.initialize.InitializeExchangeResponse

fun InitializeExchangeResponse.toInitializeExchange(): InitializeExchange {
    return InitializeExchange(
        id = id,
        initialFolder = folderToModel(initialFolder),
        eligibility = exchangeEligibilityToModel(exchangeEligibility, initialFolder.passengers))
}
