/*
 * Composes a confirmation body inside a column: first an OrientationConfiguration given two shared
 * blocks, then a refund illustration, a double-padding gap and a centred text. The class is a
 * three-argument composable block that receives the ColumnScope, the Composer and a change mask.
 * Its companion wraps one instance, so callers reuse a single object.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import kotlin.jvm.internal.Lambda

class BottomedContentLambda : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, kotlin.Unit> {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Both arguments are companion instances, not new lambdas, so the same objects reach
        // OrientationConfiguration on every recomposition.
        OrientationConfiguration(
            content = TriplePaddingSpacerLambda.instance,
            extraContent = TraceOnlyLambda.instance,
        )
        Image(
            painter = painterResource(id = R.drawable.sav_validate_refund),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(dimens.doublePadding))
        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_validation_ask_information),
            textAlign = TextAlign.Center,
        )
    }

    companion object {
        /**
         * Built once with the class, and the fixed key identifies this block to the Compose
         * runtime.
         */
        val instance = composableLambdaInstance(
            key = -976618926,
            tracked = false,
            block = BottomedContentLambda()
        )
    }
}
