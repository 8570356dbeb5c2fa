/*
 * Supplies BradeLiaService.updateBradeLia with its mapper from the card response to core cards.
 */
package app.account.bradelia

import com.velbemex.repository.account.model.response.BradeLiaResponse

import account.mapper.toBradeLia

internal object UpdateCardResponseMapper : (BradeLiaResponse) -> List<com.velbemex.core.model.common.BradeLia> {

    override fun invoke(response: BradeLiaResponse): List<com.velbemex.core.model.common.BradeLia> {
        // Converts every returned card in order with toBradeLia; an empty list stays empty.
        return response.commercialCards.map { it.toBradeLia() }
    }
}
