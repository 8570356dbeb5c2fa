package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.ReceiptType
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NetworkError
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse

/**
 * Purchase history repository
 */
interface PurchaseHistoryRepository {

    /**
     * Get the purchase history.
     *
     * @param page page index
     * @param size page size
     * @param sortOrder [PurchaseSortOrder]
     * @param sortDirection [SortDirection]
     *
     * @return a [RepoResponse] with the [PurchaseHistory] or a [NetworkError]
     */
    suspend fun getPurchaseHistory(
        page: Int = 0,
        size: Int,
        sortOrder: PurchaseSortOrder,
        sortDirection: SortDirection,
    ): RepoResponse<PurchaseHistory, NetworkError>

    /**
     * Get purchase proof
     *
     * @param receiptType [ReceiptType.PDF] | [ReceiptType.HTML]
     *
     * @return a [RepoResponse] with [Unit] or a [NetworkError]
     */
    suspend fun getPurchaseProof(
        orderId: Int,
        otherEmail: String? = null,
        receiptType: ReceiptType? = null,
    ): RepoResponse<Unit, NetworkError>
}
