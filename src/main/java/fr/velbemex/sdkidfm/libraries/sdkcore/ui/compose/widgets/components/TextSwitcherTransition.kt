/*
 * Supplies TextSwitcher's enter and exit animation as a singleton function object, so the same
 * transition instance is reused on every recomposition.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
internal object TextSwitcherTransition : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(transition: AnimatedContentTransitionScope<*>) = transition.run {
        // New text slides in from one full height below while fading in. Old text slides down by
        // its own height while fading out. Each step takes 300 ms.
        slideInVertically(tween(300)) { it } + fadeIn(tween(300)) with
            slideOutVertically(tween(300)) { it } + fadeOut(tween(300)) using
            // clip = true keeps the sliding text inside the animated bounds.
            SizeTransform(clip = true)
    }
}
