/*
 * Reads the purchase history and requests purchase proofs through PurchaseHistoryRepository. Each
 * history page asks for 50 entries, sorted by date with the newest first. getPurchaseHistory
 * removes UNCERTAIN contracts from a successful response, while getPurchaseHistoryForSav returns
 * the repository response unchanged. Errors pass through both methods as they are.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.ReceiptType
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NetworkError
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse

import javax.inject.Inject

class PurchaseHistoryUseCase @Inject constructor(
    private val repository: PurchaseHistoryRepository
) {

    suspend fun getPurchaseHistory(page: Int = 0): RepoResponse<PurchaseHistory, NetworkError> {
        // Only the contracts list is replaced, and copy keeps every other field of the Success and
        // its data.
        return when (val response = repository.getPurchaseHistory(page, 50, PurchaseSortOrder.DATE, SortDirection.DESC)) {
            is RepoResponse.Error -> response
            is RepoResponse.Success -> response.copy(
                data = response.data.copy(
                    contracts = response.data.contracts.filter { it.status != PurchaseStatus.UNCERTAIN }
                )
            )
        }
    }

    suspend fun getPurchaseHistoryForSav(page: Int = 0): RepoResponse<PurchaseHistory, NetworkError> {
        return repository.getPurchaseHistory(page, 50, PurchaseSortOrder.DATE, SortDirection.DESC)
    }

    suspend fun getPurchaseProof(
        orderId: Int,
        email: String,
        accountEmail: String?,
        purchaseStatus: PurchaseStatus
    ): RepoResponse<Unit, NetworkError> {
        // Do not send an email if the purchaser email is the same as the user account email
        val mailPurchaser = email.takeIf { accountEmail != email }
        // Any status other than DELIVERED or REFUND, such as UNCERTAIN, sends a null receipt type.
        val receiptType = when (purchaseStatus) {
            PurchaseStatus.DELIVERED -> ReceiptType.Confirm
            PurchaseStatus.REFUND -> ReceiptType.Refund
            else -> null
        }

        // mailPurchaser is null when both emails match, and a null accountEmail never matches, so
        // email is sent in that case.
        return repository.getPurchaseProof(orderId, mailPurchaser, receiptType)
    }

    companion object
}
