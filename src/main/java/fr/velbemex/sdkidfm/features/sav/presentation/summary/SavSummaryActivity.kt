package fr.velbemex.sdkidfm.features.sav.presentation.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * Title row for a lazy list. fillMaxWidth widens the Text to the full row, which TextAlign.Center
 * needs to centre it; padding stays vertical only.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(vertical = dimens.doublePadding).fillMaxWidth(),
        text = stringResource(R.string.nfc_idfm_sav_summary_title),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}
