/*
 * Either a readingContract string on success or a StartReadingError on failure.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

sealed class StartReadingResult {
    data class Success(val readingContract: String) : StartReadingResult()

    data class Failure(val error: StartReadingError) : StartReadingResult()
}
