/*
 * Exposes the repository's HCE refresh as one suspending call and returns its result unchanged.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.repository.OfferRepository
import javax.inject.Inject

internal class RefreshHceUseCase @Inject constructor(private val repository: OfferRepository) {
    suspend fun refreshHce() = repository.refreshHce()
}
