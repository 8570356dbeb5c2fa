/*
 * One instance per service scope. Invoking it calls deleteUserPositions on the injected
 * repository, passing nothing and returning nothing.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.repository.UserPositionRepository
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject

@ServiceScoped
class DeleteUserPositionUseCase @Inject constructor(private val userPositionRepository: UserPositionRepository) {

    suspend operator fun invoke() {
        userPositionRepository.deleteUserPositions()
    }
}
