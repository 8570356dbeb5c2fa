/*
 * Lays out two title-and-body text pairs about changing SIM or phone inside the caller's column,
 * with each title in body1 and each body in body2. Within a pair the gap comes from CatalogSpacer,
 * and between the two pairs there is an explicit double-padding spacer.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogSpacer
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration

@Composable
internal fun ColumnScope.SavSimBottomedTexts() {
    // The portrait slot adds a double-padding spacer above the first title, while the landscape
    // slot gets an empty composable, so both slots receive content.
    OrientationConfiguration(
        portrait = {
            SavSimSpacerDoublePadding()
        },
        landscape = {
            SavSimEmptyLambda()
        }
    )
    Text(
        text = stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_title1),
        style = MaterialTheme.typography.body1
    )
    CatalogSpacer(Modifier)
    Text(
        text = stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_body1),
        style = MaterialTheme.typography.body2
    )
    Spacer(Modifier.height(getDimens().doublePadding))
    Text(
        text = stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_title2),
        style = MaterialTheme.typography.body1
    )
    CatalogSpacer(Modifier)
    Text(
        text = stringResource(R.string.nfc_idfm_sav_problem_change_sim_or_phone_body2),
        style = MaterialTheme.typography.body2
    )
}
