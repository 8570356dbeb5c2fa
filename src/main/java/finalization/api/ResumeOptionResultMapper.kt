/*
 * A stateless mapper for resumeOptionFinalization that turns a FinalizationResponse into a
 * FinalizationResult with toFinalizationResult, the same conversion the other result mappers use.
 */
package finalization.api

import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import app.finalization.mapper.toFinalizationResult

internal object ResumeOptionResultMapper : (FinalizationResponse) -> FinalizationResult {
    override fun invoke(input: FinalizationResponse): FinalizationResult {
        return input.toFinalizationResult()
    }
}
