/*
 * Supplies a composable block that emits nothing. BottomedContentLambda passes its shared instance
 * as extraContent to OrientationConfiguration.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class TraceOnlyLambda : Lambda<Unit>(2), Function2<Composer, Int, kotlin.Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
    }

    companion object {
        /**
         * A single instance, created once, under a fixed key.
         */
        val instance = composableLambdaInstance(
            key = -1636745827,
            tracked = false,
            block = TraceOnlyLambda()
        )
    }
}
