/*
 * Provides a composable block that emits one Spacer of triple padding height.
 * BottomedContentLambda gives its shared instance to OrientationConfiguration as content, and that
 * call comes before the image.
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

class TriplePaddingSpacerLambda : Lambda<Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The height is read from dimens.triplePadding, so a change to that dimension changes this
        // gap as well.
        Spacer(modifier = Modifier.height(dimens.triplePadding))
    }

    companion object {
        /**
         * The companion instance is built once and reused.
         */
        val instance = composableLambdaInstance(
            key = -1981309186,
            tracked = false,
            block = TriplePaddingSpacerLambda()
        )
    }
}
