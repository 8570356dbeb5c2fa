/*
 * A stateless function object that FinalizationService.resumeLegacyFinalization passes to
 * readRestResponse; it maps a FinalizationResponse through the shared toFinalizationResult
 * extension.
 */
package finalization.api

import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import app.finalization.mapper.toFinalizationResult

internal object ResumeLegacyResultMapper : (FinalizationResponse) -> FinalizationResult {
    override fun invoke(input: FinalizationResponse): FinalizationResult {
        return input.toFinalizationResult()
    }
}
