/*
 * A stateless mapper used by retryFinalization that converts the FinalizationResponse into a
 * FinalizationResult through the shared toFinalizationResult extension.
 */
package finalization.api

import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import app.finalization.mapper.toFinalizationResult

internal object RetryResultMapper : (FinalizationResponse) -> FinalizationResult {
    override fun invoke(input: FinalizationResponse): FinalizationResult {
        return input.toFinalizationResult()
    }
}
