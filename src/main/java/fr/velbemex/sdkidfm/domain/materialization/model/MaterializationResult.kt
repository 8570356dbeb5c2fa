/*
 * Outcome of a materialization: either a singleton success or a failure carrying its
 * MaterializationError.
 */
package fr.velbemex.sdkidfm.domain.materialization.model

sealed class MaterializationResult {
    object Success : MaterializationResult()

    data class Failure(val error: MaterializationError) : MaterializationResult()
}
