/*
 * Used by startFinalization as the readRestResponse mapper, this stateless object converts a
 * FinalizationResponse through toFinalizationResult.
 */
package finalization.api

import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import app.finalization.mapper.toFinalizationResult

internal object StartResultMapper : (FinalizationResponse) -> FinalizationResult {
    override fun invoke(input: FinalizationResponse): FinalizationResult {
        return input.toFinalizationResult()
    }
}
