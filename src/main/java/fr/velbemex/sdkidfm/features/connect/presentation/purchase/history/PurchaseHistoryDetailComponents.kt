/*
 * Builds the purchase detail screens: a loading screen with optional header and message slots, a
 * header summary of a purchase, the full detail of a purchased contract and a snackbar effect.
 * Status labels come from statusText, and both the summary and the detail show their amount
 * through NfcRecap in the bold amount style. The detail's send-proof button appears only for
 * contracts whose proof is available, and it runs the caller's onCta.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.ui.ContractSummary
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.isProofAvailable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.formatPrice
import java.util.Date

/**
 * A spinner under an optional header (the separator slot) and above an optional message.
 */
@Composable
internal fun LoadingScreen(
    modifier: Modifier = Modifier,
    separator: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Slots are drawn in order: header, then the spinner with double padding, then the message.
    // Both slots default to empty, so a bare call shows only the spinner.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        separator()
        Box(Modifier.fillMaxWidth().padding(dimens.doublePadding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        content()
    }
}

/**
 * The purchase's name, status, date, support and amount.
 */
@Composable
internal fun HeaderPurchaseSummary(
    status: PurchaseStatus,
    name: String,
    messages: List<String>,
    supportText: @Composable () -> Unit,
    price: Int,
    formattedDate: String?
) {
    Column(
        Modifier.fillMaxWidth().padding(dimens.standardPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)
    ) {
        Text(name, style = MaterialTheme.typography.h5)
        // A status with no label (UNCERTAIN) adds no line, so nothing shows between the name and
        // the date.
        statusText(status)?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
        // The date line is left out when no formatted date is given.
        formattedDate?.let { Text(stringResource(R.string.nfc_idfm_purchase_history_purchased_on, it)) }
        supportText()
        // Each message gets its own Text, in list order; an empty list adds nothing.
        messages.forEach { Text(it) }
        NfcRecap(
            title = stringResource(R.string.nfc_idfm_purchase_history_sub_total_title),
            value = price.formatPrice(),
            amountTextStyle = DefaultAmountTextStyle
        )
    }
}

/**
 * Because this when is an expression with no else, it must cover every status, so a new status
 * needs a case here. Returning null hides the status line.
 */
@Composable
private fun statusText(status: PurchaseStatus): String? = when (status) {
    PurchaseStatus.DELIVERED -> stringResource(R.string.nfc_idfm_purchase_history_delivered)
    PurchaseStatus.PENDING_OPERATION -> stringResource(R.string.nfc_idfm_purchase_history_pending_operation)
    PurchaseStatus.PENDING_REFUND -> stringResource(R.string.nfc_idfm_purchase_history_pending_refund)
    PurchaseStatus.REFUND -> stringResource(R.string.nfc_idfm_purchase_history_refund)
    PurchaseStatus.UNCERTAIN -> null
}

/**
 * The purchase detail; a purchase whose proof can be sent offers to send it by email.
 */
@Composable
internal fun PurchaseHistoryDetail(contract: PurchasedContract, formatDate: (Date) -> String, onCta: () -> Unit) {
    // Scroll comes before padding, so the padding is part of the scrolled content rather than a
    // fixed frame.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimens.standardPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.standardPadding)
    ) {
        ContractSummary(contract)
        // A purchase with no date shows no date line, and the caller's formatDate decides how the
        // date reads.
        contract.purchaseDate?.let { Text(stringResource(R.string.nfc_idfm_purchase_history_purchased_on, formatDate(it))) }
        NfcRecap(
            title = stringResource(R.string.nfc_idfm_purchase_history_sub_total_title),
            value = contract.price.formatPrice(),
            amountTextStyle = DefaultAmountTextStyle
        )
        if (contract.isProofAvailable()) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.nfc_idfm_purchase_history_send_proof),
                onClick = onCta
            )
        }
    }
}

/**
 * Runs [show], which shows the snackbar and hands its result to [hide], once per error.
 */
@Composable
internal fun SnackBarGenericError(hide: (SnackbarResult) -> Unit, show: suspend () -> Unit) {
    // Keyed on hide: show runs on first composition and again only when a different hide is
    // passed. Recomposing with the same hide does not rerun it, and leaving composition cancels
    // it.
    LaunchedEffect(hide) { show() }
}
