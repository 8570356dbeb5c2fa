/*
 * Renders two titled text sections from string resources as content for a caller's column, each
 * with a title in h4 style and a body in body2 style. OrientationConfiguration receives the shared
 * DoublePaddingSpacerLambda and EmptyComposableLambda instances, so a top gap of double padding
 * appears only in portrait. The lambda extends ColumnScope, so it can only be invoked inside a
 * Column.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogSpacer
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration

/**
 * Object implementation of a composable lambda expression that represents
 * [TopupInfoColumnLambda] function within a ColumnScope. It defines the structure of
 * the column's content using Compose UI components.
 */
object TopupInfoColumnLambda {
    /**
     * Gaps are fixed by order: CatalogSpacer separates each title from its body, double padding
     * separates the two sections, and standard padding follows the last body.
     */
    val instance: @Composable ColumnScope.() -> Unit = {
        OrientationConfiguration(
            portrait = DoublePaddingSpacerLambda.instance,
            landscape = EmptyComposableLambda.instance,
        )

        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_info_title1),
            style = MaterialTheme.typography.h4
        )
        CatalogSpacer()
        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_info_body1),
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.height(getDimens().doublePadding))
        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_info_title2),
            style = MaterialTheme.typography.h4
        )
        CatalogSpacer()
        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_loading_topup_info_body2),
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.height(getDimens().standardPadding))
    }
}
