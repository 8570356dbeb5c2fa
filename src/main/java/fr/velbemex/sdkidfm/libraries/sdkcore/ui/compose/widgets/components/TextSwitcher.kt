/*
 * Animates text changes. Each time targetState changes, AnimatedContent runs
 * TextSwitcherTransition and shows the new value as Text.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@ExperimentalAnimationApi
@Composable
fun <S> TextSwitcher(
    modifier: Modifier = Modifier,
    targetState: S,
    style: TextStyle = LocalTextStyle.current,
    align: TextAlign? = null
) {
    AnimatedContent(
        targetState = targetState,
        transitionSpec = TextSwitcherTransition
    ) { target ->
        Text(
            text = "${target ?: ""}",
            modifier = modifier,
            style = style,
            textAlign = align
        )
    }
}
