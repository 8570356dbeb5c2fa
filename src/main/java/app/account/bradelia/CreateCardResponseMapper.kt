/*
 * Supplies BradeLiaService.createBradeLia with its mapper from the card response to core cards.
 */
package app.account.bradelia

import com.velbemex.repository.account.model.response.BradeLiaResponse

import account.mapper.toBradeLia

internal object CreateCardResponseMapper : (BradeLiaResponse) -> List<com.velbemex.core.model.common.BradeLia> {

    override fun invoke(response: BradeLiaResponse): List<com.velbemex.core.model.common.BradeLia> {
        // Keeps the response order; an empty card list maps to an empty list.
        return response.commercialCards.map { it.toBradeLia() }
    }
}
