/*
 * Provides the two fixed 80 dp illustrations, tickets and top-up, that the SAV home screen passes
 * as NavigationCard icons. Each public lambda only calls a private composable that draws one
 * drawable resource.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.features.sav.R

/**
 * Art asset composables
 */
internal object ComposableSingletonsSavHomeActivityKt {
    /**
     * These vals are created once with the object, so every caller receives the same lambda
     * instance rather than a new one per composition.
     */
    val ticketsIllustration: @Composable () -> Unit = { renderTicketsIcon() }
    val topupIllustration: @Composable () -> Unit = { renderTopupIcon() }

    @Composable
    private fun renderTicketsIcon() {
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.ic_illustration_tickets),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
    }

    @Composable
    private fun renderTopupIcon() {
        Image(
            painter = painterResource(R.drawable.ic_illustration_topup),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
    }

}
