/*
 * Renders a fare-zone label as Compose Text, either from two zone numbers joined as "a-b" or from
 * a zone string. The string "1-5" gets the all-zones resource. Any other non-blank value goes into
 * the zones resource. A null or blank value draws nothing.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import fr.velbemex.sdkidfm.libraries.sdkcore.R

@Composable
internal fun ZoneText(
    zone1: Int?,
    zone2: Int?,
    style: TextStyle = MaterialTheme.typography.body2
) {
    // Both zones are needed, so nothing is shown if either is null; zones 1 and 5 become "1-5" and
    // reach the all-zones case.
    if (zone1 != null && zone2 != null) {
        ZoneText("$zone1-$zone2", style)
    }
}

@Composable
internal fun ZoneText(
    zone1: String?,
    style: TextStyle = MaterialTheme.typography.subtitle1
) {
    val zone = when {
        zone1.isNullOrBlank() -> ""
        zone1 == "1-5" -> {
            stringResource(R.string.nfc_idfm_topup_content_pass_cardelet_all_zones)
        }
        else -> {
            stringResource(
                R.string.nfc_idfm_topup_content_pass_cardelet_zones,
                zone1
            )
        }
    }

    if (!zone1.isNullOrBlank()) {
        Text(text = zone, style = style)
    }
}
