/*
 * Draws a toggle row with a tappable icon and a fixed label, plus an optional error line beneath
 * it, along with three previews of that row. PrivacyCheckbox holds its own checked state and uses
 * it to choose between IconChecked and IconUnchecked. Each tap flips that state and then reports
 * the new value to the caller through onValueChanged.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

/**
 * Shows the outline radio drawable tinted onSurface, and PrivacyCheckbox displays it while its
 * state is false.
 */
@Composable
fun IconChecked() {
    Icon(
        painter = painterResource(R.drawable.ic_outline_radio_button_unchecked),
        contentDescription = stringResource(
            R.string.nfc_idfm_accessibility_bottom_sheet_receipt_cgvcgu
        ),
        tint = MaterialTheme.colors.onSurface,
    )
}

/**
 * Shows the filled check-circle drawable tinted primary, displayed while the state is true, and it
 * uses the same content description as IconChecked.
 */
@Composable
fun IconUnchecked() {
    Icon(
        painter = painterResource(R.drawable.ic_baseline_check_circle),
        contentDescription = stringResource(
            R.string.nfc_idfm_accessibility_bottom_sheet_receipt_cgvcgu
        ),
        tint = MaterialTheme.colors.primary,
    )
}

/**
 * With textId null, the second row holds only the spacer, so no message appears.
 */
@Preview(showBackground = true)
@Composable
fun PrivacyPreviewChecked() {
    IdfmTheme {
        PrivacyCheckbox(
            onValueChanged = { checked ->
                // do nothing
            },
            textId = null,
            checked = true,
        )
    }
}

/**
 * Passes an error string, so the indented message row renders under the outline icon.
 */
@Preview(showBackground = true)
@Composable
fun PrivacyPreviewUnchecked() {
    IdfmTheme {
        PrivacyCheckbox(
            onValueChanged = { checked ->
                // do nothing
            },
            textId = R.string.nfc_idfm_cgv_error_message,
            checked = false,
        )
    }
}

/**
 * Uses the same inputs as PrivacyPreviewUnchecked, rendered with the night UI mode.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PrivacyPreviewUncheckedDark() {
    IdfmTheme {
        PrivacyCheckbox(
            onValueChanged = { checked ->
                // do nothing
            },
            textId = R.string.nfc_idfm_cgv_error_message,
            checked = false,
        )
    }
}

@Composable
fun PrivacyCheckbox(
    onValueChanged: (Boolean) -> Unit,
    textId: Int?,
    checked: Boolean,
) {
    // Because remember has no key, checked only seeds the state on first composition, and later
    // values passed by the caller are not read.
    val checkedState = remember { mutableStateOf(checked) }

    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The click flips the local state first and then sends the new value, so a tap from
            // false reports true.
            IconButton(
                onClick = {
                    checkedState.value = !checkedState.value
                    onValueChanged(checkedState.value)
                },
            ) {
                // A false state shows IconChecked (the outline), and a true state shows
                // IconUnchecked (the filled check).
                if (!checkedState.value) {
                    IconChecked()
                } else {
                    IconUnchecked()
                }
            }
            Text(
                text = stringResource(R.string.nfc_idfm_bottom_sheet_receipt_cgvcgu),
                style = MaterialTheme.typography.body2,
            )
        }
        Row {
            // This spacer indents the message by margin_extra_large and is drawn even when textId
            // is null.
            Spacer(Modifier.width(dimensionResource(R.dimen.margin_extra_large)))
            // A null textId skips the message, and otherwise the text uses subtitle1 in the error
            // color with 0.5.sp letter spacing.
            textId?.let {
                Text(
                    text = stringResource(it),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = MaterialTheme.colors.error,
                        letterSpacing = 0.5.sp
                    )
                )
            }
        }
    }
}
