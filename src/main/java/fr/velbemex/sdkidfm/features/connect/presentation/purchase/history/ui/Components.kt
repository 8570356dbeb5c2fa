/*
 * Renders one purchased contract for the purchase history screen. ContractSummary lays out an icon
 * chosen from the contract type beside the quantity label and a status line. PurchaseDate stands
 * apart and needs a DateFormatter from the caller. Both the date and the status lines emit nothing
 * when there is no value to show.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.QuantityText
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter

@Composable
public fun ContractSummary(contract: PurchasedContract) {
    // Top alignment keeps the icon level with the label's first line when the status adds a second
    // line below it.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.standardPadding),
        verticalAlignment = Alignment.Top,
    ) {
        ContractIcon(contract)
        Column(verticalArrangement = Arrangement.Top) {
            QuantityText(contract.label, contract.quantity)
            StatusText(contract.status)
        }
    }
}

@Composable
public fun PurchaseDate(
    contract: PurchasedContract,
    dateFormatter: DateFormatter,
) {
    val purchaseDate = contract.purchaseDate
    // A null purchase date emits no composable at all, so the caller gets no blank text line.
    if (purchaseDate != null) {
        Text(
            text = stringResource(
                R.string.nfc_idfm_purchase_history_purchased_on,
                dateFormatter.formatDate(purchaseDate, DateFormatter.DateFormat.DAY_MONTH_YEAR_DATE),
            ),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
private fun ContractIcon(contract: PurchasedContract) {
    // The when expression has no else branch, so it compiles only while it covers every
    // ContractType case. Year, ImagineR and Unknown share the generic icon, and both airport bus
    // types share one icon.
    val iconRes = when (contract.type) {
        ContractType.Day -> R.drawable.ic_ticket_day
        ContractType.Week -> R.drawable.ic_ticket_week
        ContractType.Month -> R.drawable.ic_ticket_month
        ContractType.Year -> R.drawable.ic_ticket_generic
        ContractType.Antipollution -> R.drawable.ic_ticket_antipollution
        ContractType.MusicFestival -> R.drawable.ic_ticket_music
        ContractType.Ticket -> R.drawable.ic_ticket_tplus
        ContractType.OrlyBus, ContractType.RoissyBus -> R.drawable.ic_ticket_airport
        ContractType.Young -> R.drawable.ic_ticket_youth
        ContractType.ImagineR -> R.drawable.ic_ticket_generic
        ContractType.Unknown -> R.drawable.ic_ticket_generic
    }
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
    )
}

@Composable
private fun StatusText(status: PurchaseStatus) {
    val text = when (status) {
        PurchaseStatus.DELIVERED -> stringResource(R.string.nfc_idfm_purchase_history_delivered)
        PurchaseStatus.PENDING_OPERATION -> stringResource(R.string.nfc_idfm_purchase_history_pending_operation)
        PurchaseStatus.PENDING_REFUND -> stringResource(R.string.nfc_idfm_purchase_history_pending_refund)
        PurchaseStatus.REFUND -> stringResource(R.string.nfc_idfm_purchase_history_refund)
        // UNCERTAIN maps to null, so the check below shows no status line for it.
        PurchaseStatus.UNCERTAIN -> null
    }
    if (text != null) {
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
