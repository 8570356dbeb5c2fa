/*
 * Returns the user positions held by the injected repository, with one instance shared within a
 * Hilt service component.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.repository.UserPositionRepository
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject

@ServiceScoped
class GetUserPositionUseCase @Inject constructor(private val userPositionRepository: UserPositionRepository) {
    suspend operator fun invoke(): List<UserPositionModel> = userPositionRepository.getUserPositions()
}
