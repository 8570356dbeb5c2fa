/*
 * Shows an empty-state card: a ticket icon beside a centred message, inside a rounded, bordered
 * box. The function extends ColumnScope, so it can only be called inside a Column, and it takes
 * the column's leftover height so the card sits in the middle of the free space. One value,
 * dimens.standardPadding, sets the side inset, the inner padding, the gap after the icon and the
 * corner radius.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
internal fun ColumnScope.PurchasesHistoryEmptyContent() {
    // weight(1f) needs the ColumnScope receiver, and this box gets whatever height the column's
    // unweighted children leave free, so the card is centred in that space.
    Box(
        modifier = Modifier.weight(1f)
    ) {
        // The vertical padding is zero, so the card is inset only at the sides, and the border
        // comes after the padding, so the 2dp stroke is drawn inside that inset.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = dimens.standardPadding,
                    vertical = 0.dp
                )
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colors.onSurface,
                    shape = RoundedCornerShape(dimens.standardPadding)
                )
        ) {
            // Top alignment keeps the icon level with the first line when the message wraps.
            Row(
                modifier = Modifier.padding(dimens.standardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_ticket_generic),
                    contentDescription = null
                )
                // Gap between the ticket icon and the message
                Spacer(modifier = Modifier.width(dimens.standardPadding))
                // weight(1f) gives the text all the row width left after the icon and spacer, so
                // long text wraps inside the border.
                Text(
                    text = stringResource(R.string.nfc_idfm_purchase_history_empty),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
