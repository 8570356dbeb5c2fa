/*
 * Holds a two-argument composable block, taking the Composer and a change mask, that emits one
 * Spacer of standard padding height, with a single shared instance in its companion.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import kotlin.jvm.internal.Lambda

class StandardPaddingSpacerLambda : Lambda<Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Only height is set, so the spacer has zero width and adds space vertically only.
        Spacer(modifier = Modifier.height(dimens.standardPadding))
    }

    companion object {
        /**
         * Shared instance with a fixed runtime key.
         */
        val instance = composableLambdaInstance(
            key = 1536252287,
            tracked = false,
            block = StandardPaddingSpacerLambda()
        )
    }
}
