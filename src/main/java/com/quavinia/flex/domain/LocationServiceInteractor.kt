/*
 * Gives a service one entry point to store, read and clear user positions, handing each call
 * unchanged to its own use case.
 */
package com.quavinia.flex.domain

import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase
import com.quavinia.flex.domain.usecase.GetUserPositionUseCase
import com.quavinia.flex.domain.usecase.InsertUserPositionUseCase
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject

/**
 * Hilt creates one instance per service component, so these use cases are shared for that
 * service's lifetime.
 */
@ServiceScoped
class LocationServiceInteractor @Inject constructor(
    private val insertUserPositionUseCase: InsertUserPositionUseCase,
    private val deleteUserPositionUseCase: DeleteUserPositionUseCase,
    private val getUserPositionUseCase: GetUserPositionUseCase
) {

    /**
     * actionTokenInvalid and fromCheckout are passed through as given; fromCheckout is false
     * unless a caller sets it.
     */
    suspend fun insertTripPosition(
        userPositions: List<UserPositionModel>,
        actionTokenInvalid: () -> Unit,
        fromCheckout: Boolean = false
    ) {
        insertUserPositionUseCase(userPositions, actionTokenInvalid, fromCheckout)
    }

    suspend fun deleteAllTripPosition() {
        deleteUserPositionUseCase()
    }

    suspend fun getUserPositions(): List<UserPositionModel> = getUserPositionUseCase()
}
