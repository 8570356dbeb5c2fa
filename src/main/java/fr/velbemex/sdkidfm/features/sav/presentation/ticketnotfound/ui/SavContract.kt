/*
 * Renders a purchased contract as Compose UI for the support screens. The summary puts an icon
 * beside a column holding the label with quantity, the purchase date and any caller-supplied
 * extras. The detailed view reuses the summary and fills that extras slot with price, zones,
 * validity dates and a support line. The support line appears only for delivered contracts. Its
 * wording depends on the support type, and formattedSupportId builds the prefixed id it shows. Two
 * previews build sample contracts inside IdfmTheme.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.domain.purchase.model.Device
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.QuantityText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ValidityDateLongText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ZoneText
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.formatPrice
import java.util.Calendar
import java.util.Date

@Composable
private fun ContractIcon(contract: PurchasedContract) {
    // The when is used as an expression, so it must cover every ContractType, and a new type will
    // not compile until it gets a branch here. Year, ImagineR and Unknown share the generic icon,
    // and both airport buses share one drawable.
    val icon = when (contract.type) {
        ContractType.Day -> R.drawable.ic_ticket_day
        ContractType.Week -> R.drawable.ic_ticket_week
        ContractType.Month -> R.drawable.ic_ticket_month
        ContractType.Year -> R.drawable.ic_ticket_generic
        ContractType.Antipollution -> R.drawable.ic_ticket_antipollution
        ContractType.MusicFestival -> R.drawable.ic_ticket_music
        ContractType.Ticket -> R.drawable.ic_ticket_tplus
        ContractType.OrlyBus -> R.drawable.ic_ticket_airport
        ContractType.RoissyBus -> R.drawable.ic_ticket_airport
        ContractType.Young -> R.drawable.ic_ticket_youth
        ContractType.ImagineR -> R.drawable.ic_ticket_generic
        ContractType.Unknown -> R.drawable.ic_ticket_generic
    }

    // With a null contentDescription, accessibility services treat the icon as decorative, so the
    // label text beside it has to carry the meaning.
    Image(
        painter = painterResource(id = icon),
        contentDescription = null
    )
}

@Composable
internal fun PurchaseDate(contract: PurchasedContract) {
    // A null purchaseDate emits nothing, so the column simply has one row fewer and the spacedBy
    // gaps close up around it.
    contract.purchaseDate?.let {
        Text(
            text = stringResource(
                id = R.string.nfc_idfm_purchase_history_purchased_on,
                DateFormatter().formatDate(
                    it,
                    DateFormatter.DateFormat.DAY_MONTH_YEAR_DATE
                ),
            ),
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * The extras lambda runs inside the inner Column, so its output stacks under the date with the
 * same half-padding gaps. The empty default leaves just the label and the date.
 */
@Composable
fun SavContractSummary(
    contract: PurchasedContract,
    extras: @Composable ColumnScope.() -> Unit = { }
) {
    // Top alignment keeps the icon level with the first text line as the column grows taller with
    // extras.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.standardPadding),
        verticalAlignment = Alignment.Top
    ) {
        ContractIcon(contract = contract)
        Column(verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)) {
            QuantityText(
                contract.label,
                contract.quantity
            )
            PurchaseDate(contract)
            extras()
        }
    }
}

@Composable
fun SavDetailedContract(
    modifier: Modifier = Modifier,
    contract: PurchasedContract
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda fills the extras slot, so the four rows below follow the label and
        // date inside the summary column.
        SavContractSummary(contract = contract) {
            Text(
                modifier = Modifier,
                text = contract.price.formatPrice(),
                style = MaterialTheme.typography.subtitle1
            )

            ZoneText(
                zone1 = contract.zoneMin,
                zone2 = contract.zoneMax,
                style = MaterialTheme.typography.subtitle1
            )

            ValidityDateLongText(
                startDate = contract.validityStart,
                endDate = contract.validityEnd,
                style = MaterialTheme.typography.subtitle1
            )

            SupportText(contract = contract)
        }
    }
}

@Composable
private fun SupportText(contract: PurchasedContract) {
    // A contract with any status other than DELIVERED shows no support line.
    if (contract.status == PurchaseStatus.DELIVERED) {
        // The result is a nullable String. It is null when there is no support type, or when a
        // non-SIM secure element has no device.
        val description = when (val supportType = contract.supportType) {
            is NfcSupportType.SecureElement -> {
                when (supportType.secureElementSupportType) {
                    // Only SIM shows the support id. Every other secure element type names the
                    // device instead, for example the ESE preview shows the phone wording built
                    // from Device.formattedName.
                    SecureElementSupportType.SIM -> stringResource(
                        id = R.string.nfc_idfm_purchase_history_loaded_sim,
                        formattedSupportId(contract)
                    )
                    else -> contract.device?.let {
                        stringResource(
                            id = R.string.nfc_idfm_purchase_history_loaded_phone,
                            it.formattedName()
                        )
                    }
                }
            }
            is NfcSupportType.ExternalCard -> stringResource(
                id = R.string.nfc_idfm_purchase_history_loaded_navigo_pass,
                formattedSupportId(contract)
            )
            null -> null
        }

        // A null description renders nothing rather than an empty Text.
        description?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

// Support id prefixed with "P" for a pass, or with the first letter of the secure element type.
private fun formattedSupportId(contract: PurchasedContract): String =
    when (val supportType = contract.supportType) {
        is NfcSupportType.ExternalCard -> "P${contract.supportId}"
        is NfcSupportType.SecureElement ->
            "${supportType.secureElementSupportType.name.first()}${contract.supportId}"
        // With supportId 42, a SIM gives "S42" from the first letter of the enum name, and an
        // external card gives "P42". SupportText calls this only inside non-null branches, so this
        // empty result is not reached from there.
        null -> ""
    }

@Preview
@Composable
private fun ContractSummaryPreview() {
    // Only the fields the summary reads are set here; the others keep the constructor defaults.
    val contract = PurchasedContract(
        orderId = 0,
        label = "Ticket -",
        quantity = 10,
        price = 10,
        purchaseDate = Date(),
        type = ContractType.Day,
        status = PurchaseStatus.DELIVERED,
    )

    IdfmTheme {
        SavContractSummary(contract = contract)
    }
}

@Preview
@Composable
private fun DetailedContractPreview() {
    // A delivered ESE contract with a device takes the phone branch of SupportText. Its validity
    // runs from now to one calendar month later, via Calendar.add on MONTH.
    val contract =
        PurchasedContract(
            orderId = 0,
            label = "Ticket -",
            quantity = 10,
            price = 10,
            purchaseDate = Date(),
            type = ContractType.Day,
            status = PurchaseStatus.DELIVERED,
            validityStart = Date(),
            validityEnd = Calendar.getInstance()
                .apply { add(Calendar.MONTH, 1) }.time,
            supportType = NfcSupportType.SecureElement(SecureElementSupportType.ESE),
            device = Device(brand = "Google", model = "Nexus 6", deviceName = "Replicant")
        )

    IdfmTheme {
        SavDetailedContract(contract = contract)
    }
}
