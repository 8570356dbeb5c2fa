/*
 * Loads the current user's orders off the main thread, turns them into presentation models and
 * wraps the outcome in ResultFlex. Connectivity is checked before any repository call, and any
 * exception thrown afterwards is classified through getError into an internet, token or unexpected
 * error.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.mapper.toPresentation
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.presentation.model.OrderUiModel
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOrdersByUserUseCase() {

    suspend operator fun invoke(): ResultFlex<List<OrderUiModel>, ErrorOrdersByUser> {
        return withContext(Dispatchers.IO) {
            if (!isInternetAvailable()) {
                return@withContext ResultFlex.Error(ErrorOrdersByUser.InternetNotAvailable)
            }
            try {
                val orderRepository = FlexRepository.orderRepository
                val currentOrdersByUser = orderRepository.getCurrentOrdersByUser()
                ResultFlex.Success(currentOrdersByUser.orders.map { orderModel ->
                    orderModel.toPresentation()
                })
            } catch (e: Exception) {
                val responseError = e.getError()
                when {
                    // An unknown host reported during the request maps to the same
                    // InternetNotAvailable error as the connectivity check made before it.
                    responseError.isUnknownHostException() -> {
                        ResultFlex.Error(ErrorOrdersByUser.InternetNotAvailable)
                    }

                    responseError.isTokenInvalid() -> {
                        ResultFlex.Error(ErrorOrdersByUser.TokenInvalid)
                    }

                    else -> {
                        // Keeps the original exception together with the title that getError
                        // extracted from it.
                        ResultFlex.Error(ErrorOrdersByUser.Unexpected(e, responseError.title))
                    }
                }
            }
        }
    }
}
