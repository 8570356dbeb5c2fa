/*
 * Converts the FinalizeResponse from a finalization start into FinalizationResult through
 * toFinalizationResult, as the converter startFinalization gives readRestResponse.
 */
package app.aftersale.exchange

import aftersale.mapping2.toFinalizationResult
import com.velbemex.core.model.aftersale.exchange.FinalizationResult
import com.velbemex.repository.aftersale.model.exchange.finalization.start.FinalizeResponse

internal object StartFinalizationMapper : (FinalizeResponse) -> FinalizationResult {
    override fun invoke(response: FinalizeResponse) = response.toFinalizationResult()
}
