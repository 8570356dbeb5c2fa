/*
 * Converts a consultation order response into the core aftersale order. Each folder is mapped with
 * the order-level contact and resource id, and the folder is then tagged with the search mode
 * used.
 */
package app.aftersale.mapping.checkin

import aftersale.xsell.mapper.toAftersaleFolder
import aftersale.xsell.mapper.toLocaleCurrencyPrice
import aftersale.xsell.mapper.toModel
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.SeekMode
import com.velbemex.repository.aftersale.model.consultation.common.OrderResponse

/**
 * A null folders list becomes empty, and a null multiInventory becomes false, but null
 * transactions, amount and advantage amounts stay null. The advantage transactions are always
 * empty.
 */
fun toAftersaleOrder(orderResponse: OrderResponse, seekMode: SeekMode = SeekMode.PNR_NAME) =
    AftersaleOrder(
        id = orderResponse.databaseId,
        hupResourceId = orderResponse.hupResourceId,
        folders = orderResponse.folders?.map {
            // copy stamps seekMode onto each mapped folder, so every folder in one order carries
            // the same mode.
            it.toAftersaleFolder(
                orderResponse.initialContact,
                orderResponse.hupResourceId
            ).copy(seekMode = seekMode)
        } ?: emptyList(),
        transactions = orderResponse.transactions?.map { it.toModel() },
        advantageTransactions = emptyList(),
        amount = orderResponse.amount?.toLocaleCurrencyPrice(),
        advantageCodeAmounts = orderResponse.advantageCodeAmounts?.map { it.toLocaleCurrencyPrice() },
        isMultiInventory = orderResponse.multiInventory ?: false
    )
