/*
 * Plays a Lottie animation from a raw resource by loading its composition and forwarding modifier,
 * repeat count and content scale to the library composable.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Loading is asynchronous: value stays null until the composition is ready, and nothing is drawn
 * meanwhile. With the default iterations of 1, the animation plays once.
 */
@Composable
public fun LottieAnimation(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    scale: ContentScale = ContentScale.Fit,
    iterations: Int = 1
) = com.airbnb.lottie.compose.LottieAnimation(
    modifier = modifier,
    composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes)).value,
    iterations = iterations,
    contentScale = scale
)
