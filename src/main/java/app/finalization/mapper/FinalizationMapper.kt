/*
 * Converts finalization responses from the repository layer into core finalization models. The
 * entry point is toFinalizationResult. It maps the state string, builds the order through
 * toAftersaleOrder and picks the authentication URL. It also maps items in error down through
 * travels to passengers and their alerts. toAftersaleOrder reads one transaction list twice: once
 * to convert it, and once to derive voucher advantages through toAdvantageTransactions.
 */
package app.finalization.mapper

import aftersale.xsell.mapper.toModel
import aftersale.xsell.mapper.toAftersaleFolder
import aftersale.xsell.mapper.toCoreAlert
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.AdvantageTransaction
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.core.model.finalization.FinalizationState
import com.velbemex.core.model.finalization.PassengerInError
import com.velbemex.core.model.finalization.TravelInError
import com.velbemex.repository.common.model.aftersale.Transaction
import com.velbemex.repository.finalization.model.response.FinalizationOrder
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import com.velbemex.repository.finalization.model.response.OrderItemsInError
import java.util.Date

/**
 * Matching is exact and case-sensitive on the four names. Any other string throws, which makes the
 * whole toFinalizationResult call fail.
 */
private fun String.toFinalizationState(): FinalizationState = when (this) {
    "MFOLegacyResponse" -> FinalizationState.LEGACY_RESULT
    "FinalizationIsWaitingClientForRedirect" -> FinalizationState.WAITING_CLIENT_FOR_REDIRECT
    "FinalizationWaitingForRetryPayment" -> FinalizationState.WAITING_FOR_RETRY_PAYMENT
    "FinalisationIsComplete" -> FinalizationState.COMPLETE
    else -> throw RuntimeException("Unknown state: $this")
}


fun FinalizationOrder.toAftersaleOrder(): AftersaleOrder {
    // A null folder list becomes an empty list, but a null transaction list stays null for both
    // transactions and advantageTransactions.
    val folders = this.folders?.map { it.toAftersaleFolder(hupResourceId = this.hupResourceId) }
        ?: emptyList()
    return AftersaleOrder(
            id = databaseId,
            hupResourceId = hupResourceId,
            folders = folders,
            transactions = transactions?.map { it.toModel() },
            advantageTransactions = transactions.toAdvantageTransactions(),
            null,
            null,
            isMultiInventory = multiInventory
    )
}

fun FinalizationResponse.toFinalizationResult(): FinalizationResult {
    return FinalizationResult(
            finalizationId = finalisationId,
            finalizationState = state.toFinalizationState(),
            finalizationType = finalizationType,
            order = order?.toAftersaleOrder(),
            // The redirect URI takes precedence over the 3DS authentication URL
            authenticationUrl = when {
                // Because isNullOrEmpty is used, an empty redirect string also falls through to
                // the 3DS URL, which may itself be null.
                !uriToRedirect.isNullOrEmpty() -> uriToRedirect
                else -> secured3DSAuthenticationUrl
            },
            errorCode = errorCode,
            orderItemsInError = orderItemsInError?.toOrderItemsInError()
    )
}


fun OrderItemsInError.toOrderItemsInError(): com.velbemex.core.model.finalization.OrderItemsInError {
    val errorTravels = travels?.map { it.toTravelInError() }
    return com.velbemex.core.model.finalization.OrderItemsInError(errorTravels)
}

fun com.velbemex.repository.finalization.model.response.TravelInError.toTravelInError(): TravelInError =
    TravelInError(id, passengers.map { it.toPassengerInError() })


fun com.velbemex.repository.finalization.model.response.PassengerInError.toPassengerInError(): PassengerInError {
    return PassengerInError(id, alerts.map { it.toCoreAlert() })
}

/**
 * Keeps only transactions with a non-empty voucherId and turns each into a VOUCHER advantage, so
 * three transactions where only one has a voucherId give a one-element list. A null list gives
 * null, not an empty list.
 */
fun List<Transaction>?.toAdvantageTransactions(): List<AdvantageTransaction>? {
    return this?.filter { !it.voucherId.isNullOrEmpty() }?.map {
        AdvantageTransaction(
                it.voucherId ?: "",
                it.date ?: Date(),
                AdvantageType.VOUCHER,
                it.voucherAmount
        )
    }
}
