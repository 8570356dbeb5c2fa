/*
 * Given to readRestResponse by resumeFinalization, this stateless object delegates to
 * toFinalizationResult to turn a FinalizationResponse into a FinalizationResult.
 */
package finalization.api

import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import app.finalization.mapper.toFinalizationResult

internal object ResumeResultMapper : (FinalizationResponse) -> FinalizationResult {
    override fun invoke(input: FinalizationResponse): FinalizationResult {
        return input.toFinalizationResult()
    }
}
