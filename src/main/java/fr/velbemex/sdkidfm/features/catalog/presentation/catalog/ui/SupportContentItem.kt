/*
 * Renders one contract as a tappable card: a header row with the title and quantity, the zone
 * label and a fixed logo, then a bottom row with the contract's icon, optional validity dates and
 * a fixed line of text. Tapping the card passes the same Contract it was built from back to
 * onClick. Spacing and sizes are read from getDimens() at each use. buildMockContract supplies a
 * sample Contract, which the two private composables render inside IdfmTheme.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.ContractIcon
import fr.velbemex.sdkidfm.features.catalog.presentation.common.TitleWithQuantity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ValidityDateText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.ZoneText
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import org.joda.time.LocalDateTime

@Composable
fun SupportContentItem(contract: Contract, onClick: (Contract) -> Unit) {
    BasicCard {
        // clickable comes before padding in the chain, so the tap area and its ripple cover the
        // padding as well as the content.
        Column(
            modifier = Modifier
                .clickable { onClick(contract) }
                .padding(getDimens().standardPadding),
            verticalArrangement = Arrangement.Top
        ) {

            // Header : title + zone + logo
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Title and zone
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Title with quantity
                    TitleWithQuantity(contract = contract)

                    // Zone
                    ZoneText(contract.zonesLabel)
                }

                // The text column is weighted, so it is measured after this spacer and the
                // fixed-size logo and takes only the width that is left; long titles wrap instead
                // of pushing the logo out of the card.
                Spacer(
                    modifier = Modifier.width(getDimens().standardPadding)
                )

                // Logo
                Image(
                    modifier = Modifier
                        .height(getDimens().doubleAssetSize)
                        .width(getDimens().doubleAssetSize),
                    painter = painterResource(R.drawable.ic_idfm),
                    contentDescription = null
                )
            }

            // Half padding separates the header from the bottom row.
            Spacer(modifier = Modifier.height(getDimens().halfPadding))

            // Bottom : validity + NFC text
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is picked by contract.iconType, and the row centres it vertically
                // against the text column, whose height changes with whether the validity line is
                // shown.
                ContractIcon(contract.iconType)

                Spacer(
                    modifier = Modifier.width(getDimens().standardPadding)
                )
                // weight(1f) gives this column all the width left after the icon and the spacer.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {

                    // Validity
                    if (!contract.noValidityDate()) {
                        // Only composed when noValidityDate() returns false; startDate and endDate
                        // are passed unchanged, styled as bold body1.
                        ValidityDateText(contract.startDate, contract.endDate, MaterialTheme.typography.body1.withBold)
                    }

                    // Shown whether or not the validity line is present, taken from a string
                    // resource and drawn as body2 in the theme's primary colour.
                    Text(
                        text = stringResource(
                            R.string.nfc_idfm_topup_content_pass_cardelet_detail
                        ),
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.primary
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun SupportContentItemPreview() {
    IdfmTheme {
        // The onClick lambda does nothing, so tapping this rendering has no effect.
        SupportContentItem(contract = buildMockContract(), onClick = {})
    }
}

@Composable
private fun SupportContentItemDarkPreview() {
    IdfmTheme {
        SupportContentItem(contract = buildMockContract(), onClick = {})
    }
}

/**
 * quantity defaults to 2 and may be null, which yields a contract with no available quantity. Joda
 * parses the start and end strings as local date-times, and toDate() turns them into
 * java.util.Date values in the device's default time zone. purchaseDate and zonesLabel are null,
 * so ZoneText receives null for this sample.
 */
fun buildMockContract(quantity: Int? = 2) = Contract(
    availableQuantity = quantity,
    title = "Ticket(s) t+",
    purchaseDate = null,
    startDate = LocalDateTime.parse("2022-04-11T00:00:00").toDate(), // Valid from
    endDate = LocalDateTime.parse("2022-04-12T00:00:00").toDate(), // Valid to
    purchasePrice = 190, // Price
    contractStatus = ContractStatus.Valid, // Status
    description = "Ticket valable pour un déplacement en bus, tram ou métro dans toute l'Ile-de-France, ou train/RER dans Paris. \n" +
            "\n" +
            "Le Ticket t+ permet les correspondances : \n" +
            "\n" +
            "-\tmétro-métro, RER-RER et métro-RER dans Paris pendant 1h30 à partir de la validation d’entrée sur le réseau.\n" +
            "\n" +
            "-\tentre bus, tram  et Tzen pendant 1h30 entre la première et la dernière validation. \n" +
            "\n" +
            "Le Ticket t+ sur téléphone n'est pas valable sur Orlybus, Roissybus, Orlyval et Tram 11 Express.",
    cgvUrl = "https://www.transit-operator.example/cgvu",
    accountUrl = "https://www.transit-operator.example/je-gere-ma-carte",
    imageType = ImageType.Ticket,
    iconType = IconType.Ticket,
    zonesLabel = null
)
