/*
 * Draws a toggle made of a radio-button icon, a main label and an optional indented second label,
 * using Jetpack Compose. IdfmCheckbox keeps its own checked state, seeded from the checked
 * argument. Each tap on the icon flips that state and passes the new value to onValueChanged. The
 * two icon composables supply the picture for each state. The previews render the toggle inside
 * IdfmTheme as checked, unchecked, and unchecked in dark mode.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em

import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

@Composable
fun IdfmCheckbox(
    onValueChanged: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    @StringRes secondaryLabelRes: Int? = null,
    checked: Boolean,
) {
    // Because remember has no key, checked is read only on first composition. Later changes to the
    // argument do not reset the box, so after that the caller learns the state only through
    // onValueChanged.
    var isChecked by remember { mutableStateOf(checked) }
    Column {
        // The caller's modifier is applied to this first row only, not to the Column or to the
        // second row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.fillMaxWidth(),
        ) {
            // The state flips before the callback runs. Starting from false, a tap sets isChecked
            // to true and calls onValueChanged(true).
            IconButton(
                onClick = {
                    isChecked = !isChecked
                    onValueChanged(isChecked)
                }
            ) {
                // When isChecked is false, IconChecked is drawn, and it paints the
                // ic_radio_button_unchecked image, so the picture shown matches the current state.
                if (!isChecked) {
                    IconChecked()
                } else {
                    IconUnchecked()
                }
            }
            Text(
                text = stringResource(id = labelRes),
                style = MaterialTheme.typography.body2
            )
        }
        // This row is always composed, even when secondaryLabelRes is null. The square Spacer then
        // still adds its height below the main row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Spacer.size sets both width and height to the same dimension, which indents the
            // second label from the start of the row.
            Spacer(
                modifier = Modifier.size(
                    dimensionResource(id = R.dimen.margin_extra_extra_large)
                )
            )
            secondaryLabelRes?.let { labelResource ->
                Text(
                    text = stringResource(id = labelResource),
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.colors.onSurface,
                        letterSpacing = 0.5.em
                    )
                )
            }
        }
    }
}

@Composable
fun IconChecked() {
    // Both icon composables use the same content description, so accessibility text does not
    // change between states.
    Icon(
        painter = painterResource(id = R.drawable.ic_radio_button_unchecked),
        contentDescription = stringResource(
            id = R.string.nfc_idfm_accessibility_offer_receipt_cgvcgu
        ),
        tint = Color.Black
    )
}

@Composable
fun IconUnchecked() {
    Icon(
        painter = painterResource(id = R.drawable.ic_radio_button_checked),
        contentDescription = stringResource(
            id = R.string.nfc_idfm_accessibility_offer_receipt_cgvcgu
        ),
        tint = Color.Black
    )
}

//region Preview

@Preview
@Composable
fun PrivacyPreviewChecked() {
    IdfmTheme {
        IdfmCheckbox(
            labelRes = R.string.onboarding_privacy_id_controlled_main_label_v1,
            secondaryLabelRes = R.string.onboarding_privacy_id_controlled_label_v1,
            checked = true,
            onValueChanged = {
            }
        )
    }
}

@Preview
@Composable
fun PrivacyPreviewUnchecked() {
    IdfmTheme {
        IdfmCheckbox(
            labelRes = R.string.onboarding_privacy_id_controlled_main_label_v1,
            secondaryLabelRes = R.string.onboarding_privacy_id_controlled_label_v1,
            checked = false,
            onValueChanged = {
            }
        )
    }
}

/**
 * The night-mode flag lets this preview show how IdfmTheme renders the unchecked toggle in dark
 * colors.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun PrivacyPreviewUncheckedDark() {
    IdfmTheme {
        IdfmCheckbox(
            labelRes = R.string.onboarding_privacy_id_controlled_main_label_v1,
            secondaryLabelRes = R.string.onboarding_privacy_id_controlled_label_v1,
            checked = false,
            onValueChanged = {
            }
        )
    }
}

//endregion
