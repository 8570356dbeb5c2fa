/*
 * Turns domain contract records into presentation models and maps domain enums to drawable ids and
 * secure element types. The list conversion keeps only valid contracts and hands each one to the
 * single-contract conversion. That conversion nests the contract's fields into validity, resource
 * and purchase groups, using the two drawable mappers for its image and icon and wrapping the two
 * URLs in view intents. The secure element mapping stands apart and is not used by the contract
 * conversion.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.features.contracts.R
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContract
import fr.velbemex.sdkidfm.features.contracts.presentation.model.Period
import fr.velbemex.sdkidfm.features.contracts.presentation.model.PurchaseInfo
import fr.velbemex.sdkidfm.features.contracts.presentation.model.Resources
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SeType
import fr.velbemex.sdkidfm.features.contracts.presentation.model.ValidityInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

/**
 * The filter runs before the map, so only contracts whose status is Valid are converted. For
 * example, three contracts with one Valid give a one-element list, and an empty input gives an
 * empty list.
 */
internal fun Iterable<Contract>.toMaterializedContracts(): List<MaterializedContract> =
    filter { it.contractStatus == ContractStatus.Valid }
        .map { it.toMaterializedContract() }
/**
 * Zones and the start and end dates go into ValidityInfo, and the description is passed on
 * unchanged as formattedDescription. Each URL is only wrapped in an ACTION_VIEW intent here, and
 * nothing is launched.
 */
internal fun Contract.toMaterializedContract(): MaterializedContract =
    MaterializedContract(
        validityInfo = ValidityInfo(
            zonesLabel = zonesLabel,
            period = Period(startDate = startDate, endDate = endDate),
        ),
        resources = Resources(
            image = imageType.resId(),
            icon = iconType.resId(),
            cgvIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(cgvUrl)),
            accountIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(accountUrl)),
        ),
        title = title,
        formattedDescription = description,
        availableQuantity = availableQuantity,
        purchaseInfo = PurchaseInfo(
            date = purchaseDate,
            price = purchasePrice ?: 0
        )
    )
@DrawableRes
internal fun IconType.resId(): Int = when (this) {
    IconType.Month -> R.drawable.ic_ticket_month
    IconType.Day -> R.drawable.ic_ticket_day
    IconType.Week -> R.drawable.ic_ticket_week
    IconType.Antipollution -> R.drawable.ic_ticket_antipollution
    IconType.MusicFestival -> R.drawable.ic_ticket_music
    IconType.Ticket -> R.drawable.ic_ticket_tplus
    IconType.Unknown -> R.drawable.ic_ticket_generic
    IconType.RoissyOrlyBus -> R.drawable.ic_ticket_airport
    IconType.TeenagerWeekend -> R.drawable.ic_ticket_youth
}
@DrawableRes
internal fun ImageType.resId(): Int = when (this) {
    ImageType.Month -> R.drawable.ticket_month
    ImageType.Day -> R.drawable.ticket_day
    ImageType.Week -> R.drawable.ticket_week
    ImageType.Antipollution -> R.drawable.ticket_antipollution
    ImageType.MusicFestival -> R.drawable.ticket_music
    ImageType.Ticket -> R.drawable.ticket_tplus
    ImageType.Unknown -> R.drawable.ticket_generic
    ImageType.RoissyOrlyBus -> R.drawable.ticket_airport
    ImageType.TeenagerWeekend -> R.drawable.ticket_youth
}
/**
 * This is a one-to-one mapping, so every supported secure element kind keeps the same name in the
 * presentation layer.
 */
internal fun SecureElementSupportType.toSeType(): SeType = when (this) {
    SecureElementSupportType.ESE -> SeType.ESE
    SecureElementSupportType.SIM -> SeType.SIM
    SecureElementSupportType.HCE -> SeType.HCE
}
